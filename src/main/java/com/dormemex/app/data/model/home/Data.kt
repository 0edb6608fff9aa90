/*
 * Gathers the content that parts of the home screen may carry, with every field nullable and
 * defaulting to null, so a payload fills only what it has.
 */
package com.dormemex.app.data.model.home

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.books.BookItem
import com.dormemex.app.data.model.orders.Product

/**
 * Gson fills products from the key courses through the annotation, and utilities reuses the
 * BookItem type.
 */
data class Data(
    val customer: UserModel? = null,
    val limit: Int? = null,
    val slider: Slider? = null,
    val banners: List<Banner>? = null,
    val categories: List<CategoriesItem>? = null,
    val banner: Banner? = null,
    val brands: List<BrandsItem>? = null,
    val books: List<BookItem>? = null,
    val utilities: List<BookItem>? = null,
    @SerializedName("courses") val products:List<Product>?=null
)
