/*
 * All fields default to null except isSelect, the one mutable field, which starts false.
 */
package com.dormemex.app.data.model.home

data class BrandsItem(
	val totalProducts: Int? = null,

	val name: String? = null,

	var isSelect: Boolean = false,

	val logo: Logo? = null,

	val id: Int? = null,

	val published: Boolean? = null
)
