/*
 * Holds training entries as a nullable list of Product records.
 */
package com.dormemex.app.data.model.books

import com.dormemex.app.data.model.orders.Product

data class TrainingModel(val records: List<Product>?)
