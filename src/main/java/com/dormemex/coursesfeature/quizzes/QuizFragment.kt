/*
 * Shows one quiz: it requests the quiz by the id in its arguments, then either jumps to the result
 * or fills QuizAdapter and may start a countdown. Answers chosen in the adapter collect in
 * answerMap, and either the finish button or the end of the timer passes that map to
 * submitAnswers. The answerFlow handler then calls onNavigateToQuizResult. remainingMillis and
 * remainingSeconds hold the timer's progress so that onStop and onStart can pause and resume it.
 */
package com.dormemex.coursesfeature.quizzes

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.quiz.QuizItem
import com.dormemex.app.data.model.quiz.QuizModel
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.FragmentQuizBinding
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class QuizFragment: BaseFragment(R.layout.fragment_quiz) {
    private val binding:FragmentQuizBinding by FragmentViewBindingDelegate(FragmentQuizBinding::class.java, this)
    private val viewModel: QuizViewModel by viewModels()
    private val quizAdapter by lazy { QuizAdapter() }
    /**
     * Called with quizId when a passed quiz that cannot be repeated loads, and after answers are
     * submitted. While it is null, neither case navigates anywhere.
     */
    var onNavigateToQuizResult: ((Int) -> Unit)? = null

    var quizId = 0
    private var timer: CountDownTimer? = null
    private var remainingMillis = 0L
    private var remainingSeconds = 0L
    /**
     * Keyed by question id, so picking another answer for the same question replaces the earlier
     * one.
     */
    var answerMap = hashMapOf<Int, Int>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.parentLayout.hide()
        quizId =  arguments?.getInt(Bundle_Keys.ID) ?: 0
        sendRequestQuiz()
        setupRec()
        handleQuizzes()
        handleAnswerApi()
        setupAction()
    }

    private fun setupAction() {
        binding.toolbar.root.hide()
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnFinish.setOnClickListener {
            // If any adapter item has a null answerId, an error shows and the handler returns
            // before submitting.
            quizAdapter.data.forEach {
                if (it.answerId == null){
                    showErrorMessage(getString(R.string.answer_all_questions))
                    return@setOnClickListener
                }
            }
            viewModel.submitAnswers(quizId,answerMap)
        }
        quizAdapter.onClickItem = { question, answer ->
            answerMap[question.id] = answer.id
        }
    }



    private fun handleQuizzes() {
        handleSharedFlow(viewModel.quizFlow) {
            setupUi((it as QuizModel).record)
        }
    }

    private fun handleAnswerApi() {
        handleSharedFlow(viewModel.answerFlow) {
            onNavigateToQuizResult?.invoke(quizId)
        }
    }
    private fun setupUi(record: QuizItem?) {
        when {
            // Already passed and repeating is not allowed: go straight to the result
            record?.successPercentage ?: 0.0 > 0.0 && record?.canRepeatQuestions == false -> {
                onNavigateToQuizResult?.invoke(quizId)
            }
            else -> {
                binding.parentLayout.show()
                binding.toolbar.tvTitle.text = record?.title
                val questionsType = record?.questionsType ?: ""
                quizAdapter.swapData(record?.questions, questionsType)
                // A null duration hides the timer views. A positive duration is read as minutes.
                record?.duration?.let {
                    if (it > 0) {
                        prepareTimer(it.toLong())
                    }
                } ?: kotlin.run {
                    binding.timeSlider.hide()
                    binding.tvTimer.hide()
                }
            }
        }
    }

    private fun setupRec() {
        binding.rvQuestions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQuestions.adapter = quizAdapter
    }

    private fun sendRequestQuiz() {
        viewModel.getQuiz(quizId)
    }

    private fun prepareTimer(totalTime: Long) {
        binding.timeSlider.show()
        binding.tvTimer.show()
        // For example, a duration of 2 gives 120 seconds, a slider from 0 to 120 and a 120000 ms
        // countdown.
        val sliderSeconds: Long = totalTime * 60
        binding.timeSlider.valueFrom = 0f
        binding.timeSlider.valueTo = sliderSeconds.toFloat()
        timer?.cancel()
        startTimer(sliderSeconds * 1000, sliderSeconds)
    }

    private fun startTimer(millis: Long, startValue: Long) {
        var sliderSeconds: Long = startValue
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                // Splits whole seconds with no zero padding: 3725 gives hh 1, mm 2, ss 5 and the
                // text "1:2:5".
                val ti = (millisUntilFinished / 1000).toInt()
                val hh = ti / 3600
                val mm = (ti - (hh * 3600)) / 60
                val ss = ti - (hh * 3600) - (mm * 60)
                // The first tick fires as soon as the timer starts, so the slider drops one step
                // at once. onStart passes remainingSeconds + 1 to make up for this.
                sliderSeconds--
                remainingSeconds = sliderSeconds
                binding.timeSlider.value = sliderSeconds.toFloat()
                binding.tvTimer.text = if (hh > 0) "$hh:$mm:$ss" else "$mm:$ss"
            }
            override fun onFinish() {
                remainingMillis = 0L
                // Submits whatever answers exist when time runs out, skipping the completeness
                // check that the finish button makes.
                viewModel.submitAnswers(quizId,answerMap)
            }
        }.start()
    }

    override fun onStop() {
        super.onStop()
        // Stops the countdown while the screen is hidden. remainingMillis keeps the value from the
        // last tick for onStart.
        timer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Resumes only if a countdown was created and time was left at its last tick.
        if (timer != null && remainingMillis > 0) {
            startTimer(remainingMillis, remainingSeconds + 1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set to zero so that onStart does not restart the countdown for a view that has been torn
        // down.
        remainingMillis = 0L
    }

    companion object{
        fun newInstance(id: Int?) = QuizFragment().apply {
            arguments = bundleOf(Bundle_Keys.ID to id)
        }
    }
}
