/*
 * Maps each last-name validation result onto the etLName input and its tvErrorLastName label, like
 * the first-name collector but with no single-word case. IsValid results pass their boolean to
 * validateText. IsValidMsg results choose a message for MAX, MIN or EMPTY, write it to the label,
 * then mark the field invalid.
 */
package com.dormemex.home.menu.contact_us

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationsParms
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.home.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class ContactUsLastNameValidationCollector(private val activity: ContactUsActivity) : FlowCollector<RegisterViewModel.Validation> {

    override suspend fun emit(value: RegisterViewModel.Validation) {
        if (value is RegisterViewModel.Validation.IsValid) {
            activity.binding.etLName.validateText(value.isValid(), null, activity.binding.tvErrorLastName)
        } else if (value is RegisterViewModel.Validation.IsValidMsg) {

            when (value.isValid()) {
                ValidationMsg.MAX -> {
                    val msg = String.format(activity.getString(R.string.max_name), ValidationsParms.max)
                    activity.binding.tvErrorLastName.text = msg
                    activity.binding.etLName.validateText(false, null, activity.binding.tvErrorLastName)
                }
                ValidationMsg.MIN -> {
                    val msg = String.format(activity.getString(R.string.min_name), ValidationsParms.min)
                    activity.binding.tvErrorLastName.text = msg
                    activity.binding.etLName.validateText(false, null, activity.binding.tvErrorLastName)
                }
                ValidationMsg.EMPTY -> {
                    // empty_field is used as-is here, without String.format.
                    activity.binding.tvErrorLastName.text = activity.getString(R.string.empty_field)
                    activity.binding.etLName.validateText(false, null, activity.binding.tvErrorLastName)
                }
                // NO_ERROR marks etLName valid whatever IS_NAME_SINGLE_WORD is.
                ValidationMsg.NO_ERROR -> {
                    activity.binding.etLName.validateText(true, null, activity.binding.tvErrorLastName)
                }
                else -> {}
            }

        }

    }
}
