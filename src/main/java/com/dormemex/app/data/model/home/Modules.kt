/*
 * Describes one module with layout, ordering, visibility flags, a Data payload and a list of
 * key-value parameters.
 */
package com.dormemex.app.data.model.home

/**
 * isProductsCollection defaults to false, while every other field defaults to null.
 */
data class Modules(
    val layout: String? = null,
    val data: Data? = null,
    val sortOrder: Int? = null,
    val name: String? = null,
    val id: Int? = null,
    val displayInAndroid: Boolean? = null,
    val published: Boolean? = null,
    val type: String? = null,
    val isProductsCollection: Boolean? = false,
    val title: String? = null,
    val parameters: List<Parameters>? = null
)
