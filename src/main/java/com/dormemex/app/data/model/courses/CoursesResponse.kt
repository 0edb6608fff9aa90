/*
 * Wraps a Course list that Gson reads from either the records key or the record key.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CoursesResponse(@SerializedName(value = "records", alternate = ["record"])  val records: ArrayList<Course>)
