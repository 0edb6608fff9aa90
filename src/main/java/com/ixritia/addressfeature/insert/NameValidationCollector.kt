/*
 * Routes full-name validation results from RegisterViewModel to one of two fields of
 * AddAddressesFragment, chosen by Constants_Api.IS_NAME_SINGLE_WORD. IsValid results always update
 * etName and tvErrorName. For each IsValidMsg case the flag is checked: true targets etName and
 * tvErrorName, and false targets etFName and tvErrorFName, the same pair that
 * FNameValidationCollector writes to. If both collectors run in the false case, the last value
 * handled decides what the first-name field shows.
 */
package com.ixritia.addressfeature.insert

import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.R
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.utils.extention.validateText

import kotlinx.coroutines.flow.FlowCollector

/**
 * جمع للاسم الكامل: يتعامل مع حالات الاسم الكامل أو الأجزاء منه.
 */
internal class NameValidationCollector(
    private val fragment: AddAddressesFragment
) : FlowCollector<RegisterViewModel.Validation> {

    override suspend fun emit(value: RegisterViewModel.Validation) {
        when (value) {
            is RegisterViewModel.Validation.IsValid -> {
                // Unlike the message cases below, a plain IsValid result ignores
                // IS_NAME_SINGLE_WORD and always goes to etName.
                fragment.binding.etName.validateText(value.isValid, null, fragment.binding.tvErrorName)
            }
            is RegisterViewModel.Validation.IsValidMsg -> {
                when (value.isValid) {
                    ValidationMsg.MAX -> {
                        // Example: with IS_NAME_SINGLE_WORD false, a MAX result shows the max_name
                        // text, filled with ValidationsParms.max, in tvErrorFName and passes false
                        // for etFName, leaving etName untouched.
                        if (Constants_Api.IS_NAME_SINGLE_WORD) {
                            fragment.binding.tvErrorName.text = String.format(fragment.getString(R.string.max_name), ValidationsParms.max)
                            fragment.binding.etName.validateText(false, null, fragment.binding.tvErrorName)
                        } else {
                            fragment.binding.tvErrorFName.text = String.format(fragment.getString(R.string.max_name), ValidationsParms.max)
                            fragment.binding.etFName.validateText(false, null, fragment.binding.tvErrorFName)
                        }
                    }
                    // MIN mirrors MAX, using min_name and ValidationsParms.min for the same pair
                    // of fields.
                    ValidationMsg.MIN -> {
                        if (Constants_Api.IS_NAME_SINGLE_WORD) {
                            fragment.binding.tvErrorName.text = String.format(fragment.getString(R.string.min_name), ValidationsParms.min)
                            fragment.binding.etName.validateText(false, null, fragment.binding.tvErrorName)
                        } else {
                            fragment.binding.tvErrorFName.text = String.format(fragment.getString(R.string.min_name), ValidationsParms.min)
                            fragment.binding.etFName.validateText(false, null, fragment.binding.tvErrorFName)
                        }
                    }
                    // EMPTY passes no format arguments, and the chosen label gets the empty_field
                    // text.
                    ValidationMsg.EMPTY -> {
                        if (Constants_Api.IS_NAME_SINGLE_WORD) {
                            fragment.binding.tvErrorName.text = String.format(fragment.getString(R.string.empty_field))
                            fragment.binding.etName.validateText(false, null, fragment.binding.tvErrorName)
                        } else {
                            fragment.binding.tvErrorFName.text = String.format(fragment.getString(R.string.empty_field))
                            fragment.binding.etFName.validateText(false, null, fragment.binding.tvErrorFName)
                        }
                    }
                    // NO_ERROR writes no text and only passes true to whichever field the flag
                    // selects.
                    ValidationMsg.NO_ERROR -> {
                        if (Constants_Api.IS_NAME_SINGLE_WORD)
                            fragment.binding.etName.validateText(true, null, fragment.binding.tvErrorName)
                        else
                            fragment.binding.etFName.validateText(true, null, fragment.binding.tvErrorFName)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
