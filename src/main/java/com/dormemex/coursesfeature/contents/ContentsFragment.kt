/*
 * Shows a section's lessons one at a time in a child container, with previous and next buttons and
 * a button that moves to the next section or closes the screen. onViewCreated reads the section,
 * lesson index and course from the arguments and requests lessons and sections from the view
 * model. Each lessons emission refills lessonsList and calls handleLesson. handleLesson clears the
 * container, updates the buttons and swaps in a child fragment chosen by the lesson's type string.
 * Button clicks and flow callbacks share and change lessonIndex, sectionId and the two lists, and
 * a quiz reports back through onNavigateToQuizResult.
 */
package com.dormemex.coursesfeature.contents

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.lessons_model.LessonModel
import com.dormemex.app.data.model.sections.SectionModel
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.contents.content_viewer.ContentViewerFragment
import com.dormemex.coursesfeature.contents.file_viewer.FileViewerFragment
import com.dormemex.coursesfeature.contents.image_viewer.ImageViewerFragment
import com.dormemex.coursesfeature.contents.video_player.VideoPlayerFragment
import com.dormemex.coursesfeature.courses.CoursesViewModel
import com.dormemex.coursesfeature.databinding.FragmentContentsBinding
import com.dormemex.coursesfeature.quizzes.QuizFragment
import com.dormemex.coursesfeature.quizzes.QuizResultFragment

class ContentsFragment : BaseFragment(R.layout.fragment_contents) {

    private val viewModel: CoursesViewModel by viewModels()
    private var _binding: FragmentContentsBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!
    private var sectionList: ArrayList<SectionModel> = ArrayList()
    private var sectionId: Int = 0
    private var courseId: Int = 0

