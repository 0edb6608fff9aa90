/*
 * Collects name-validation results from registerViewModel and mirrors each one onto the name field
 * and its error label; the call suspends for as long as collection runs.
 */
package com.ixritia.addressfeature.insert

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.authfeature.register.RegisterViewModel.Validation
import com.dormemex.utils.extention.validateText

suspend fun AddAddressesFragment.observeNameValidation(){
    registerViewModel.isValidNameFlow
        .collect {
            // A plain IsValid result passes its flag straight to validateText without changing the
            // error text.
            if(it is Validation.IsValid){
                binding.etName.validateText(it.isValid,errMsgSt = binding.tvErrorName)
            }else if(it is Validation.IsValidMsg){
                when(it.isValid) {
                    // MIN and EMPTY set the error text before marking the field invalid, so the
                    // label holds the matching message.
                    ValidationMsg.MIN ->{
                        binding.tvErrorName.text = "The Name was greater than 3"
                        binding.etName.validateText(false,errMsgSt = binding.tvErrorName)

                    }

                    ValidationMsg.NO_ERROR ->{
                        binding.etName.validateText(true,errMsgSt = binding.tvErrorName)
                    }

                    ValidationMsg.EMPTY ->{
                        binding.tvErrorName.text = "The name wa empty"
                        binding.etName.validateText(false,errMsgSt = binding.tvErrorName)
                    }

                    else -> {}

                }
            }
        }
}
