/*
 * Describes a city with a nested country and region; its creation and update times share the
 * CreatedAt shape.
 */
package com.dormemex.app.data.model.address_model

data class City(

    val country: Country? = null,

    val createdAt: CreatedAt? = null,

    val name: String? = null,

    val id: Int? = null,

    val published: Boolean? = null,

    val region: Region? = null,

    val updatedAt: CreatedAt? = null
)
