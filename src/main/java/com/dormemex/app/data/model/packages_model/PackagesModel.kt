package com.dormemex.app.data.model.packages_model

/**
 * The user's packages. No screen reads an entry's fields, so entries keep Gson's map shape.
 */
data class PackagesModel(
    val records: List<Any>? = null
)
