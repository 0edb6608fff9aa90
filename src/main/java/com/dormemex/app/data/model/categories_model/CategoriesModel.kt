package com.dormemex.app.data.model.categories_model

import com.dormemex.app.data.model.home.CategoriesItem

/**
 * A list of categories; categories is null when the key is missing.
 */
data class CategoriesModel(
    val categories: List<CategoriesItem>? = null
)
