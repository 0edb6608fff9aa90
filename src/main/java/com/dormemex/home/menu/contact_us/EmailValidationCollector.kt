/*
 * Applies each email validation result to the email field and its error label; only IsValid
 * results are handled, so other Validation kinds are ignored.
 */
package com.dormemex.home.menu.contact_us

import com.dormemex.authfeature.register.RegisterViewModel.Validation
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class EmailValidationCollector(private val activity: ContactUsActivity) :
    FlowCollector<Validation> {
    override suspend fun emit(validation: Validation) {
        if (validation is Validation.IsValid)
            activity.binding.etEmail.validateText(validation.isValid(), null, activity.binding.tvErrorMail)
    }
}
