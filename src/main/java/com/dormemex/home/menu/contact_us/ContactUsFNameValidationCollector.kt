/*
 * Turns each first-name validation result from the view model into UI state on the name input and
 * its error label. A plain IsValid result passes its boolean straight to validateText. An
 * IsValidMsg result picks a message by ValidationMsg kind, writes it to tvErrorFName, then marks
 * the input invalid. IS_NAME_SINGLE_WORD only changes which field a NO_ERROR result clears.
 */
package com.dormemex.home.menu.contact_us

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.home.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class ContactUsFNameValidationCollector(private val activity: ContactUsActivity) : FlowCollector<RegisterViewModel.Validation> {

    override suspend fun emit(value: RegisterViewModel.Validation) {
        // Boolean-only result: no message text is set here, and value.isValid() decides the
        // field's state directly.
        if (value is RegisterViewModel.Validation.IsValid) {
            activity.binding.etFName.validateText(value.isValid(), null, activity.binding.tvErrorFName)
        } else if (value is RegisterViewModel.Validation.IsValidMsg) {

            // Each error branch sets the label text before calling validateText with false, so the
            // label already holds this failure's message at that call.
            when (value.isValid()) {
                ValidationMsg.MAX -> {
                    if (activity.IS_NAME_SINGLE_WORD) {
                        // max_name is a format string that ValidationsParms.max fills; if max were
                        // 30, the message would carry 30.
                        val msg = String.format(activity.getString(R.string.max_name), ValidationsParms.max)
                        activity.binding.tvErrorFName.text = msg
                        activity.binding.etFName.validateText(false, null, activity.binding.tvErrorFName)
                    } else {
                        val msg = String.format(activity.getString(R.string.max_name), ValidationsParms.max)
                        activity.binding.tvErrorFName.text = msg
                        activity.binding.etFName.validateText(false, null, activity.binding.tvErrorFName)
                    }
                }
                ValidationMsg.MIN -> {
                    if (activity.IS_NAME_SINGLE_WORD) {
                        val msg = String.format(activity.getString(R.string.min_name), ValidationsParms.min)
                        activity.binding.tvErrorFName.text = msg
                        activity.binding.etFName.validateText(false, null, activity.binding.tvErrorFName)
                    } else {
                        val msg = String.format(activity.getString(R.string.min_name), ValidationsParms.min)
                        activity.binding.tvErrorFName.text = msg
                        activity.binding.etFName.validateText(false, null, activity.binding.tvErrorFName)
                    }
                }
                ValidationMsg.EMPTY -> {
                    if (activity.IS_NAME_SINGLE_WORD) {
                        // empty_field gets no arguments, so String.format only processes escapes
                        // such as %% in it.
                        val msg = String.format(activity.getString(R.string.empty_field))
                        activity.binding.tvErrorFName.text = msg
                        activity.binding.etFName.validateText(false, null, activity.binding.tvErrorFName)
                    } else {
                        val msg = String.format(activity.getString(R.string.empty_field))
                        activity.binding.tvErrorFName.text = msg
                        activity.binding.etFName.validateText(false, null, activity.binding.tvErrorFName)
                    }
                }
                ValidationMsg.NO_ERROR -> {
                    // With the single-word flag set, success clears the combined etName field and
                    // tvErrorName instead of the first-name pair.
                    if (activity.IS_NAME_SINGLE_WORD) {
                        activity.binding.etName.validateText(true, null, activity.binding.tvErrorName)
                    } else {
                        activity.binding.etFName.validateText(true, null, activity.binding.tvErrorFName)
                    }
                }
                else -> {}
            }
        }
    }
}
