/*
 * Applies first-name validation results from RegisterViewModel to the etFName field and
 * tvErrorFName label of AddAddressesFragment. An IsValid value has its boolean passed straight to
 * validateText, while an IsValidMsg value first has its ValidationMsg mapped to an error text. No
 * state is kept beyond the fragment's binding, which is read afresh on every emission.
 */
package com.ixritia.addressfeature.insert

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.R
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.utils.extention.validateText

import kotlinx.coroutines.flow.FlowCollector

/**
 * جامع للاسم الأول: يقوم بتحديث رسائل الخطأ والحالة عند تغير حالة التحقق من الاسم الأول.
 */
internal class FNameValidationCollector(
    private val fragment: AddAddressesFragment
) : FlowCollector<RegisterViewModel.Validation> {

    override suspend fun emit(value: RegisterViewModel.Validation) {
        when (value) {
            is RegisterViewModel.Validation.IsValid -> {
                // تحديث حالة الحقل حسب نتيجة التحقق
                fragment.binding.etFName.validateText(value.isValid, null, fragment.binding.tvErrorFName)
            }
            is RegisterViewModel.Validation.IsValidMsg -> {
                when (value.isValid) {
                    ValidationMsg.MAX -> {
                        // The text is set before validateText is called, so the label already
                        // holds the new message when the field is marked invalid;
                        // ValidationsParms.max fills the max_name pattern.
                        fragment.binding.tvErrorFName.text = String.format(fragment.getString(R.string.max_name), ValidationsParms.max)
                        fragment.binding.etFName.validateText(false, null, fragment.binding.tvErrorFName)
                    }
                    ValidationMsg.MIN -> {
                        fragment.binding.tvErrorFName.text = String.format(fragment.getString(R.string.min_name), ValidationsParms.min)
                        fragment.binding.etFName.validateText(false, null, fragment.binding.tvErrorFName)
                    }
                    // EMPTY uses empty_field as it is, with no format argument.
                    ValidationMsg.EMPTY -> {
                        fragment.binding.tvErrorFName.text = fragment.getString(R.string.empty_field)
                        fragment.binding.etFName.validateText(false, null, fragment.binding.tvErrorFName)
                    }
                    // NO_ERROR sets no text, so tvErrorFName keeps whatever it last showed while
                    // validateText receives true.
                    ValidationMsg.NO_ERROR -> {
                        fragment.binding.etFName.validateText(true, null, fragment.binding.tvErrorFName)
                    }
                    else -> {} // no action for other messages
                }
            }
            else -> {} // no action for other types of validation
        }
    }
}
