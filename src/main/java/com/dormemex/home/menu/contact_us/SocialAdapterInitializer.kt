/*
 * Supplies a new, empty SocialAdapter on every invocation.
 */
package com.dormemex.home.menu.contact_us

internal object SocialAdapterInitializer : () -> SocialAdapter {
    override fun invoke(): SocialAdapter {
        return SocialAdapter()
    }
}
