/*
 * Every field is nullable and defaults to null; parameters may be null and so may each of its
 * elements.
 */
package com.dormemex.app.data.model.home

import com.dormemex.app.data.model.orders.Product

data class Banner(

	val image: Image? = null,

	val name: String? = null,

	val link: String? = null,

	val id: Int? = null,

	val relativeId: Int? = null,

	val type: String? = null,

	val product: Product? = null,

	val category: CategoriesItem? = null,

	val brand: BrandsItem? = null,

	val parameters: List<Parms?>? = null

)
