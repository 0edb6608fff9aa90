/*
 * Applies confirm-password validation results to the register screen. Each IsValid value passes
 * its flag to validateText on etConfirmPass, with tvErrorConfirmPass as the error view.
 */
package com.dormemex.authfeature.register

import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

class ConfirmPassValidationCollector(val fragment: RegisterFragment) : FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        // Only IsValid results are handled here, and any other Validation variant leaves the views
        // unchanged.
        if(value is RegisterViewModel.Validation.IsValid)
            fragment.binding.etConfirmPass.validateText(

                value.isValid(),

                null,

                textView = fragment.binding.tvErrorConfirmPass
            )
    }
}
