/*
 * Describes a course language by id and name; published is false when the constructor omits it.
 */
package com.dormemex.app.data.model.product_details_model

data class CourseLanguage(
    val id:String?=null,
    val name: String?=null,
    val published: Boolean?=false
)
