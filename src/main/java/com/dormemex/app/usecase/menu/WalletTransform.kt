/*
 * Collects raw responses from source through a WalletResponseCollector, forwarding each parsed
 * WalletModel to this collector.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.WalletModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

suspend fun FlowCollector<WalletModel>.transformWallet(source: Flow<Response<Any?>>) {
    source.collect(WalletResponseCollector(this))
}
