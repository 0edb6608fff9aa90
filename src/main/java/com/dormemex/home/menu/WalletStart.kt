/*
 * Signals that wallet work has begun by emitting NetWorkState.Loading into _wallet; the caller
 * suspends for as long as emit does.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.WalletModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MenuViewModel.walletStart(collector: FlowCollector<WalletModel>) {
    _wallet.emit(NetWorkState.Loading)
}
