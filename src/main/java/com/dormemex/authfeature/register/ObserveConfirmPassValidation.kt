/*
 * Suspends while collecting confirm-password validations into a collector bound to this fragment.
 */
package com.dormemex.authfeature.register

suspend  fun RegisterFragment.observeConfirmPassValidation(){
    viewModel.isValidConfirmPassFlow().collect(

        ConfirmPassValidationCollector(
            this
        )
    )
}
