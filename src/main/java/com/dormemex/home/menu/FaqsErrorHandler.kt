/*
 * Forwards an exception from FAQ loading to the view model's FAQ state as an Error, so observers
 * can show the failure.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.faqs.FAQS
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class FaqsErrorHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<MutableList<FAQS>>,
        it: Throwable
    ) {
        viewModel._faqs.emit(NetWorkState.Error(it))
    }
}
