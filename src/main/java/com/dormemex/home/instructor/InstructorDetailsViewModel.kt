/*
 * Loads an instructor's details, books, services and trainings through ProductsUseCase and
 * publishes each request's progress on its own state flow. Each send method passes a state flow
 * and a collecting block to executeApi from BaseViewModel. The block turns the use-case flow into
 * NetWorkState values: Loading at start, Success for every item, StopLoading when the source ends
 * and Error if it throws. The four flows share no state, so requests can run side by side, and
 * screens observe them through the read-only SharedFlow views.
 */
package com.dormemex.home.instructor

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.model.books.TrainingModel
import com.dormemex.app.data.model.instructor.InstructorModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.home.ProductsUseCase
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
class InstructorDetailsViewModel @Inject constructor(
    private val productsUseCase: ProductsUseCase,
) : BaseViewModel() {
    /**
     * Starts at Idle. As a StateFlow it replays only its latest value to a new collector and skips
     * an emission equal to the current one.
     */
    private val _instructorDetailsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val instructorDetailsFlow: SharedFlow<NetWorkState> = _instructorDetailsFlow.asSharedFlow()

    private val _instructorBooksFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val instructorBooksFlow: SharedFlow<NetWorkState> = _instructorBooksFlow.asSharedFlow()

    private val _instructorTrainingsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val instructorTrainingsFlow: SharedFlow<NetWorkState> = _instructorTrainingsFlow.asSharedFlow()

    private val _instructorServicesFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val instructorServicesFlow: SharedFlow<NetWorkState> = _instructorServicesFlow.asSharedFlow()

    /**
     * Because onCompletion sits above catch, a successful load emits Loading, Success,
     * StopLoading. A failure emits Loading, StopLoading, Error, because onCompletion sees the
     * exception, emits, and rethrows it for catch to handle.
     */
    fun sendRequestDetails(id: Int) {
        executeApi<InstructorModel>(_instructorDetailsFlow) {
            productsUseCase.instructorDetails(id)
                .onStart {
                    _instructorDetailsFlow.emit(NetWorkState.Loading)
                }.onCompletion {
                    _instructorDetailsFlow.emit(NetWorkState.StopLoading)
                }.catch {
                    _instructorDetailsFlow.emit(NetWorkState.Error(it))
                }.collectLatest {
                    _instructorDetailsFlow.emit(NetWorkState.Success(it))
                }
        }
    }
    /**
     * id defaults to null and is passed to the use case unchanged; the emission order matches
     * sendRequestDetails.
     */
    fun sendRequestInstructorBooks(id: Int? = null) {
        executeApi<BookModel>(_instructorBooksFlow) {
            productsUseCase.instructorBooks(id)
                .onStart {
                    _instructorBooksFlow.emit(NetWorkState.Loading)
                }.onCompletion {
                    _instructorBooksFlow.emit(NetWorkState.StopLoading)
                }.catch {
                    _instructorBooksFlow.emit(NetWorkState.Error(it))
                }.collectLatest {
                    _instructorBooksFlow.emit(NetWorkState.Success(it))
                }
        }
    }
    fun sendRequestInstructorServices(id: Int? = null) {
        executeApi<BookModel>(_instructorServicesFlow) {
            productsUseCase.instructorServices(id)
                .onStart {
                    _instructorServicesFlow.emit(NetWorkState.Loading)
                }.onCompletion {
                    _instructorServicesFlow.emit(NetWorkState.StopLoading)
                }.catch {
                    _instructorServicesFlow.emit(NetWorkState.Error(it))
                }.collectLatest {
                    _instructorServicesFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    /**
     * No onStart is chained, so observers of this flow never see Loading. A run emits Success
     * values followed by StopLoading, or StopLoading then Error.
     */
    fun sendRequestInstructorTrainings(id: Int) {
        executeApi<TrainingModel>(_instructorTrainingsFlow) {
            productsUseCase.instructorTrainings(id)
                .onCompletion {
                    _instructorTrainingsFlow.emit(NetWorkState.StopLoading)
                }.catch {
                    _instructorTrainingsFlow.emit(NetWorkState.Error(it))
                }.collectLatest {
                    _instructorTrainingsFlow.emit(NetWorkState.Success(it))
                }
        }
    }
}
