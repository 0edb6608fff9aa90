/*
 * Callbacks a product item uses to report taps, favourite toggles, availability requests, cart
 * errors and payment-dialog requests to its host; position is optional.
 */
package com.dormemex.searchfeature.listenrs

import com.dormemex.app.data.model.orders.Product

interface ProductListener {
    fun onClickItem(product: Product, position: Int? = null)

    fun onClickItemFav(product: Product, isLike: Boolean, position: Int? = null, type: String)

    fun onInformAvailable(product: Product, position: Int? = null)

    fun onAnonymousClickFav()

    fun onErrorAddCart()

    fun onShowPaymentDialog(product: Product, type: String? = null)
}
