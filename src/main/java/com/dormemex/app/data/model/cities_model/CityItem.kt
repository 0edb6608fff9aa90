package com.dormemex.app.data.model.cities_model

import java.io.Serializable

/**
 * One city of the address form. Serializable because AddressItem, which holds it, travels in a
 * Bundle. name defaults to "" so the city list can be shown as plain strings.
 */
data class CityItem(
    val id: Int? = null,
    val name: String = ""
) : Serializable
