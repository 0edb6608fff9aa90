/*
 * A pair of nullable maximum and minimum strings; each is null unless set.
 */
package com.ixritia.dietDelivery.data.model.movies_model

data class Dates(var maximum : String? = null , var minimum : String? = null)
