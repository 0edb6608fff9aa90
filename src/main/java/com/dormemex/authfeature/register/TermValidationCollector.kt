/*
 * Reacts to the terms-acceptance result: a false boolean result shows the accept_terms message
 * through showErrorMessage, while a true one is only logged.
 */
package com.dormemex.authfeature.register

import android.util.Log
import com.dormemex.authfeature.R
import kotlinx.coroutines.flow.FlowCollector

class TermValidationCollector ( val fragment:RegisterFragment): FlowCollector<RegisterViewModel.Validation> {

    override suspend fun emit(value: RegisterViewModel.Validation) {
       if (value is RegisterViewModel.Validation.IsValid){
           if(!value.isValid()){
            fragment.showErrorMessage(fragment.getString(R.string.accept_terms))
           }else{
               Log.e("terms","not error")
        }
       }
    }
}
