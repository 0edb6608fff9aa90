/*
 * Ends the wallet loading state by emitting NetWorkState.StopLoading into _wallet, whether the
 * given cause is null or a throwable.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.WalletModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MenuViewModel.walletStop(collector: FlowCollector<WalletModel>, it: Throwable?) {
    _wallet.emit(NetWorkState.StopLoading)

}
