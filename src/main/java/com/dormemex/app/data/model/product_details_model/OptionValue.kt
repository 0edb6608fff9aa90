/*
 * Holds one selectable option value with price, quantity, image and a mutable checked flag.
 */
package com.dormemex.app.data.model.product_details_model

import com.dormemex.app.data.model.home.Logo

data class OptionValue(
    val price: Float?=null,
    val quantity: Float?=null,
    @set:JvmName("setIsChecked")
    var isChecked: Boolean = false,
val value: AttributeDetails?=null,
    val image: Logo?=null
) {
    /**
     * The property setter is renamed setIsChecked on the JVM, so this method's own setChecked name
     * does not clash with it.
     */
    fun setChecked(checked: Boolean) { isChecked = checked }
}
