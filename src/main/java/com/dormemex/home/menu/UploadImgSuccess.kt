/*
 * Publishes the uploaded images by wrapping the list in NetWorkState.Success and emitting it into
 * _uploadFlow.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState

internal suspend fun MenuViewModel.uploadImgSuccess(it: List<@JvmSuppressWildcards Image>) {
    _uploadFlow.emit(NetWorkState.Success(it))

}
