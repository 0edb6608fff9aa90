/*
 * Maps a JSON speciality record, with per-locale title and description lists, through Gson.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.home.Image

/**
 * The lists start empty and the image starts as a blank Image when the JSON omits those keys.
 */
data class Speciality(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("sort")
    var sort: Int? = null,
    @SerializedName("published")
    var published: Boolean? = null,
    @SerializedName("title")
    var title: ArrayList<Title> = ArrayList(),
    @SerializedName("description")
    var description: ArrayList<Description> = ArrayList(),
    @SerializedName("image")
    var image: Image? = Image(),
    @SerializedName("parent")
    var parent: String? = null
)
