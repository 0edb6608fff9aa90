package com.dormemex.home.menu.contact_us

import android.text.Editable
import android.text.TextWatcher

class TitleTextWatcher(private val activity: ContactUsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every keystroke, including deletions, so the title check always sees the full
        // current text; a null text becomes "null".
        activity.viewModel.isValidTitleFlow(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}
