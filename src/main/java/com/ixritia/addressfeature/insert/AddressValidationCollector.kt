/*
 * Shows address validation results from the register view model on the address field and its error
 * label, through validateText. Validation results other than IsValid and IsValidMsg are ignored.
 */
package com.ixritia.addressfeature.insert

import com.ixritia.addressfeature.R
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.utils.extention.validateText

import kotlinx.coroutines.flow.FlowCollector

internal class AddressValidationCollector(private val fragment: AddAddressesFragment) : FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        if (value is RegisterViewModel.Validation.IsValid) {
            fragment.binding.etAddress.validateText(value.isValid, null, fragment.binding.tvErrorAddress)
        } else if (value is RegisterViewModel.Validation.IsValidMsg) {
            // Only NO_ERROR counts as valid. Every other message, whatever its kind, shows the
            // single invalid_address text before the field is marked invalid, so this label never
            // has message-specific wording.
            when (value.isValid) {
                ValidationMsg.NO_ERROR -> {
                    val isValid = true
                    fragment.binding.etAddress.validateText(isValid, null, fragment.binding.tvErrorAddress)
                }
                else -> {
                    fragment.binding.tvErrorAddress.text = fragment.getString(R.string.invalid_address)
                    val isValid = false
                    fragment.binding.etAddress.validateText(isValid, null, fragment.binding.tvErrorAddress)
                }
            }
        }
    }
}
