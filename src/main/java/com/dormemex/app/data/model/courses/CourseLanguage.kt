/*
 * Gson-mapped language entry with an id, a published flag and a name, each nullable and defaulting
 * to null.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName

data class CourseLanguage(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("published")
    var published: Boolean? = null,
    @SerializedName("name")
    var name: String? = null)
