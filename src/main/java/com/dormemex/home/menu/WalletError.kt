/*
 * Reports a wallet failure by emitting NetWorkState.Error, holding the throwable, into the view
 * model's _wallet.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.WalletModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MenuViewModel.walletError(collector: FlowCollector<WalletModel>, e: Throwable) {
    _wallet.emit(NetWorkState.Error(e))

}
