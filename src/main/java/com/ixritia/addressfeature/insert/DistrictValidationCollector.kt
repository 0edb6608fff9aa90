/*
 * Shows district validation results from the register view model on the district field and its
 * error label, through validateText. Validation types other than IsValid and IsValidMsg are
 * ignored.
 */
package com.ixritia.addressfeature.insert

import com.ixritia.addressfeature.R
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.utils.extention.validateText

import kotlinx.coroutines.flow.FlowCollector

internal class DistrictValidationCollector(private val fragment: AddAddressesFragment) : FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        if (value is RegisterViewModel.Validation.IsValid) {
            fragment.binding.etDistrict.validateText(value.isValid, null, fragment.binding.tvErrorDistrict)
        } else if (value is RegisterViewModel.Validation.IsValidMsg) {
            // Every message other than NO_ERROR is reported with the one empty_field text,
            // whatever its kind, before the field is marked invalid.
            when (value.isValid) {
                ValidationMsg.NO_ERROR -> {
                    val isValid = true
                    fragment.binding.etDistrict.validateText(isValid, null, fragment.binding.tvErrorDistrict)
                }
                else -> {
                    fragment.binding.tvErrorDistrict.text = fragment.getString(R.string.empty_field)
                    val isValid = false
                    fragment.binding.etDistrict.validateText(isValid, null, fragment.binding.tvErrorDistrict)
                }
            }
        }
    }
}
