/*
 * Wraps the received WalletModel in NetWorkState.Success and emits it into _wallet for its
 * collectors.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.WalletModel
import com.dormemex.app.data.remote.NetWorkState

internal suspend fun MenuViewModel.walletSuccess(it: WalletModel) {
    _wallet.emit(NetWorkState.Success(it))

}
