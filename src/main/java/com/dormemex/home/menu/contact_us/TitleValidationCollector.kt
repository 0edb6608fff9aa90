/*
 * Turns each title validation result from the view model into state on the etTitle field and its
 * tvErrorTitle label. An IsValid result hands its boolean straight to validateText. An IsValidMsg
 * result selects an error message by its ValidationMsg, writes it into the label, and then marks
 * the field. The title field reuses the name length messages and the ValidationsParms limits, so
 * its limits read the same as the name fields'.
 */
package com.dormemex.home.menu.contact_us

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.home.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class TitleValidationCollector(private val activity: ContactUsActivity) :
    FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        // Only the field's valid state changes here, and the label text from any earlier message
        // is left in place.
        if (value is RegisterViewModel.Validation.IsValid) {
            activity.binding.etTitle.validateText(
                value.isValid(),
                null,
                tvShow = activity.binding.tvErrorTitle
            )
        } else if (value is RegisterViewModel.Validation.IsValidMsg) {
            // Failing branches fill the label before calling validateText with false, so the
            // message is already current when the label is passed in.
            when (value.isValid()) {
                // The max_name format string is shared with the name fields, and its placeholder
                // is filled with ValidationsParms.max.
                ValidationMsg.MAX -> {
                    activity.binding.tvErrorTitle.text = String.format(
                        activity.getString(R.string.max_name),
                        ValidationsParms.max
                    )
                    activity.binding.etTitle.validateText(
                        false,
                        null,
                        tvShow = activity.binding.tvErrorTitle
                    )
                }
                // The min_name format string is filled with ValidationsParms.min.
                ValidationMsg.MIN -> {
                    activity.binding.tvErrorTitle.text = String.format(
                        activity.getString(R.string.min_name),
                        ValidationsParms.min
                    )
                    activity.binding.etTitle.validateText(
                        false,
                        null,
                        tvShow = activity.binding.tvErrorTitle
                    )

                }
                // An empty title shows the fixed empty_field text.
                ValidationMsg.EMPTY -> {
                    activity.binding.tvErrorTitle.text =
                        activity.getString(R.string.empty_field)
                    activity.binding.etTitle.validateText(
                        false,
                        null,
                        tvShow = activity.binding.tvErrorTitle
                    )
                }
                // A passing title marks the field valid without clearing the label text, and
                // unmatched ValidationMsg values do nothing.
                ValidationMsg.NO_ERROR -> {
                    activity.binding.etTitle.validateText(
                        true,
                        null,
                        tvShow = activity.binding.tvErrorTitle
                    )
                }
                else -> Unit
            }
        }
    }

}
