/*
 * Delivers the loaded details as NetWorkState.Success on _singleProductFlow, the flow that the
 * details loading and error helpers also write to.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.product_details_model.ProductDetailsModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.emitDetailsSuccess(model: ProductDetailsModel) {
    _singleProductFlow.emit(NetWorkState.Success(model))
}
