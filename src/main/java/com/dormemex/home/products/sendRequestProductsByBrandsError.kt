/*
 * Publishes a failed products-by-brands request to observers of _productsFlow by wrapping the
 * throwable in NetWorkState.Error.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProductsViewModel.sendRequestProductsByBrandsError(collector: FlowCollector<ProductsModel?>, e: Throwable) {
    _productsFlow.emit(NetWorkState.Error(e))
}
