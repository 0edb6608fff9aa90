/*
 * Sends the first-name field's text to the view model for validation as the user types.
 */
package com.dormemex.home.menu.contact_us

import android.text.Editable
import android.text.TextWatcher

class NameTextWatcher(private val activity: ContactUsActivity) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * The whole current text goes on every change, and a null text becomes the string "null"
     * through toString.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        activity.viewModel.isValidNameFlow(text.toString())
    }

}
