/*
 * Emits the received products model, which may be null, on _productsFlow wrapped in
 * NetWorkState.Success.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.remote.NetWorkState

internal suspend fun ProductsViewModel.sendRequestProductsByBrandsSuccess(model: ProductsModel?) {
    _productsFlow.emit(NetWorkState.Success(model))
}
