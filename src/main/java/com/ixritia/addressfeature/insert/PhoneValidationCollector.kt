/*
 * Receives phone-validation results and updates the fragment's phone field and error label through
 * validateText. A plain IsValid passes its flag straight through, while IsValidMsg results map
 * NO_ERROR to valid and EMPTY, MIN and INVALID_FORMAT to invalid, all three using one shared error
 * string.
 */
package com.ixritia.addressfeature.insert

import com.ixritia.addressfeature.R
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.authfeature.register.RegisterViewModel.Validation
import com.dormemex.utils.extention.validateText

import kotlinx.coroutines.flow.FlowCollector

class PhoneValidationCollector(
    private val fragment: AddAddressesFragment
    ) : FlowCollector<Validation> {
    override suspend fun emit(value: Validation) {
        when (value) {
            is Validation.IsValid -> {
                // Only the field's valid state is set here; the label text is left as it was.
                fragment.binding.etPhone.validateText(value.isValid, null, errMsgSt = fragment.binding.tvErrorPhone)
            }
            is Validation.IsValidMsg -> {
                when (value.isValid) {
                    ValidationMsg.NO_ERROR -> {
                        fragment.binding.etPhone.validateText(true, null, errMsgSt = fragment.binding.tvErrorPhone)
                    }

                    // Each failure case sets the label text before validateText runs, so the label
                    // already holds the message when the field is marked invalid.
                    ValidationMsg.EMPTY -> {
                        fragment.binding.tvErrorPhone.text =
                            fragment.getString(R.string.invalid_format_phone)
                        fragment.binding.etPhone.validateText(false, null, errMsgSt = fragment.binding.tvErrorPhone)
                    }

                    ValidationMsg.MIN -> {
                        fragment.binding.tvErrorPhone.text =
                            fragment.getString(R.string.invalid_format_phone)
                        fragment.binding.etPhone.validateText(false, null, errMsgSt = fragment.binding.tvErrorPhone)
                    }

                    ValidationMsg.INVALID_FORMAT -> {
                        fragment.binding.tvErrorPhone.text =
                            fragment.getString(R.string.invalid_format_phone)
                        fragment.binding.etPhone.validateText(false, null, errMsgSt = fragment.binding.tvErrorPhone)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
