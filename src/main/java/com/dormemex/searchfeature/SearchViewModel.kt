/*
 * Exposes a search use case to the UI: saved keywords pass straight through, and paged searches
 * are turned into a stream of network states. Each request goes through executeApi with the same
 * state flow, which receives every state. Collectors see the latest state first and then every
 * change.
 */
package com.dormemex.searchfeature

import com.dormemex.app.base.BaseViewModel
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
open class SearchViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase
) : BaseViewModel() {

    /**
     * Starts as Idle; being a StateFlow, it drops a value equal to the current one, so two equal
     * Success models in a row reach collectors once.
     */
    private val _searchStateFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)

    val searchStateFlow: SharedFlow<NetWorkState> = _searchStateFlow.asSharedFlow()

    /**
     * No caching: each read of this property calls getHistory again.
     */
    val history get() = searchUseCase.getHistory()

    fun saveWord(key: String) {
        searchUseCase.saveSearchKeys(key)
    }

    fun removeWord(key: String) {
        searchUseCase.removeKey(key)
    }

    fun sendRequestSearch(key: String, pageNumber: Int) {
        executeApi(_searchStateFlow) {
            searchUseCase.search(key, pageNumber)
                .onStart {
                    _searchStateFlow.emit(
                        NetWorkState.Loading
                    )
                }
                .onCompletion {
                    // This step sits above catch, so on failure collectors see Loading, then
                    // StopLoading, then Error; on success they see Loading, each Success, then
                    // StopLoading.
                    _searchStateFlow.emit(
                        NetWorkState.StopLoading
                    )
                }
                .catch { e ->
                    _searchStateFlow.emit(
                        NetWorkState.Error(e)
                    )
                }.collectLatest { model ->
                    _searchStateFlow.emit(
                        NetWorkState.Success(model)
                    )
                }
        }
    }


}
