/*
 * Supplies a fresh ContactAdapter each time it is invoked.
 */
package com.dormemex.home.menu.contact_us

private object ContactAdapterFactory : () -> ContactAdapter {
    override fun invoke() = ContactAdapter()
}
