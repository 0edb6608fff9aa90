package com.dormemex.utils.extention

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

/** A disabled view is drawn faded and takes no clicks. */
fun View.enable() {
    isEnabled = true
    alpha = 1f
}

fun View.disable() {
    isEnabled = false
    alpha = 0.5f
}

/** Turns the view half a turn, and back on the next call (an expand/collapse arrow). */
fun View.rotate() {
    animate().rotation(if (rotation == 0f) 180f else 0f).start()
}

/** Tints the view's background with the colour resource [colorRes]. */
fun View.tint(colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

/** Tints the background by course level: beginner green, intermediate amber, advanced red. */
fun View.setLevelColor(level: String?) {
    val color = when (level?.lowercase(Locale.ROOT)) {
        "beginner" -> Color.parseColor("#21C36F")
        "intermediate" -> Color.parseColor("#FFA000")
        "advanced" -> Color.parseColor("#E53935")
        else -> null
    }
    backgroundTintList = color?.let { ColorStateList.valueOf(it) }
}

/** Strikes the text through, as for a price before discount. */
fun TextView.textWithNegativeFlag() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/** Takes the strike-through away again, for a recycled row. */
fun TextView.textWithoutNegativeFlag() {
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

fun TextView.formatRate(rate: Float) {
    text = String.format(Locale.US, "%.1f", rate)
}

fun TextView.setHtmlText(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun TextView.parseHtml(html: String) = setHtmlText(html)

/** Shows [html] in the web view; with a [lang], the page runs right to left for "ar". */
fun WebView.parseHtml(html: String, lang: String? = null) {
    val page = if (lang == null) html
    else "<html dir=\"${if (lang == "ar") "rtl" else "ltr"}\"><body>$html</body></html>"
    loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
}

/** The hint and label use the same font as the text typed in the field. */
fun TextInputLayout.setFontHint() {
    editText?.typeface?.let { typeface = it }
}

/** Gives every tab these margins, in dp. */
fun TabLayout.addMarginBetweenTabs(left: Int, top: Int, right: Int, bottom: Int) {
    val tabs = getChildAt(0) as ViewGroup
    for (i in 0 until tabs.childCount) {
        (tabs.getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams)
            .setMargins(left.px, top.px, right.px, bottom.px)
    }
    requestLayout()
}

/** Plays the layout animation [animRes] as the rows first appear. */
fun RecyclerView.setAnimation(context: Context, animRes: Int) {
    layoutAnimation = AnimationUtils.loadLayoutAnimation(context, animRes)
}
