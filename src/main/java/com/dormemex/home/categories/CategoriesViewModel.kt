/*
 * Loads categories, subcategories and products through CategoriesUseCase and publishes each
 * request's progress on its own flow. Each flow starts at Idle. A successful request emits Loading
 * when collection starts, Success for each value received, then StopLoading when the upstream
 * finishes.
 */
package com.dormemex.home.categories

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.home.CategoriesItem
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.categories.CategoriesUseCase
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
class CategoriesViewModel @Inject constructor(
    private val categoriesUseCase: CategoriesUseCase
): BaseViewModel() {
    /**
     * Because this is a StateFlow, the read-only view still gives late collectors the latest
     * state. An emitted value equal to the current one is dropped.
     */
    private val _categoriesStateFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val categoriesStateFlow: SharedFlow<NetWorkState> = _categoriesStateFlow.asSharedFlow()

    private val _subcategoriesStateFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val subcategoriesStateFlow: SharedFlow<NetWorkState> = _subcategoriesStateFlow.asSharedFlow()


    private val _productsStateFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val productsStateFlow: SharedFlow<NetWorkState> = _productsStateFlow.asSharedFlow()

    var category: CategoriesItem? =null
    /**
     * getProductsByCat sends this as the category id rather than taking a parameter, so callers
     * set it first. It stays 0 until assigned.
     */
    var subCategory : Int= 0

    fun getCategories() {
        executeApi(_categoriesStateFlow) {
            categoriesUseCase.getCategories().onStart {
                _categoriesStateFlow.emit(NetWorkState.Loading)
            }.onCompletion {
                _categoriesStateFlow.emit(NetWorkState.StopLoading)
            }.catch {
                // onCompletion sits upstream of catch, so a failed request emits Loading, then
                // StopLoading, then Error, which leaves Error as the final state.
                _categoriesStateFlow.emit(NetWorkState.Error(it))
            }.collectLatest {
                _categoriesStateFlow.emit(NetWorkState.Success(it))
            }
        }
    }

    fun getSubCategories(categoryId:Int) {
        executeSharedApi(_subcategoriesStateFlow) {
            categoriesUseCase.getSubCategories(categoryId).onStart {
                _subcategoriesStateFlow.emit(NetWorkState.Loading)
            }.onCompletion {
                _subcategoriesStateFlow.emit(NetWorkState.StopLoading)
            }.catch {
                _subcategoriesStateFlow.emit(NetWorkState.Error(it))
            }.collectLatest {
                _subcategoriesStateFlow.emit(NetWorkState.Success(it))
            }
        }
    }

    fun getProductsByCat(page:Int,isParentCategory:Boolean) {
        executeSharedApi(_productsStateFlow) {
            // page and isParentCategory pass straight through, while the id comes from the
            // subCategory field. For example, subCategory 7 with page 2 requests page 2 of id 7.
            categoriesUseCase.getProductsByCat(subCategory,isParentCategory,page).onStart {
                _productsStateFlow.emit(NetWorkState.Loading)
            }.onCompletion {
                _productsStateFlow.emit(NetWorkState.StopLoading)
            }.catch {
                _productsStateFlow.emit(NetWorkState.Error(it))
            }.collectLatest {
                _productsStateFlow.emit(NetWorkState.Success(it))
            }
        }
    }

}
