/*
 * Runs product search requests (sorted lists, rate or alphabetical ordering, the available
 * filters, and products by brand and category) and reports each call's progress and result on one
 * shared state flow. Every request method wraps a use-case flow in the same chain: Loading on
 * start, StopLoading on completion, Error on failure and Success for each value. Each chain runs
 * inside executeApi, which also receives the state flow. The class also keeps the selected brands,
 * categories and sort option.
 */
package com.dormemex.searchfeature.filters

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.brands.ItemFilter
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.home.SearchUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
open class FilterViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase
) : BaseViewModel() {

    /**
     * Starts as Idle, and every request method writes here, so collectors see only the latest
     * state, whichever request produced it.
     */
    private val _filterStateFlow: MutableStateFlow<NetWorkState> = MutableStateFlow(NetWorkState.Idle)
    /**
     * Exposed read-only; because it is backed by a StateFlow, a new collector still receives the
     * current value at once.
     */
    val filterStateFlow: SharedFlow<NetWorkState> = _filterStateFlow.asSharedFlow()

    /**
     * Starts as an empty list rather than null, but as a nullable var it may be set to null, so
     * reads need a null check.
     */
    var selectedBrands: MutableList<ItemFilter>? = mutableListOf()
    var selectedCats: MutableList<ItemFilter>? = mutableListOf()

    // sort function
    fun sendRequestSort(
        keySort: String? = null,
        keyWord: String? = null,
        categoryId: Int? = null,
        baseCat: Int? = null,
        brand: Int? = null,
        keyCollection: String? = null,
        filters: HashMap<String, List<Int>>? = null,
        pageNumber: Int
    ) {
        // The same flow is handed to executeApi, while the block below emits into it directly.
        executeApi(_filterStateFlow) {
            // onCompletion sits before catch, so a failure emits StopLoading first and then Error;
            // a success emits Loading, then Success for each value, then StopLoading.
            searchUseCase.sortProducts(
                keyWord,
                keySort,
                categoryId,
                baseCat,
                brand,
                keyCollection,
                filters,
                pageNumber
            )
                .onStart { _filterStateFlow.emit(NetWorkState.Loading) }
                .onCompletion { _filterStateFlow.emit(NetWorkState.StopLoading) }
                .catch { _filterStateFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { _filterStateFlow.emit(NetWorkState.Success(it)) }
        }
    }

    // sort  01
    fun sendRequestFilterRate(isHigh: Boolean = true, pageNumber: Int) {
        executeApi(_filterStateFlow) {
            // Uses the same Loading, Success and StopLoading or Error chain as sendRequestSort.
            searchUseCase.sortProductsByRate(pageNumber)
                .onStart { _filterStateFlow.emit(NetWorkState.Loading) }
                .onCompletion { _filterStateFlow.emit(NetWorkState.StopLoading) }
                .catch { _filterStateFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { _filterStateFlow.emit(NetWorkState.Success(it)) }
        }
    }


    // sort 02
    fun sendRequestFilterAlpha(from_z_a: Boolean = true, pageNumber: Int) {
        executeApi(_filterStateFlow) {
            // from_z_a goes to the use case unchanged, together with the page number.
            searchUseCase.sortProductsByAlpha(from_z_a, pageNumber)
                .onStart { _filterStateFlow.emit(NetWorkState.Loading) }
                .onCompletion { _filterStateFlow.emit(NetWorkState.StopLoading) }
                .catch { _filterStateFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { _filterStateFlow.emit(NetWorkState.Success(it)) }
        }
    }


    // get filter
    fun sendRequestFilters() {
        executeApi(_filterStateFlow) {
            // This request sends no paging or sorting arguments.
            searchUseCase.filters()
                .onStart { _filterStateFlow.emit(NetWorkState.Loading) }
                .onCompletion { _filterStateFlow.emit(NetWorkState.StopLoading) }
                .catch { _filterStateFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { _filterStateFlow.emit(NetWorkState.Success(it)) }
        }
    }

    // get products response
    fun sendRequestFilterByBrandsCategories(
        categories: List<Int>? = null,
        brands: List<Int>? = null, pageNumber: Int
    ) {
        executeApi(_filterStateFlow) {
            // Null brand or category lists are forwarded unchanged to the use case.
            searchUseCase.getProductsByFilters(brands, categories, pageNumber)
                .onStart { _filterStateFlow.emit(NetWorkState.Loading) }
                .onCompletion { _filterStateFlow.emit(NetWorkState.StopLoading) }
                .catch { _filterStateFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { _filterStateFlow.emit(NetWorkState.Success(it)) }
        }
    }


    /**
     * Public mutable var starting at Idle; it holds the chosen sort option apart from the request
     * state.
     */
    var _selectionSortFlow: MutableStateFlow<SortState> = MutableStateFlow(SortState.Idle)

    /**
     * Five sort choices plus Idle for no choice; each is an object, so a state compares by
     * identity.
     */
    sealed class SortState {
        object FilterAlphaZa : SortState()
        object FilterAlphaAz : SortState()
        object FilterRate : SortState()
        object FilterPriceHigh : SortState()
        object FilterPriceLow : SortState()
        object Idle : SortState()
    }

}
