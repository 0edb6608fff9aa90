/*
 * Holds one category entry whose fields are nullable and default to null; isSelect alone is
 * mutable and starts false.
 */
package com.dormemex.app.data.model.home

data class CategoriesItem(
    val parent: Any? = null,
    val image: Logo? = null,
    val allTotalProducts: Int? = null,
    val icon: Logo? = null,
    val published: Boolean? = null,
    val children: List<Any?>? = null,
    var isSelect: Boolean = false,
    val totalProducts: Int? = null,
    val hasChild: Boolean? = null,
    val name: String? = null,
    val id: Int? = null,
    val updatedAt: Any? = null
)
