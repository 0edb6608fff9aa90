/*
 * Wraps exactly one AddressItem in a non-null record property.
 */
package com.dormemex.app.data.model.address_model

data class SingleAddressItem(val record : AddressItem)
