/*
 * Exposes course data as streams of NetWorkState for the UI to collect: courses, sections, lessons
 * and certificates each get their own flow. Each getter runs its use-case flow through
 * executeSharedApi and maps that flow's lifecycle onto a dedicated shared flow: Loading at start,
 * Success for each value, Error on failure and StopLoading at the end. The four flows share no
 * state, so the getters can be called in any order.
 */
package com.dormemex.coursesfeature.courses

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.courses.CoursesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
open class CoursesViewModel @Inject constructor(private val coursesUseCase: CoursesUseCase) : BaseViewModel() {

    /**
     * Keeps one replayed state, so a screen that subscribes after a call has finished still
     * receives the last outcome.
     */
    private val _coursesFlow = MutableSharedFlow<NetWorkState>(replay = 1)
    /**
     * Replays the latest state to new collectors; unlike a StateFlow it does not conflate, so a
     * Success followed at once by StopLoading still reaches a collector.
     */
    val coursesFlow: SharedFlow<NetWorkState> = _coursesFlow.asSharedFlow()

    /**
     * Replays the state of the latest getSections call whatever its courseId, so a new collector
     * may first see an earlier course's sections until the next Loading arrives.
     */
    private val _sectionsFlow = MutableSharedFlow<NetWorkState>(replay = 1)
    val sectionsFlow: SharedFlow<NetWorkState> = _sectionsFlow.asSharedFlow()


    private val _lessonsFlow = MutableSharedFlow<NetWorkState>(replay = 1)
    val lessonsFlow: SharedFlow<NetWorkState> = _lessonsFlow.asSharedFlow()


    private val _certificateFlow = MutableSharedFlow<NetWorkState>(replay = 1)
    val certificateFlow: SharedFlow<NetWorkState> = _certificateFlow.asSharedFlow()



    fun getCourses() {
        executeSharedApi(_coursesFlow) {
            coursesUseCase.getCourses().onStart {
                _coursesFlow.emit(NetWorkState.Loading)
            }.onCompletion { _coursesFlow.emit(NetWorkState.StopLoading) }.catch {
                _coursesFlow.emit(NetWorkState.Error(it))
            }.collectLatest {
                _coursesFlow.emit(NetWorkState.Success(it))
            }
        }
    }

    fun getSections(courseId: Int) {
        executeSharedApi(_sectionsFlow) {
            coursesUseCase.getSections(courseId).onStart {
                _sectionsFlow.emit(NetWorkState.Loading)
            }.onCompletion { _sectionsFlow.emit(NetWorkState.StopLoading) }.catch {
                _sectionsFlow.emit(NetWorkState.Error(it))
            }.collectLatest {
                _sectionsFlow.emit(NetWorkState.Success(it))
            }
        }
    }

    /**
     * Follows the same state sequence as getCourses for the given sectionId.
     */
    fun getLessons(sectionId: Int) {
        executeSharedApi(_lessonsFlow) {
            coursesUseCase.getLessons(sectionId).onStart {
                _lessonsFlow.emit(NetWorkState.Loading)
            }.onCompletion { _lessonsFlow.emit(NetWorkState.StopLoading) }.catch {
                _lessonsFlow.emit(NetWorkState.Error(it))
            }.collectLatest { it1 ->
                _lessonsFlow.emit(NetWorkState.Success(it1))
            }
        }
    }


    /**
     * Follows the same pattern for the certificate with this id, and its states reach only
     * certificateFlow.
     */
    fun getCertificate(id:Int){
        executeSharedApi(_certificateFlow){
            coursesUseCase.getCertificate(id).onStart {
                _certificateFlow.emit(NetWorkState.Loading)
            }.onCompletion { _certificateFlow.emit(NetWorkState.StopLoading) }.catch {
                _certificateFlow.emit(NetWorkState.Error(it))
            }.collectLatest { it ->
                _certificateFlow.emit(NetWorkState.Success(it))
            }
        }
    }
}
