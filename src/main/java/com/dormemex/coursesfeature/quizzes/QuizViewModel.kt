/*
 * Runs three quiz network calls (loading a quiz, submitting answers and loading results) and
 * publishes each call's progress as NetWorkState values on its own replaying shared flow. Each
 * public method builds a flow from CoursesUseCase and passes it, with the flow it should report
 * to, to executeSharedApi from BaseViewModel. Loading is emitted before the request starts. On
 * success, Success comes before StopLoading; on failure, StopLoading comes before Error because
 * onCompletion sits upstream of catch.
 */
package com.dormemex.coursesfeature.quizzes

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.courses.CoursesUseCase
import java.util.HashMap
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
open class QuizViewModel @Inject constructor(
    private val useCase: CoursesUseCase
) : BaseViewModel() {
    /**
     * Replays the latest state to new collectors and, unlike a StateFlow, does not conflate, so a
     * Success followed at once by StopLoading still reaches a collector.
     */
    private val _quizFlow =
        MutableSharedFlow<NetWorkState>(replay = 1)
    val quizFlow: SharedFlow<NetWorkState> = _quizFlow.asSharedFlow()

    /**
     * Submission progress is kept on its own flow, so a collector of quiz state never sees answer
     * results.
     */
    private val _answerFlow =
        MutableSharedFlow<NetWorkState>(replay = 1)
    val answerFlow: SharedFlow<NetWorkState> = _answerFlow.asSharedFlow()

    private val _quizResultFlow =
        MutableSharedFlow<NetWorkState>(replay = 1)
    val quizResultFlow: SharedFlow<NetWorkState> = _quizResultFlow.asSharedFlow()

    fun getQuiz(id: Int) {
        // The block and the target flow go to executeSharedApi; how the block is launched is
        // decided in BaseViewModel.
        executeSharedApi(_quizFlow) {
            useCase.getQuiz(id)
                .onStart {
                    _quizFlow.emit(NetWorkState.Loading)
                }.onCompletion {
                    _quizFlow.emit(NetWorkState.StopLoading)
                }.catch {
                    _quizFlow.emit(NetWorkState.Error(it))
                }.collectLatest {
                    _quizFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun submitAnswers(id: Int, map: HashMap<Int, Int>) {
        // For id 4 and map {5=2}, apiMap holds quizId=4, questions[0][questionId]=5 and
        // questions[0][answers][]=2; an empty map sends only quizId.
        val apiMap = HashMap<String, Any>()
        apiMap["quizId"] = id
        // Flatten question -> answer pairs into indexed form keys
        map.toList().forEachIndexed { index, s ->
            apiMap["questions[$index][questionId]"] = s.first
            apiMap["questions[$index][answers][]"] = s.second

        }
        executeSharedApi(_answerFlow) {
            useCase.submitAnswers(apiMap)
                .onStart {
                    _answerFlow.emit(NetWorkState.Loading)
                }.onCompletion {
                    _answerFlow.emit(NetWorkState.StopLoading)
                }.catch {
                    _answerFlow.emit(NetWorkState.Error(it))
                }.collectLatest {
                    _answerFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun getQuizResult(id: Int) {
        // Results come from getQuizAnswers, and the replayed last state lets a screen that
        // subscribes late still see the outcome.
        executeSharedApi(_quizResultFlow) {
            useCase.getQuizAnswers(id)
                .onStart {
                    _quizResultFlow.emit(NetWorkState.Loading)
                }.onCompletion {
                    _quizResultFlow.emit(NetWorkState.StopLoading)
                }.catch {
                    _quizResultFlow.emit(NetWorkState.Error(it))
                }.collectLatest {
                    _quizResultFlow.emit(NetWorkState.Success(it))
                }
        }
    }
}
