/*
 * Supplies view-model creation extras from the caller's producer when one exists, else from the
 * host activity's defaults, which needs the fragment attached.
 */
package com.ixritia.addressfeature.insert

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
            return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
