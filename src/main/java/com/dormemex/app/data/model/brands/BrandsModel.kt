/*
 * Wraps the list of BrandsItem records that make up a brands payload.
 */
package com.dormemex.app.data.model.brands

import com.dormemex.app.data.model.home.BrandsItem

data class BrandsModel(
    val records: List<BrandsItem>
)
