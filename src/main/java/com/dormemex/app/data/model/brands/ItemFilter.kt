/*
 * Describes one filter option whose mutable isSelect flag defaults to false; the class is
 * Serializable.
 */
package com.dormemex.app.data.model.brands

import java.io.Serializable

data class ItemFilter(
    val id: Int, val name: String, var isSelect: Boolean = false,
    val label: String? = null, val key: String? = null,
    val value: String? = null
): Serializable
