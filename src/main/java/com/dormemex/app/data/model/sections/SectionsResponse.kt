/*
 * Wraps a list of sections whose records default to an empty list.
 */
package com.dormemex.app.data.model.sections

data class SectionsResponse(
    val records: ArrayList<SectionModel> = arrayListOf(),
)
