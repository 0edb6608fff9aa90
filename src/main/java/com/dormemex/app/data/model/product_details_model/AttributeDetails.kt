package com.dormemex.app.data.model.product_details_model

/**
 * The published flag defaults to false, so a missing flag reads as unpublished.
 */
data class AttributeDetails(
    val id:String?=null,
    val published: Boolean?=false,
    val name: String?=null
) {
    companion object {
        /** Builds details that carry only a name, as the totals list does. */
        operator fun invoke(attributeName: String?) = AttributeDetails(name = attributeName)
    }
}
