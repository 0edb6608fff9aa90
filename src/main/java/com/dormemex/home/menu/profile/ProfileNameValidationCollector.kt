/*
 * Applies name validation results to the profile name field. A boolean IsValid result goes
 * straight to validateText together with the name error view. An IsValidMsg result writes a
 * message for its reason, filling in ValidationsParms.max or min for the length reasons, and then
 * reports the field invalid. NO_ERROR reports it valid.
 */
package com.dormemex.home.menu.profile

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.home.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileNameValidationCollector(
    private val fragment: ProfileFragment
) : FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        // This branch writes no error text itself; it passes on only the validity flag and the
        // view.
        if (value is RegisterViewModel.Validation.IsValid) {
            fragment.binding.etName.validateText(
                value.isValid(),
                null,
                tvError = fragment.binding.tvErrorName
            )
        }else if (value is RegisterViewModel.Validation.IsValidMsg) {
            // Any other ValidationMsg falls into the empty else branch, so both views stay as they
            // were.
            when (value.isValid()) {
                ValidationMsg.MAX -> {
                    fragment.binding.tvErrorName.text =
                        String.format(fragment.getString(R.string.max_name), ValidationsParms.max)
                    fragment.binding.etName.validateText(false, null, tvError = fragment.binding.tvErrorName)
                }
                ValidationMsg.MIN -> {
                    fragment.binding.tvErrorName.text =
                        String.format(fragment.getString(R.string.min_name), ValidationsParms.min)
                    fragment.binding.etName.validateText(false, null, tvError = fragment.binding.tvErrorName)
                }

                // EMPTY uses a fixed message with no length limit filled in.
                ValidationMsg.EMPTY -> {
                    fragment.binding.tvErrorName.text =
                        fragment.getString(R.string.empty_field)
                    fragment.binding.etName.validateText(false, null, tvError = fragment.binding.tvErrorName)
                }
                ValidationMsg.NO_ERROR -> {
                    fragment.binding.etName.validateText(true, null, tvError = fragment.binding.tvErrorName)
                }

                else -> {}
            }
        }
    }
}
