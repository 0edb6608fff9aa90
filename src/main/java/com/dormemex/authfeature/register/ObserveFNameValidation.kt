/*
 * Suspends while collecting first-name validations into a collector bound to this fragment.
 */
package com.dormemex.authfeature.register

suspend  fun RegisterFragment.observeFNameValidation(){
    viewModel.isValidFNameFlow().collect(

        FNameValidationCollector(
            this
        )
    )
}
