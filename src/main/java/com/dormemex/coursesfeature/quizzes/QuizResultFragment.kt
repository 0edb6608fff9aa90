/*
 * Shows the result of one quiz: it reads a quiz id from its arguments, asks QuizViewModel for that
 * result, and fills the screen when the result flow reports success. The parent layout stays
 * hidden until setupUi runs, so nothing shows before a successful response. The answers list goes
 * to QuizResultAdapter through swapData, along with the quiz's question type.
 */
package com.dormemex.coursesfeature.quizzes

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.quiz.CustomerAnswers
import com.dormemex.app.data.model.quiz.QuizItem
import com.dormemex.app.data.model.quiz.QuizModel
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.FragmentQuizResultBinding
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class QuizResultFragment : BaseFragment(R.layout.fragment_quiz_result) {

    private val binding by FragmentViewBindingDelegate(FragmentQuizResultBinding::class.java, this)
    private val viewModel by viewModels<QuizViewModel>()
    private val quizAdapter by lazy { QuizResultAdapter() }

    /**
     * Must be set before sendRequestQuiz runs, which is why onViewCreated assigns it first.
     */
    private var quizId = 0

    companion object {
        /**
         * Callers should build the fragment here so the id is stored under Bundle_Keys.ID, where
         * onViewCreated reads it.
         */
        fun newInstance(id: Int): QuizResultFragment {
            val q = QuizResultFragment()
            q.arguments = Bundle().apply {
                putInt(Bundle_Keys.ID, id)
            }
            return q
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.parentLayout.hide()
        // The fallback applies only when there is no arguments bundle; a bundle without the key
        // gives 0 from getInt.
        quizId = arguments?.getInt(Bundle_Keys.ID) ?: 1162778

        sendRequestQuiz()
        setupRec()
        handleQuizzes()
        setupAction()
    }

    private fun setupAction() {
        binding.toolbar.root.hide()
        binding.toolbar.ivBack?.setOnClickListener { findNavController().navigateUp() }
        binding.btnNext.visibility = View.GONE
        binding.btnPrevious.visibility = View.GONE

        binding.btnNext.setOnClickListener {

        }
        binding.btnPrevious.setOnClickListener {

        }
    }

    private fun handleQuizzes() {
        // Each successful emission is cast to QuizModel, and its record drives the whole screen.
        handleSharedFlow(flow = viewModel.quizResultFlow, onSuccess = {
            setupUi((it as QuizModel).record)
        })
    }

    private fun setupUi(record: QuizItem?) {
        binding.parentLayout.show()

        binding.toolbar.tvTitle.text = record?.quiz?.title

        // Example: 72.5 shows "72.5" as text, and toInt truncates it to 72 for both progress bars.
        if (record?.customerSuccessPercentage != null) {
            binding.tvPercentage.text = record.customerSuccessPercentage.toString()
            binding.percentageProgress.progress =
                (record.customerSuccessPercentage ?: 0.0).toInt()
            binding.degreeProgress.progress = (record.customerSuccessPercentage ?: 0.0).toInt()
        }

        // Only a pass changes the status label and tint; otherwise tvStatus keeps its layout
        // defaults.
        if (record?.isPassedQuiz == true) {
            binding.tvStatus.text = getString(R.string.pass)
            binding.tvStatus.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.default_app_color
            )
        }
        // A missing question type is sent to the adapter as an empty string.
        val type = record?.quiz?.questionsType ?: ""
        quizAdapter.swapData(record?.customerAnswers as List<CustomerAnswers>?, type)
    }

    private fun setupRec() {
        binding.rvQuestions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQuestions.adapter = quizAdapter
    }

    private fun sendRequestQuiz() {
        viewModel.getQuizResult(quizId)
    }

}
