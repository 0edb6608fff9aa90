/*
 * Shows city validation results from the register view model on the city field and its error
 * label. An IsValid flag goes straight to validateText. An IsValidMsg first picks an error text
 * from the message kind and then marks the field invalid, or marks it valid for NO_ERROR.
 */
package com.ixritia.addressfeature.insert

import com.ixritia.addressfeature.R
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.utils.extention.validateText

import kotlinx.coroutines.flow.FlowCollector

internal class CityValidationCollector(private val fragment: AddAddressesFragment) : FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        if (value is RegisterViewModel.Validation.IsValid) {
            fragment.binding.etCity.validateText(value.isValid, null, fragment.binding.tvErrorCity)
        } else if (value is RegisterViewModel.Validation.IsValidMsg) {
            // Any message kind other than MAX, MIN, EMPTY and NO_ERROR falls into the empty
            // branch, which leaves the field and the label as they were.
            when (value.isValid) {
                ValidationMsg.MAX -> {
                    // Formats max_name with ValidationsParms.max, so the limit shown follows that
                    // value. MIN below does the same with ValidationsParms.min.
                    fragment.binding.tvErrorCity.text =
                        String.format(
                            fragment.getString(R.string.max_name),
                            ValidationsParms.max
                        )
                    fragment.binding.etCity.validateText(
                        false,
                        null,
                        fragment.binding.tvErrorCity
                    )
                }
                ValidationMsg.MIN -> {
                    fragment.binding.tvErrorCity.text =
                        String.format(
                            fragment.getString(R.string.min_name),
                            ValidationsParms.min
                        )
                    fragment.binding.etCity.validateText(
                        false,
                        null,
                        fragment.binding.tvErrorCity
                    )
                }
                ValidationMsg.EMPTY -> {
                    fragment.binding.tvErrorCity.text =
                        fragment.getString(R.string.empty_field)
                    fragment.binding.etCity.validateText(
                        false,
                        null,
                        fragment.binding.tvErrorCity
                    )
                }
                // NO_ERROR sets no label text and only passes true to validateText.
                ValidationMsg.NO_ERROR -> {
                    fragment.binding.etCity.validateText(
                        true,
                        null,
                        fragment.binding.tvErrorCity
                    )
                }
                else -> {}
            }
        }
    }
}
