/*
 * Turns name-validation results from the register view model into error text and field state on
 * the register fragment. A boolean result goes straight to the name field. A message result is
 * mapped to a formatted error string and sent to either the name field or the first-name field,
 * depending on the global single-word flag. Each failing branch sets the error text before it
 * calls validateText with false.
 */
package com.dormemex.authfeature.register

import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

class NameValidationCollector ( val fragment:RegisterFragment): FlowCollector<RegisterViewModel.Validation> {

    override suspend fun emit(value: RegisterViewModel.Validation) {
       // A boolean result always targets the name field, whatever the single-word flag says.
       if (value is RegisterViewModel.Validation.IsValid){
           fragment.binding.etName.validateText(value.isValid(), tv_error = fragment.binding.tvErrorName , input_layout = null)
       }else if(value is RegisterViewModel.Validation.IsValidMsg){
           // Single-word mode reports on the name field, otherwise on the first-name field
           when(value.isValid()){
               // Too-long input: String.format inserts ValidationsParms.max into the max_name
               // template, so the limit shown follows that shared value.
               ValidationMsg.MAX->{
                   if(Constants_Api.IS_NAME_SINGLE_WORD){
                       fragment.binding.tvErrorName.text =
                           String.format(fragment.getString(R.string.max_name), ValidationsParms.max)
                       fragment.binding.etName.validateText(false , tv_error = fragment.binding.tvErrorName , input_layout = null)

                   }else{
                       fragment.binding.tvErrorFName.text =
                           String.format(fragment.getString(R.string.max_name), ValidationsParms.max)
                       fragment.binding.etFName.validateText(false , tv_error = fragment.binding.tvErrorFName , input_layout = null)

                   }
               }
               // Too-short input is routed the same way as MAX, but the min_name template is
               // filled with ValidationsParms.min.
               ValidationMsg.MIN->{
                   if(Constants_Api.IS_NAME_SINGLE_WORD){
                       fragment.binding.tvErrorName.text =
                           String.format(fragment.getString(R.string.min_name), ValidationsParms.min)
                       fragment.binding.etName.validateText(false , tv_error = fragment.binding.tvErrorName , input_layout = null)

                   }else{
                       fragment.binding.tvErrorFName.text =
                           String.format(fragment.getString(R.string.min_name), ValidationsParms.min)
                       fragment.binding.etFName.validateText(false , tv_error = fragment.binding.tvErrorFName , input_layout = null)

                   }
               }
               // Empty input uses the empty_field text with no format arguments, so that string
               // must contain no format specifiers or String.format will throw.
               ValidationMsg.EMPTY ->{
                   if(Constants_Api.IS_NAME_SINGLE_WORD){
                       fragment.binding.tvErrorName.text =
                           String.format(fragment.getString(R.string.empty_field))
                       fragment.binding.etName.validateText(false , tv_error = fragment.binding.tvErrorName , input_layout = null)
                   }else{
                       fragment.binding.tvErrorFName.text =
                           String.format(fragment.getString(R.string.empty_field))
                       fragment.binding.etFName.validateText(false , tv_error = fragment.binding.tvErrorFName , input_layout = null)
                   }
               }
               // Valid input sets no error text; validateText only gets true and the error view of
               // the chosen field.
               ValidationMsg.NO_ERROR->{
                   if(Constants_Api.IS_NAME_SINGLE_WORD){
                       fragment.binding.etName.validateText(true , tv_error = fragment.binding.tvErrorName , input_layout = null)
                   }else {
                       fragment.binding.etFName.validateText(true , tv_error = fragment.binding.tvErrorFName , input_layout = null)
                   }
               }
               else -> {}
           }
       }
    }
}
