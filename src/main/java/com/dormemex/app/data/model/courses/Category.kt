/*
 * Describes a course category with Gson-mapped fields, including published and hasChild flags and
 * two course counts.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.home.Image

/**
 * Every field defaults to null except image, which starts as an empty Image() instance.
 */
data class Category(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("published")
    var published: Boolean? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image")
    var image: Image? = Image(),
    @SerializedName("hasChild")
    var hasChild: Boolean? = null,
    @SerializedName("totalCourses")
    var totalCourses: Int? = null,
    @SerializedName("allTotalCourses")
    var allTotalCourses: Int? = null)
