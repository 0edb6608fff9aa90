package com.dormemex.app.data.model

/**
 * The saved search words, stored as one JSON string in the preferences.
 */
data class SearchHistory(
    val words: MutableList<String>
)
