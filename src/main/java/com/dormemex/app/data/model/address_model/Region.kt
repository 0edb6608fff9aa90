/*
 * Describes a named region with an id and a published flag; country, timestamps and cities stay
 * untyped as Any.
 */
package com.dormemex.app.data.model.address_model

data class Region(
    val country: Any? = null,
    val createdAt: Any? = null,
    val cities: List<Any?>? = null,
    val name: String? = null,
    val id: Int? = null,
    val published: Boolean? = null,
    val updatedAt: Any? = null)
