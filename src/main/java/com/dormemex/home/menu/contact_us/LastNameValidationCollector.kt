/*
 * Turns each last-name validation result from the view model into state on the contact-us screen,
 * acting on the etLName field and its tvErrorLastName label. An IsValid result carries only a
 * boolean and goes straight to validateText. An IsValidMsg result carries a ValidationMsg, which
 * picks the error text before the field is marked. The collector keeps no state of its own and
 * reads the activity's binding again on every emission.
 */
package com.dormemex.home.menu.contact_us

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.home.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class LastNameValidationCollector(private val activity: ContactUsActivity) :
    FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        // A plain boolean result marks the field without changing the label text, so any message
        // set earlier stays in tvErrorLastName.
        if (value is RegisterViewModel.Validation.IsValid) {
            activity.binding.etLName.validateText(
                value.isValid(),
                null,
                tvShow = activity.binding.tvErrorLastName
            )
        } else if (value is RegisterViewModel.Validation.IsValidMsg) {
            // Each failing case writes its message into the label first and then calls
            // validateText with false, so the label already holds the new text when validateText
            // receives it.
            when (value.isValid()) {
                // max_name is a format string, and its placeholder is filled with
                // ValidationsParms.max.
                ValidationMsg.MAX -> {
                    activity.binding.tvErrorLastName.text = String.format(
                        activity.getString(R.string.max_name),
                        ValidationsParms.max
                    )
                    activity.binding.etLName.validateText(
                        false,
                        null,
                        tvShow = activity.binding.tvErrorLastName
                    )
                }
                // min_name is filled the same way, using ValidationsParms.min as the lower limit.
                ValidationMsg.MIN -> {
                    activity.binding.tvErrorLastName.text = String.format(
                        activity.getString(R.string.min_name),
                        ValidationsParms.min
                    )
                    activity.binding.etLName.validateText(
                        false,
                        null,
                        tvShow = activity.binding.tvErrorLastName
                    )

                }
                // An empty entry gets a fixed message with no placeholder.
                ValidationMsg.EMPTY -> {
                    activity.binding.tvErrorLastName.text =
                        activity.getString(R.string.empty_field)
                    activity.binding.etLName.validateText(
                        false,
                        null,
                        tvShow = activity.binding.tvErrorLastName
                    )
                }
                // A passing result marks the field valid but leaves the label text as it was, and
                // any ValidationMsg not matched here is ignored.
                ValidationMsg.NO_ERROR -> {
                    activity.binding.etLName.validateText(
                        true,
                        null,
                        tvShow = activity.binding.tvErrorLastName
                    )
                }
                else -> Unit
            }
        }
    }

}
