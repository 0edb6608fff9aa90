/*
 * Reports a failed profile deletion by emitting the throwable as an Error state on the view
 * model's user flow.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class DeleteProfileErrorHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        viewModel._userFlow.emit(NetWorkState.Error(e))
    }
}
