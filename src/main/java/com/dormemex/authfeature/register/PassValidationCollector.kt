/*
 * Shows password-validation results on the register fragment. Only boolean results are handled,
 * and other Validation subtypes are ignored.
 */
package com.dormemex.authfeature.register

import com.dormemex.authfeature.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

class PassValidationCollector ( val fragment:RegisterFragment): FlowCollector<RegisterViewModel.Validation> {

    override suspend fun emit(value: RegisterViewModel.Validation) {
       if (value is RegisterViewModel.Validation.IsValid){
           // The message is chosen from the field's current text, not from the result. Null or
           // empty text gives error_password and anything else gives check_field_pass, and the
           // text is set even when the result is valid.
           if (fragment.binding.etPass.text == null || fragment.binding.etPass.text?.length == 0){
               fragment.binding.tvErrorPass.text = fragment.getString(R.string.error_password)
           }else{
               fragment.binding.tvErrorPass.text = fragment.getString(R.string.check_field_pass)
           }
           fragment.binding.etPass.validateText(value.isValid(), tv_error = fragment.binding.tvErrorPass , input_layout = null)
       }
    }
}
