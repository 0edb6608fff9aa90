/*
 * Holds an optional address plus latitude and longitude, each nullable.
 */
package com.dormemex.app.data.model.branches_model

data class Coords(
    val address: String? = null,
    val lat: Double? = null,
    val lng: Double? = null
) {
}
