/*
 * Returns the fragment's argument bundle, throwing IllegalStateException when the fragment has no
 * arguments instead of returning null.
 */
package com.ixritia.addressfeature.insert

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : ()-> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
