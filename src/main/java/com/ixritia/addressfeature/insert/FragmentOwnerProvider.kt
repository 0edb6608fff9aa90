/*
 * Returns the same fragment it was built with on every call.
 */
package com.ixritia.addressfeature.insert

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : ()-> Fragment {
    override fun invoke() = fragment
}
