/*
 * Holds product-screen state as MutableStateFlow<NetWorkState> fields that start at Idle, with
 * read-only views for the screen to observe. Each action method passes one of these flows and a
 * use-case call to executeApi. informWhenAvailable also moves its own flow through Loading,
 * StopLoading, Idle and Success or Error.
 */
package com.dormemex.searchfeature

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.product_details_model.OptionValue
import com.dormemex.app.data.model.product_details_model.Options
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.cart.CartUseCase
import com.dormemex.app.usecase.home.ProductsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ProductsViewModel @Inject constructor(private val productsUseCase: ProductsUseCase,
                                            private val cartUseCase: CartUseCase
) :  BaseViewModel() {

    /**
     * Pairs one Options group with a single chosen OptionValue.
     */
    data class SelectedOption(

            val option: Options,
            val value: OptionValue
    )

    /**
     * Fields are var, so a caller can flip hasAdded in place.
     */
    data class RequiredOptions(

            var option: Options,
            var hasAdded: Boolean
    )

    /**
     * Public and mutable; nothing in this class reads it.
     */
    var options: MutableList<SelectedOption> = mutableListOf()

    private val _productsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    /**
     * Backed by a StateFlow, so a new collector gets the current state at once and repeated equal
     * states are not re-delivered.
     */
    val productsFlow = _productsFlow.asSharedFlow()
    /**
     * Both favourite calls write here, and it has no public view.
     */
    private val _addRemoveFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    private val _wishsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val wishsFlow = _wishsFlow.asSharedFlow()
    private val _cartFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val cartFlow = _cartFlow.asSharedFlow()
    /**
     * Internal, so code in the same module can also emit to it directly.
     */
    internal val _informFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val informFlow = _informFlow.asSharedFlow()



    fun addToFavourites(product: Int, type: String) {
        executeApi(_addRemoveFlow) { productsUseCase.addFavourite(product, type) }
    }
    fun removeFavourite(product: Int, type: String) {
        executeApi(_addRemoveFlow) { productsUseCase.removeFavourite(product, type) }
    }

    fun informWhenAvailable(product: Int){

        executeApi( _informFlow)
        {
            productsUseCase.informWhenAvailable(product)
                .onStart { _informFlow.emit(NetWorkState.Loading)  }
                .onCompletion {
                    _informFlow.emit(NetWorkState.StopLoading)
                    _informFlow.emit(NetWorkState.Idle) }
                .catch { e -> _informFlow.emit(NetWorkState.Error(e)) 
                _informFlow.emit(NetWorkState.Idle)}
                .collectLatest {
                    _informFlow.emit(NetWorkState.Success(it)) } }
    }



}
