/*
 * Applies last-name validation results to the register screen. A plain IsValid value passes its
 * flag to validateText on etLName. An IsValidMsg value picks a message for tvErrorLastName from
 * its ValidationMsg and then calls validateText with false, or calls it with true on NO_ERROR. The
 * branches match the first-name collector except for the empty-field text.
 */
package com.dormemex.authfeature.register

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the fragment so that each emission reads the fragment's current binding views.
 */
class LNameValidationCollector(val fragment: RegisterFragment) :
    FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        if(value is RegisterViewModel.Validation.IsValid)
            fragment.binding.etLName.validateText(

                value.isValid(),

                null,

                textView = fragment.binding.tvErrorLastName
            )
        else if(value is RegisterViewModel.Validation.IsValidMsg) {
            // Reasons that are not matched below fall through to the empty else branch, and no
            // view changes.
            when (value.isValid()) {
                ValidationMsg.EMPTY -> {


                    // Unlike the first-name case, an empty last name shows invalid_last_name
                    // rather than empty_field.
                    fragment.binding.tvErrorLastName.text =
                        fragment.getString(R.string.invalid_last_name)
                    // The message is set first, and then validateText is called with false for
                    // etLName.
                    fragment.binding.etLName.validateText(

                        false,

                        null,

                        textView = fragment.binding.tvErrorLastName
                    )
                }

                ValidationMsg.MAX -> {
                    // The max_name template receives ValidationsParms.max through String.format.
                    fragment.binding.tvErrorLastName.text =
                        fragment.getString(R.string.max_name).format(ValidationsParms.max)
                    fragment.binding.etLName.validateText(

                        false,

                        null,

                        textView = fragment.binding.tvErrorLastName
                    )
                }

                ValidationMsg.MIN -> {
                    // The min_name template receives ValidationsParms.min through String.format.
                    fragment.binding.tvErrorLastName.text =
                        fragment.getString(R.string.min_name).format(ValidationsParms.min)
                    fragment.binding.etLName.validateText(

                        false,

                        null,

                        textView = fragment.binding.tvErrorLastName
                    )
                }
                // NO_ERROR leaves the earlier message text in place and only passes true to
                // validateText.
                ValidationMsg.NO_ERROR ->
                    fragment.binding.etLName.validateText(

                        true,

                        null,

                        textView = fragment.binding.tvErrorLastName
                    )
                else -> {}
            }
        }
    }
}