    private var lessonIndex = 0
    private var lessonsList: ArrayList<LessonModel> = arrayListOf()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentContentsBinding.bind(view)
        // Bundle.getInt returns 0 for a missing key, so the elvis only covers a null arguments
        // bundle.
        sectionId = arguments?.getInt("sectionId") ?: 0
        lessonIndex = arguments?.getInt("lessonIndex") ?: 0
        courseId = arguments?.getInt("courseId") ?: 0
        sendRequest(sectionId)
        setupObservables()
        setupActions()
        resetToolbarTitle()
        // The sections loaded here decide whether the complete button offers the next section or
        // finishing the course.
        sendRequestCourseRequest(courseId)
    }

    private fun sendRequestCourseRequest(courseId: Int) {
        viewModel.getSections(courseId)
    }

    private fun resetToolbarTitle() {
        binding.toolbar.tvTitle.setText("")
    }

    private fun setupActions() {
        binding.toolbar.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnNextLesson.setOnClickListener {
            lessonIndex += 1
            handleLesson()
        }
        binding.prevLesson.setOnClickListener {
            lessonIndex -= 1
            // going back skips quizzes and exams
            while (lessonsList[lessonIndex].type == "quiz" || lessonsList[lessonIndex]
                    .type == "exam"
            ) {
                lessonIndex -= 1
                // Breaking here keeps the while condition from indexing at -1. handleLesson then
                // sees the negative index and pops back. For example, with [quiz, video] at index
                // 1, the step goes to 0, which is a quiz, then to -1, and the screen closes.
                if (lessonIndex <= -1)
                    break
            }
            handleLesson()
        }
        binding.btnComplete.setOnClickListener { findNavController().popBackStack() }
    }

    private fun setupObservables() {
        // This only fills sectionList and does not redraw, so the section buttons update on the
        // next handleLesson call.
        handleSharedFlow(
            viewModel.sectionsFlow,
            onSuccess = { sections ->
                sectionList.clear()
                sectionList.addAll(sections as List<SectionModel>)
            }
        )

        handleSharedFlow(
            viewModel.lessonsFlow,
            onSuccess = { lessons ->
                lessonsList.clear()
                lessonsList.addAll(lessons as List<LessonModel>)
                handleLesson()
            }
        )
    }

    private fun updateButtons() {
        binding.btnComplete.isVisible = lessonIndex == lessonsList.size - 1
        // With section ids [5, 8, 9] and sectionId 8, index is 1, so the button leads to section
        // 9. An empty list gives -1 == -1 and takes the finish branch.
        val index = sectionList.indexOfFirst { it.id == sectionId }
        if (index != sectionList.size - 1) {
            binding.btnComplete.text = getString(R.string.next_section)
            val nextSectionId = (sectionList[sectionList.indexOfFirst { it.id == sectionId }.plus(1)].id
                ?: 0)
            // This replaces the listener from setupActions. Clicking resets the index and reloads
            // lessons, which triggers handleLesson through lessonsFlow.
            binding.btnComplete.setOnClickListener {
                sectionId = nextSectionId
                lessonIndex = 0
                sendRequest(sectionId)
            }
        } else {
            binding.btnComplete.text =
                getString(R.string.finish_course)
            binding.btnComplete.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        binding.prevLesson.isVisible = lessonIndex != 0
        binding.btnNextLesson.isVisible = lessonIndex != lessonsList.size - 1
    }

    private fun handleLesson() {
        removeLayout()
        if (lessonsList.isEmpty()) return
        // updateButtons runs before the bounds checks below.
        updateButtons()
        // An index outside the list, after stepping past either end, closes the screen.
        if (lessonIndex >= lessonsList.size) {
            findNavController().popBackStack()
            return
        }
        if (lessonIndex < 0) {
            findNavController().popBackStack()
            return
        }
        lessonsList[lessonIndex].also {
            binding.toolbar.tvTitle.text = it.title
            // Quizzes and exams hide all navigation until onNavigateToQuizResult calls
            // updateButtons again.
            if (it.type == "quiz" || it.type == "exam") {
                binding.btnNextLesson.isVisible = false
                binding.prevLesson.isVisible = false
                binding.btnComplete.isVisible = false
            }
            // Any other type string leaves the container empty.
            when (it.type) {
                "video" -> {
                    playVideo(it.id)
                }
                "file" -> {
                    viewFile(it.id)
                }
                "attachments" -> {
                    viewImage(it.id)
                }
                "content" -> {
                    viewContent(it.id)
                }
                "quiz", "exam" -> {
                    viewQuiz(it)
                }
            }
        }
    }

    private fun removeLayout() {
        binding.container.removeAllViews()
    }

    private fun viewImage(imageId: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, ImageViewerFragment.newInstance(imageId))
            .commit()
    }

    private fun viewContent(contentId: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, ContentViewerFragment.newInstance(contentId)).commit()
    }

    private fun playVideo(videoId: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, VideoPlayerFragment.newInstance(videoId)).commit()
    }

    fun hideToolbar() {
        binding.toolbar.root.visibility = View.GONE
    }
    fun hideBottoms(){
        binding.btnComplete.visibility=View.GONE
        binding.btnNextLesson.visibility=View.GONE
        binding.prevLesson.visibility=View.GONE

    }

    /**
     * Restores only the toolbar and the next button. The previous and complete buttons stay as
     * they were.
     */
    fun showViews() {
        binding.toolbar.root.visibility = View.VISIBLE
        binding.btnNextLesson.visibility = View.VISIBLE
    }

    private fun viewFile(fileId: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, FileViewerFragment.newInstance(fileId)).commit()
    }

    /**
     * QuizFragment calls this through the reference set in viewQuiz. The result replaces the quiz,
     * and updateButtons brings navigation back.
     */
    fun onNavigateToQuizResult(resultId: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, QuizResultFragment.newInstance(resultId)).commit()
        updateButtons()
    }

    private fun viewQuiz(isFinishFragment: LessonModel) {
        binding.toolbar.tvTitle.text = isFinishFragment.quiz?.title
        // The id is null when the lesson has no quiz.
        QuizFragment.newInstance(isFinishFragment.quiz?.id).also {
            it.onNavigateToQuizResult = ::onNavigateToQuizResult
            childFragmentManager.beginTransaction()
                .replace(R.id.container, it).commit()
        }
    }

    /**
     * Results arrive through lessonsFlow, not through this return value.
     */
    private fun sendRequest(sectionId: Int) = viewModel.getLessons(sectionId)

}
