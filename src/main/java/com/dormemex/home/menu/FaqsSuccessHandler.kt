/*
 * Publishes a loaded FAQ list to the view model's FAQ state, wrapped in a Success state.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.faqs.FAQS
import com.dormemex.app.data.remote.NetWorkState

class FaqsSuccessHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(it: MutableList<FAQS>) {
        viewModel._faqs.emit(NetWorkState.Success(it))
    }
}
