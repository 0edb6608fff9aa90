/*
 * Delivers the products model as NetWorkState.Success on _productsFlow, the flow that the
 * brand-products loading helpers also write to.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.emitProductsSuccess(model: ProductsModel) {
    _productsFlow.emit(NetWorkState.Success(model))
}
