/*
 * Wraps a non-nullable list of CityItem entries named records.
 */
package com.dormemex.app.data.model.cities_model

data class CitiesModel(
    val records: List<CityItem>
)
