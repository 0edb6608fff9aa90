/*
 * Applies each body-field validation result from a flow to the screen, marking the body edit text
 * valid or invalid and, for message-style results, first setting the error label's text.
 */
package com.dormemex.home.menu.contact_us

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.register.RegisterViewModel.Validation
import com.dormemex.home.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class BodyValidationCollector(private val activity: ContactUsActivity) :
    FlowCollector<Validation> {
    override suspend fun emit(validation: Validation) {
        if (validation is Validation.IsValid)
            activity.binding.etBody.validateText(validation.isValid(), null, activity.binding.tvErrorBody)
        else if (validation is Validation.IsValidMsg) {
            // The error text is assigned before validateText so the label already holds the
            // matching message when the field is flagged invalid; NO_ERROR passes true and leaves
            // the text untouched.
            when (validation.isValid()) {
                ValidationMsg.NO_ERROR -> activity.binding.etBody.validateText(true, null, activity.binding.tvErrorBody)
                ValidationMsg.EMPTY -> {
                    activity.binding.tvErrorBody.text = activity.getString(R.string.empty_field)
                    activity.binding.etBody.validateText(false, null, activity.binding.tvErrorBody)
                }
                ValidationMsg.MIN -> {
                    activity.binding.tvErrorBody.text = String.format(activity.getString(R.string.min_body), ValidationsParms.min)
                    activity.binding.etBody.validateText(false, null, activity.binding.tvErrorBody)
                }
                else -> {}
            }
        }
    }
}
