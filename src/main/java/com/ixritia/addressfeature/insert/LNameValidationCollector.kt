/*
 * Mirrors the first-name handling for the last name: each RegisterViewModel.Validation emitted
 * here updates etLName and tvErrorLastName in the binding of AddAddressesFragment. IsValid results
 * go straight to validateText. IsValidMsg values first choose an error text and then pass false,
 * or pass true for NO_ERROR.
 */
package com.ixritia.addressfeature.insert

import com.ixritia.addressfeature.R
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.utils.extention.validateText

import kotlinx.coroutines.flow.FlowCollector

/**
 * جمع للاسم الأخير: يقوم بتحديث رسائل الخطأ والحالة عند تغير حالة التحقق من الاسم الأخير.
 */
internal class LNameValidationCollector(
    private val fragment: AddAddressesFragment
) : FlowCollector<RegisterViewModel.Validation> {

    override suspend fun emit(value: RegisterViewModel.Validation) {
        when (value) {
            is RegisterViewModel.Validation.IsValid -> {
                fragment.binding.etLName.validateText(value.isValid, null, fragment.binding.tvErrorLastName)
            }
            is RegisterViewModel.Validation.IsValidMsg -> {
                when (value.isValid) {
                    ValidationMsg.MAX -> {
                        // ValidationsParms.max is put into the max_name pattern before
                        // validateText receives the label, so the message is in place when the
                        // field is marked invalid.
                        fragment.binding.tvErrorLastName.text = String.format(fragment.getString(R.string.max_name), ValidationsParms.max)
                        fragment.binding.etLName.validateText(false, null, fragment.binding.tvErrorLastName)
                    }
                    ValidationMsg.MIN -> {
                        // MIN works the same way, using ValidationsParms.min and min_name.
                        fragment.binding.tvErrorLastName.text = String.format(fragment.getString(com.dormemex.authfeature.R.string.min_name), ValidationsParms.min)
                        fragment.binding.etLName.validateText(false, null, fragment.binding.tvErrorLastName)
                    }
                    ValidationMsg.EMPTY -> {
                        fragment.binding.tvErrorLastName.text = fragment.getString(com.dormemex.authfeature.R.string.empty_field)
                        fragment.binding.etLName.validateText(false, null, fragment.binding.tvErrorLastName)
                    }
                    ValidationMsg.NO_ERROR -> {
                        // Only NO_ERROR passes true, and it writes no text, so the label keeps its
                        // previous content.
                        fragment.binding.etLName.validateText(true, null, fragment.binding.tvErrorLastName)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
