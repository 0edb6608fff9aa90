/*
 * Groups two fixed string constants named for relative days.
 */
package com.dormemex.app.data.model.chat_model

object MessageDate {
    val TODAY = "today"
    val YESTERDAY = "yesterday"
}
