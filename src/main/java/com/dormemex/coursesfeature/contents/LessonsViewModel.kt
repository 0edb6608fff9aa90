/*
 * Turns two use-case calls, loading a lesson by id and marking a lesson as seen, into NetWorkState
 * streams for the UI. Each call emits Loading first, then Success for each value or Error on
 * failure, and StopLoading when the upstream ends. Both flows are replay-free MutableSharedFlows,
 * so a collector must subscribe before calling getContent or setAsSeen to see the states.
 */
package com.dormemex.coursesfeature.contents

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.lessons_model.LessonModel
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
class LessonsViewModel @Inject constructor(private val contentUseCase: CoursesUseCase) :
    BaseViewModel() {
    private val _flowContent = MutableSharedFlow<NetWorkState>()
    var lesson: LessonModel?=null

    val flowContent: SharedFlow<NetWorkState> get() = _flowContent.asSharedFlow()

    fun getContent(id: Int) {
        executeSharedApi(_flowContent) {
            contentUseCase.getLesson(id)
                .onStart { _flowContent.emit(NetWorkState.Loading) }
                .onCompletion { _flowContent.emit(NetWorkState.StopLoading) }
                .catch {
                    _flowContent.emit(NetWorkState.Error(it))
                }.collectLatest { _flowContent.emit(NetWorkState.Success(it)) }

        }
    }
    private val _seenFlow = MutableSharedFlow<NetWorkState>()
    val seenFlow: SharedFlow<NetWorkState> get() = _seenFlow.asSharedFlow()

    /**
     * Uses its own flow so that seen-marking states never mix with lesson-loading states on
     * flowContent.
     */
    fun setAsSeen(id: Int) {
        executeSharedApi(_seenFlow) {
            contentUseCase.setLessonAsSeen(id)
                .onStart { _seenFlow.emit(NetWorkState.Loading) }
                .onCompletion { _seenFlow.emit(NetWorkState.StopLoading) }
                .catch {
                    _seenFlow.emit(NetWorkState.Error(it))
                }.collectLatest { _seenFlow.emit(NetWorkState.Success(it)) }

        }
    }
}
