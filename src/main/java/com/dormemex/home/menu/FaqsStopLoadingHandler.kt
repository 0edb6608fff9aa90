/*
 * Emits StopLoading into the view model's FAQ state; the throwable it receives does not change
 * what is emitted.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.faqs.FAQS
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class FaqsStopLoadingHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(collector: FlowCollector<MutableList<FAQS>>, it: Throwable) {
        viewModel._faqs.emit(NetWorkState.StopLoading)
    }
}
