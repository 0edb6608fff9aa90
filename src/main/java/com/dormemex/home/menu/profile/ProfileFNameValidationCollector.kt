/*
 * Turns first-name validation results into UI state on the profile screen. A plain IsValid result
 * passes its boolean straight to validateText, along with the first-name field's error view. An
 * IsValidMsg result is mapped by reason: for MAX, MIN and EMPTY a message is written into the
 * error view and the field is marked invalid, while NO_ERROR marks it valid. The message strings
 * come from the authfeature resources.
 */
package com.dormemex.home.menu.profile

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.R
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFNameValidationCollector(
    private val fragment: ProfileFragment
) : FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        // An IsValid result writes no message text here, so the error view keeps whatever text it
        // already held.
        if (value is RegisterViewModel.Validation.IsValid) {
            fragment.binding.etFName.validateText(
                value.isValid(),
                null,
                tvError = fragment.binding?.tvErrorFName
            )
        } else if (value is RegisterViewModel.Validation.IsValidMsg) {
            // Each message is written before validateText runs, so the error view already holds
            // the right text when it is passed in. Any reason not listed falls into the empty else
            // and leaves both views unchanged.
            when (value.isValid()) {
                ValidationMsg.MAX -> {
                    fragment.binding.tvErrorFName.text =
                        String.format(fragment.getString(R.string.max_name), ValidationsParms.max)
                    fragment.binding.etFName.validateText(
                        false,
                        null,
                        tvError = fragment.binding.tvErrorFName
                    )
                }
                ValidationMsg.MIN -> {
                    fragment.binding.tvErrorFName.text =
                        String.format(fragment.getString(R.string.min_name), ValidationsParms.min)
                    fragment.binding.etFName.validateText(
                        false,
                        null,
                        tvError = fragment.binding.tvErrorFName
                    )
                }

                ValidationMsg.EMPTY -> {
                    fragment.binding.tvErrorFName.text =
                        fragment.getString(R.string.empty_field)
                    fragment.binding.etFName.validateText(
                        false,
                        null,
                        tvError = fragment.binding.tvErrorFName
                    )
                }
                // This is the only reason that passes true, and it writes no text of its own.
                ValidationMsg.NO_ERROR -> {
                    fragment.binding.etFName.validateText(
                        true,
                        null,
                        tvError = fragment.binding.tvErrorFName
                    )
                }

                else -> {}
            }
        }

    }
}
