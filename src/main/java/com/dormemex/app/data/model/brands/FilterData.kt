/*
 * Pairs a title with filters that map each string key to a list of integer ids.
 */
package com.dormemex.app.data.model.brands

data class FilterData(
    val title: String,
    val filters: HashMap<String, List<Int>>
)
