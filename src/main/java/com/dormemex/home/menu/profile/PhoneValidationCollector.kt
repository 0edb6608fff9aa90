/*
 * Turns each phone validation result into an update of the profile fragment's phone field and its
 * error label. A plain IsValid result passes its boolean straight to validateText. An IsValidMsg
 * result is handled by message kind: NO_ERROR marks the field valid, while INVALID_FORMAT and
 * EMPTY both set the invalid-format text before marking it invalid. Other message kinds and other
 * validation types leave the UI unchanged.
 */
package com.dormemex.home.menu.profile

import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.home.R
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneValidationCollector(private val fragment: ProfileFragment) :
        FlowCollector<RegisterViewModel.Validation> {
    override suspend fun emit(value: RegisterViewModel.Validation) {
        when (value) {
            is RegisterViewModel.Validation.IsValid -> {
                fragment.binding.etPhone.validateText(
                        value.isValid(),
                        null,
                        fragment.binding?.tvErrorPhone
                )
            }
            is RegisterViewModel.Validation.IsValidMsg -> when (value.isValid()) {
                // NO_ERROR sets no text, so the label keeps whatever message an earlier failure
                // left in it.
                ValidationMsg.NO_ERROR -> {
                    fragment.binding.etPhone.validateText(
                            true,
                            null,
                            fragment.binding.tvErrorPhone
                    )
                }
                // The error text is set before validateText runs, so the label already holds the
                // message when it is passed in.
                ValidationMsg.INVALID_FORMAT -> {
                    fragment.binding.tvErrorPhone.text = fragment.getString(R.string.invalid_format_phone)
                    fragment.binding.etPhone.validateText(
                            false,
                            null,
                            fragment.binding.tvErrorPhone
                    )
                }
                // EMPTY reuses the invalid-format message, so an empty phone shows the same text
                // as a malformed one.
                ValidationMsg.EMPTY -> {
                    fragment.binding.tvErrorPhone.text = fragment.getString(R.string.invalid_format_phone)
                    fragment.binding.etPhone.validateText(
                            false,
                            null,
                            fragment.binding.tvErrorPhone
                    )
                }
                else -> {}
            }
            else -> null

        }
    }
}
