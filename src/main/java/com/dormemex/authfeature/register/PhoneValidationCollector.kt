/*
 * Maps phone-validation results from the register view model onto the phone field and its error
 * view. A boolean result is passed straight to validateText. A message result is matched against
 * ValidationMsg: each failing case sets an error string before calling validateText with false,
 * and NO_ERROR calls it with true.
 */
package com.dormemex.authfeature.register

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.authfeature.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

class PhoneValidationCollector ( val fragment:RegisterFragment): FlowCollector<RegisterViewModel.Validation> {

    override suspend fun emit(value: RegisterViewModel.Validation) {
       if (value is RegisterViewModel.Validation.IsValid){
           fragment.binding.etPhone.validateText(value.isValid(), tv_error = fragment.binding.tvErrorPhone , input_layout = null)
       }else if (value is RegisterViewModel.Validation.IsValidMsg){
           when(value.isValid()) {
            ValidationMsg.INVALID_FORMAT -> {
                fragment.binding.tvErrorPhone.text = (fragment.getString(R.string.invalid_format_phone))
                fragment.binding.etPhone.validateText(false, tv_error = fragment.binding.tvErrorPhone, input_layout = null)
            }
               // Empty input and too-short input reuse the invalid-format message, so the user
               // sees the same text for all three failures.
               ValidationMsg.EMPTY -> {
                   fragment.binding.tvErrorPhone.text = (fragment.getString(R.string.invalid_format_phone))
                   fragment.binding.etPhone.validateText(false, tv_error = fragment.binding.tvErrorPhone, input_layout = null)
               }
               ValidationMsg.MIN -> {
                   fragment.binding.tvErrorPhone.text = (fragment.getString(R.string.invalid_format_phone))
                   fragment.binding.etPhone.validateText(false, tv_error = fragment.binding.tvErrorPhone, input_layout = null)
               }
           ValidationMsg.NO_ERROR -> {
                fragment.binding.etPhone.validateText(true, tv_error = fragment.binding.tvErrorPhone, input_layout = null)
            }
           else -> {}
           }
       }
    }
}
