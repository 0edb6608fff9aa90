/*
 * Collects a raw response flow through FavouritesResponseCollector, which emits each unwrapped
 * RecordWish into this receiver and throws on failed responses.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.wishlist_model.RecordWish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INAPPLICABLE_JVM_NAME")
@JvmName(name = "favouritesTransform")
internal suspend fun FlowCollector<RecordWish>.favouritesTransform(thisTransform: Flow<Any?>): Unit
    = thisTransform.collect(FavouritesResponseCollector(this))
