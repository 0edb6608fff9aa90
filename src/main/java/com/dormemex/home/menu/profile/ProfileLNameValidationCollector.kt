/*
 * Maps last-name validation results onto the profile last-name field and its error view. An
 * IsValid result hands its boolean directly to validateText. An IsValidMsg result picks a message
 * by reason, formats the configured max or min length into the matching string, and marks the
 * field invalid. NO_ERROR marks it valid.
 */
package com.dormemex.home.menu.profile

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.home.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileLNameValidationCollector(
    private val fragment: ProfileFragment
) : FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        if (value is RegisterViewModel.Validation.IsValid) {
            fragment.binding.etLName.validateText(value.isValid(), null, tvError = fragment.binding?.tvErrorLastName)
        } else if (value is RegisterViewModel.Validation.IsValidMsg) {
            // Any reason not listed here falls into the empty else branch and leaves both views
            // unchanged.
            when (value.isValid()) {
                // The text is set before validateText runs, so the error view already carries the
                // MAX message when it is passed in.
                ValidationMsg.MAX -> {
                    fragment.binding.tvErrorLastName.text =
                        String.format(fragment.getString(R.string.max_name), ValidationsParms.max)
                    fragment.binding.etLName.validateText(false, null, tvError = fragment.binding.tvErrorLastName)
                }
                ValidationMsg.MIN -> {
                    fragment.binding.tvErrorLastName.text =
                        String.format(fragment.getString(R.string.min_name), ValidationsParms.min)
                    fragment.binding.etLName.validateText(false, null, tvError = fragment.binding.tvErrorLastName)
                }

                ValidationMsg.EMPTY -> {
                    fragment.binding.tvErrorLastName.text =
                        fragment.getString(R.string.empty_field)
                    fragment.binding.etLName.validateText(false, null, tvError = fragment.binding.tvErrorLastName)
                }
                // No text is written here, so the error view keeps its previous message.
                ValidationMsg.NO_ERROR -> {
                    fragment.binding.etLName.validateText(true, null, tvError = fragment.binding.tvErrorLastName)
                }

                else -> {}
            }
        }

    }
}
