/*
 * Applies first-name validation results to the register screen. A plain IsValid value passes its
 * flag straight to validateText on etFName. An IsValidMsg value is matched on its ValidationMsg: a
 * failure reason writes a message into tvErrorFName and then calls validateText with false, while
 * NO_ERROR calls it with true.
 */
package com.dormemex.authfeature.register

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the fragment so that every emission reads the fragment's current binding views.
 */
class FNameValidationCollector(val fragment: RegisterFragment) : FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        if(value is RegisterViewModel.Validation.IsValid)
            fragment.binding.etFName.validateText(

                value.isValid(),

                null,

                textView = fragment.binding.tvErrorFName
            )
        else if(value is RegisterViewModel.Validation.IsValidMsg) {
            // Only IsValidMsg results carry a reason, so only they set message text. A reason not
            // matched below leaves both views untouched.
            when (value.isValid()) {
                ValidationMsg.EMPTY -> {
                    // An empty first name shows the generic empty_field string.
                    fragment.binding.tvErrorFName.text = fragment.getString(R.string.empty_field)
                    // The message is written before validateText is called with false and the same
                    // error view.
                    fragment.binding.etFName.validateText(

                        false,

                        null,

                        textView = fragment.binding.tvErrorFName
                    )
                }

                ValidationMsg.MAX -> {
                    // The max_name template is filled through String.format with
                    // ValidationsParms.max.
                    fragment.binding.tvErrorFName.text =
                        fragment.getString(R.string.max_name).format(ValidationsParms.max)
                    fragment.binding.etFName.validateText(

                        false,

                        null,

                        textView = fragment.binding.tvErrorFName
                    )
                }

                ValidationMsg.MIN -> {
                    // The min_name template is filled through String.format with
                    // ValidationsParms.min.
                    fragment.binding.tvErrorFName.text =
                        fragment.getString(R.string.min_name).format(ValidationsParms.min)
                    fragment.binding.etFName.validateText(

                        false,

                        null,

                        textView = fragment.binding.tvErrorFName
                    )
                }

                // NO_ERROR does not clear tvErrorFName.text, so the last message stays in that
                // view, and validateText receives true.
                ValidationMsg.NO_ERROR ->
                    fragment.binding.etFName.validateText(

                        true,

                        null,

                        textView = fragment.binding.tvErrorFName
                    )
                else -> {}
            }
        }
    }
}
