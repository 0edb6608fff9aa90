/*
 * Shows the lessons of one course section as a list and opens the tapped lesson's contents.
 * onViewCreated reads the section and course ids from the arguments, clears the toolbar title,
 * attaches the adapter, subscribes to the view model's lessons flow, then asks it to load that
 * section. Each loaded list replaces the adapter data, sets the title and toggles the empty
 * placeholder.
 */
package com.dormemex.coursesfeature.lessons

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.lessons_model.LessonModel
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.courses.CoursesViewModel
import com.dormemex.coursesfeature.databinding.FragmentLessonsBinding
import com.dormemex.coursesfeature.lessons.adapter.LessonsAdapter

class LessonsFragment : BaseFragment(R.layout.fragment_lessons) {
    private val binding by FragmentViewBindingDelegate(FragmentLessonsBinding::class.java, this)
    private val viewModel: CoursesViewModel by viewModels()
    private val adapter by lazy { LessonsAdapter() }
    private var courseId: Int = 0
    private var sectionId: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle gives 0, and Bundle.getInt also returns 0 for an absent key,
        // so section 0 is then requested.
        sectionId = arguments?.getInt("sectionId") ?: 0
        courseId = arguments?.getInt("courseId") ?: 0

        handleToolbar()
        handleRec()
        setupObservables()
        sendRequest(sectionId)
        setupActions()
        setupEmptyText()
    }

    private fun setupEmptyText() {
        binding.emptyLay.tvHeadEmpty.text = getString(R.string.empty)
        binding.emptyLay.tvBodyEmpty.text = getString(R.string.empty_lessons)
    }

    private fun handleToolbar() {
        // Stays blank until a non-empty lesson list sets the section title; an empty list leaves
        // it blank.
        binding.toolbar.tvTitle.text = ""
        binding.toolbar.ivBack.setOnClickListener { findNavController().navigateUp() }
    }

    private fun setupActions() {
        adapter.onItemClicked = ::onClickItem
    }

    /**
     * The lessonIndex sent on is the adapter position, so it matches the list last swapped in; the
     * clicked model itself is not passed.
     */
    fun onClickItem(article: LessonModel, pos: Int) {
        findNavController().navigate(
            R.id.contentsFragment,
            bundleOf("sectionId" to sectionId, "lessonIndex" to pos, "courseId" to courseId)
        )
    }

    private fun setupObservables() {
        handleSharedFlow(viewModel.lessonsFlow, onSuccess = {
            it as List<LessonModel>
            // The toolbar shows the section title of the loaded lessons
            if (it.isNotEmpty()) {
                // Takes the first lesson's section; a null section gives a null title, which shows
                // no text.
                binding.toolbar.tvTitle.text = it[0].section?.title
            }
            adapter.swapData(it)
            binding.emptyLay.root.isVisible = it.isEmpty()
        })
    }

    private fun sendRequest(sectionId: Int) {
        viewModel.getLessons(sectionId)
    }

    private fun handleRec() {
        binding.rvLessons.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLessons.adapter = adapter
    }
}
