/*
 * Holds shared string constants used as keys, so code that stores a value and code that reads it
 * back agree on the same key.
 */
package com.dormemex.resources_utils

object Bundle_Keys {
    val ADDRESS: String = "address"

    val BACKEND_SERVER_CLIENT_ID: String =
       "YOUR_BACKEND_SERVER_CLIENT_ID"

    val BRAND: String = "brand"

    val CAT: String = "cat"

    val CAT_NAME: String = "catName"

    val FAQS: String = "faqs"

    val FROM_CART: String = "fromCart"

    val FROM_MAP: String = "fromMap"

    /**
     * The key string here differs from the constant's name, so always refer to ID rather than
     * typing the string.
     */
    val ID: String = "intent_id"

    val KEY: String = "search_key"

    val ORDER: String = "order"

    val PHONE_MAIL: String = "phoneOrMail"

    val POLICY: String = "policy"

    val PRODUCT: String = "product"

    val ROOM: String = "room"

    val TERMS: String = "terms"

    val TITLE: String = "title"

    val TYPE: String = "type"

    val WHO_WE: String = "who_we_are"

    /**
     * Also a different string from its name: it is "fromNotif".
     */
    val IS_NOTIF: String = "fromNotif"
}
