/*
 * Shows the sections of one course as a vertical list and opens the lessons screen when a section
 * is tapped. onViewCreated reads the course id, sets up the toolbar and the list, and subscribes
 * to the view model's sections flow. It then asks the view model to load sections for that id, so
 * the observer is in place before the request goes out. Each emission replaces the adapter's data,
 * sets the toolbar title from the first section's course, and shows or hides the empty layout.
 */
package com.dormemex.coursesfeature.sections

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.sections.SectionModel
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.courses.CoursesViewModel
import com.dormemex.coursesfeature.databinding.FragmentSectionsBinding
import com.dormemex.coursesfeature.sections.adapter.SectionsAdapter

class SectionsFragment : BaseFragment(R.layout.fragment_sections) {

    /* ---------------- variables ---------------- */

    private var courseId = 0

    /* ---------------- binding ---------------- */

    private val binding by FragmentViewBindingDelegate(FragmentSectionsBinding::class.java, this)

    /* ---------------- viewModels ---------------- */

    private val viewModel: CoursesViewModel by viewModels()

    /* ---------------- adapters ---------------- */

    private val adapter: SectionsAdapter by lazy { SectionsAdapter() }

    /* ---------------- args ---------------- */

    private val args: SectionsFragmentArgs by navArgs()

    /* ---------------- override functions ---------------- */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when the key is absent, so args.courseId is read only when the fragment
        // has no arguments bundle at all.
        courseId = arguments?.getInt("courseId") ?: args.courseId

        handleToolbar()
        handleRec()
        setupObservables()
        sendRequest(courseId)
        setupActions()
        setupEmptyText()
    }

    /* ---------------- functions scope ---------------- */

    private fun setupEmptyText() {
        binding.emptyLay.tvHeadEmpty.text = getString(R.string.empty)
        binding.emptyLay.tvBodyEmpty.text = getString(R.string.no_sections)
    }

    private fun handleToolbar() {
        // The title stays blank until a non-empty sections list supplies the course title.
        binding.toolbar.tvTitle.text = ""
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupActions() {
        adapter.onItemClicked = ::onClickItem
    }

    private fun onClickItem(item: SectionModel, pos: Int) {
        // Navigates by global action id with a hand-built bundle carrying the tapped section's id
        // and this screen's course id under the keys sectionId and courseId.
        findNavController().navigate(
            R.id.action_global_lessonsFragment,
            bundleOf(
                "sectionId" to item.id,
                "courseId" to courseId
            ),
        )
    }

    private fun setupObservables() {
        handleSharedFlow(this, viewModel.sectionsFlow) {
            // Each emitted value is treated as a section list; a value that is not a List throws
            // ClassCastException.
            it as List<SectionModel>
            if (it.size > 0) {
                // The title comes from the first section's course; a null course leaves the title
                // null.
                val course = it[0].course
                binding.toolbar.tvTitle.text = course?.title
            }
            adapter.swapData(it)
            // The empty layout is visible only when the new list has no items, for example after a
            // load returns zero sections.
            binding.emptyLay.root.visibility = when {
               it.isNotEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    private fun sendRequest(courseId: Int) {
        viewModel.getSections(courseId)
    }

    private fun handleRec() {
        binding.rvSections.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSections.adapter = adapter
    }


}
