package com.dormemex.app.data.model.product_details_model

/**
 * The value and its attribute details can be absent independently; callers must check each for
 * null.
 */
data class Attribute(
    val value: String? = null,
val attribute: AttributeDetails? = null,
) {
    companion object {
        /** Builds an Attribute from the names the totals list uses. */
        operator fun invoke(attributeValues: String?, attributeDetails: AttributeDetails?) = Attribute(attributeValues, attributeDetails)
    }
}
