package com.dormemex.utils.extention

import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the field's error label when [isValid] is false and hides it when true; the caller sets
 * the label's text. Callers name the label differently (tvError, tv_error, tvShow, textView,
 * errMsgSt); each of those names is accepted and the first one given is used.
 */
fun EditText.validateText(
    isValid: Boolean,
    input_layout: TextInputLayout? = null,
    tvError: TextView? = null,
    tv_error: TextView? = null,
    tvShow: TextView? = null,
    textView: TextView? = null,
    errMsgSt: TextView? = null,
) {
    val errorView = tvError ?: tv_error ?: tvShow ?: textView ?: errMsgSt
    errorView?.visibility = if (isValid) View.GONE else View.VISIBLE
    input_layout?.error = if (isValid) null else errorView?.text
}

/**
 * Password text is always laid out left to right; for Arabic the field still aligns to the
 * right. A non-empty [hint] replaces the field's hint.
 */
fun EditText.validateTextPass(hint: String, language: String) {
    textDirection = View.TEXT_DIRECTION_LTR
    gravity = (if (language == "ar") Gravity.RIGHT else Gravity.LEFT) or Gravity.CENTER_VERTICAL
    if (hint.isNotEmpty()) this.hint = hint
}

/** The field's text without leading or trailing spaces. */
fun EditText.getContent(): String = text.toString().trim()

val EditText.content: String
    @JvmName("content") get() = getContent()

fun EditText.clearTxt() {
    text?.clear()
}

/**
 * Fills the dropdown with [adapter] and reports the picked item. With [dropdown] the list also
 * opens on a tap.
 */
fun AutoCompleteTextView.setMyAdapter(
    data: List<String>,
    adapter: ArrayAdapter<String>,
    dropdown: Boolean,
    onItemClickListener: (String) -> Unit,
) {
    setAdapter(adapter)
    setOnItemClickListener { _, _, position, _ ->
        onItemClickListener(adapter.getItem(position) ?: data[position])
    }
    if (dropdown) setOnClickListener { showDropDown() }
}

/** As above, first showing item [indexPos] in the field; the callback gets the item's index too. */
fun AutoCompleteTextView.setMyAdapter(
    data: List<String>,
    adapter: ArrayAdapter<String>,
    dropdown: Boolean,
    indexPos: Int?,
    onItemSelected: (Int, String) -> Unit,
) {
    if (indexPos != null && indexPos in data.indices) setText(data[indexPos], false)
    setMyAdapter(data, adapter, dropdown) { item -> onItemSelected(data.indexOf(item), item) }
}

fun Boolean.toInt(): Int = if (this) 1 else 0
