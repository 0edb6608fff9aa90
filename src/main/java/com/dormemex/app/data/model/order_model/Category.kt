/*
 * Gson fills this category record from JSON, matching each property to the key named in its
 * annotation.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") val id: Int,
    @SerializedName("published") val published: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("hasChild") val hasChild: Boolean,
    @SerializedName("totalCourses") val totalCourses: Int,
    @SerializedName("allTotalCourses") val allTotalCourses: Int
)
