/*
 * Turns each first-name validation result from the view model into state on the etName field and
 * its tvErrorName label. A bare IsValid boolean is passed straight to validateText. An IsValidMsg
 * result is mapped by its ValidationMsg to an error message, which is written into the label
 * before the field is marked invalid. The collector keeps nothing between emissions and reads the
 * activity's binding every time.
 */
package com.dormemex.home.menu.contact_us

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.home.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class NameValidationCollector(private val activity: ContactUsActivity) :
    FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        // This path changes only the field's valid state, so the label keeps whatever text an
        // earlier message left in it.
        if (value is RegisterViewModel.Validation.IsValid) {
            activity.binding.etName.validateText(
                value.isValid(),
                null,
                tvShow = activity.binding.tvErrorName
            )
        } else if (value is RegisterViewModel.Validation.IsValidMsg) {
            // In every failing branch the label text is set before validateText is called with
            // false, so the updated message is in place when the label is handed over.
            when (value.isValid()) {
                // ValidationsParms.max fills the placeholder in the max_name format string.
                ValidationMsg.MAX -> {
                    activity.binding.tvErrorName.text = String.format(
                        activity.getString(R.string.max_name),
                        ValidationsParms.max
                    )
                    activity.binding.etName.validateText(
                        false,
                        null,
                        tvShow = activity.binding.tvErrorName
                    )
                }
                // ValidationsParms.min fills the placeholder in the min_name format string.
                ValidationMsg.MIN -> {
                    activity.binding.tvErrorName.text =
                        String.format(
                            activity.getString(R.string.min_name),
                            ValidationsParms.min
                        )
                    activity.binding.etName.validateText(
                        false,
                        null,
                        tvShow = activity.binding.tvErrorName
                    )

                }
                // The empty case uses a plain string with nothing to format.
                ValidationMsg.EMPTY -> {
                    activity.binding.tvErrorName.text = activity.getString(R.string.empty_field)
                    activity.binding.etName.validateText(
                        false,
                        null,
                        tvShow = activity.binding.tvErrorName
                    )
                }
                // A pass clears the invalid state without rewriting the label text, and any other
                // ValidationMsg value falls through to the ignored else branch.
                ValidationMsg.NO_ERROR -> {
                    activity.binding.etName.validateText(
                        true,
                        null,
                        tvShow = activity.binding.tvErrorName
                    )
                }
                else -> Unit
            }
        }
    }

}
