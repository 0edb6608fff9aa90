/*
 * Emits Loading into the view model's FAQ state, telling observers that a FAQ request has begun.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.faqs.FAQS
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class FaqsLoadingStarter(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(collector: FlowCollector<MutableList<FAQS>>) {
        viewModel._faqs.emit(NetWorkState.Loading)
    }
}
