/*
 * Reacts to email validation results on the profile screen. Only an IsValid result reaches the
 * email field and its error view; any other Validation result is ignored.
 */
package com.dormemex.home.menu.profile

import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEmailValidationCollector(
    private val fragment: ProfileFragment
) : FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        if (value is RegisterViewModel.Validation.IsValid) {
            fragment.binding.etEmail.validateText(value.isValid(), null, tvError = fragment.binding?.tvErrorMail)
        }
    }
}
