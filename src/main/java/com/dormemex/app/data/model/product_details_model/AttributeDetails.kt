package com.dormemex.app.data.model.product_details_model

/**
 * The published flag defaults to false, so a missing flag reads as unpublished.
 */
data class AttributeDetails(
    val id:String?=null,
    val published: Boolean?=false,
    val name: String?=null
)
