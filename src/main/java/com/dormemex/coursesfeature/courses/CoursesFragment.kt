/*
 * Shows the user's courses in a tabbed list and lets them open a course, rate it or view its
 * certificate. When the view is created, the fragment sets up the RecyclerView and requests
 * courses from CoursesViewModel. It then observes three shared flows: the course list, the
 * certificate result and the rating result. The course flow delivers a pair of lists, and the tab
 * position kept in OrdersViewModel decides which list the adapter shows. Because that position
 * lives in the fragment-scoped view model, it outlasts a destroyed view. The page counter decides
 * whether loading uses the full-screen or the bottom progress indicator.
 */
package com.dormemex.coursesfeature.courses

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.courses.Course
import com.dormemex.app.data.model.courses.CourseCertificateResponse
import com.dormemex.cartfeature.rate.BottomSheetRate
import com.dormemex.cartfeature.viewmodel.OrdersViewModel
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.courses.adapter.CoursesAdapter
import com.dormemex.coursesfeature.databinding.FragmentCoursesBinding
import com.dormemex.utils.extention.addMarginBetweenTabs
import com.dormemex.utils.extention.handlePagination
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.show

class CoursesFragment : BaseFragment(R.layout.fragment_courses) {

    private val binding: FragmentCoursesBinding by FragmentViewBindingDelegate(FragmentCoursesBinding::class.java, this)

    private val viewModel: CoursesViewModel by viewModels()
    private val orderViewModel: OrdersViewModel by viewModels()
    private val adapter: CoursesAdapter by lazy { CoursesAdapter() }
    /**
     * Stays 1 until pagination advances it and is reset to 1 in onDestroyView; the loading
     * callbacks use the full-screen progress at 1 and the bottom progress above it.
     */
    private var pageNumber = 1
    /**
     * Upper bound used by hasNext; a page number is requested only while it does not exceed this
     * value.
     */
    private var totalPages: Int = 0
    private var courseId: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Falls back to 0 when there are no arguments, and getInt also yields 0 when the key is
        // missing.
        courseId = arguments?.getInt("courseId") ?: 0
        setupRec()
        sendRequestOrders()
        setupObservables()
        setupActions()
        addMarginToTabs()
        setupSelectedTab()
        setupEmptyText()
    }

    private fun setupEmptyText() {
      binding.emptyLay.tvHeadEmpty.text = getString(R.string.empty)
        binding.emptyLay.tvBodyEmpty.text = getString(R.string.empty_courses)
    }

    private fun setupSelectedTab() {
        // getTabAt returns null for a position outside the tab count, in which case no tab is
        // selected.
        var tab = binding.tabLayout.getTabAt(orderViewModel.selectedTabPosition)
        tab?.select()
    }
    private fun addMarginToTabs() {
        binding.tabLayout.addMarginBetweenTabs(20,0,20,0)
    }


    private fun setupActions() {
        // Only the course id is passed to the details screen; the position argument is ignored.
        adapter.onCompleteClick = { course, i ->
            findNavController().navigate(R.id.action_global_courseDetailsFragment,bundleOf("courseId" to course.id))
        }
        adapter.onRate = ::onRate
        adapter.onCetificateClicked = { courseModel, i ->
            courseModel.id?.let {
                viewModel.getCertificate(it)
            }
        }
    }

    private fun onRate(courseModel: Course, i: Int) {
        // The rating is sent without an order id, keyed by the course id as a string; success is
        // reported through rateOrderFlow.
        val bottomSheetRate = BottomSheetRate { rating, comment ->
            orderViewModel.rateOrder(orderId=null, course = courseModel.id.toString(), rate = rating, comment = comment)
        }
        bottomSheetRate.show(requireActivity().supportFragmentManager, "")
    }

    private fun setupToolbar() {
        binding.toolbar.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.toolbar.tvTitle.text = getString(R.string.my_courses)
    }

    private fun sendRequestOrders() {
        viewModel.getCourses()
    }

    private fun setupRec() {
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = adapter
    }

    private fun handlePagination() {
        // pageNumber is incremented before the check, so with totalPages 3 scrolling requests
        // pages 2 and 3, then stops once pageNumber reaches 4.
        binding.rvOrders.handlePagination {
            pageNumber += 1
            if (hasNext()) {
                sendRequestOrders()
            }
        }
    }


    private fun setupObservables() {

        handleSharedFlow(viewModel.certificateFlow, onSuccess = {
            it as CourseCertificateResponse
            findNavController().navigate(R.id.pdfViewFragment,bundleOf("title" to getString(R.string.certificate),"url" to it.pdf))
        })

        handleSharedFlow(orderViewModel.rateOrderFlow, onSuccess = {
            showSuccessMsg(getString(R.string.rate_success))

        })

        // Progress style follows pageNumber at start and at completion, so the first load covers
        // the screen while later pages show only the bottom indicator.
        handleSharedFlow(viewModel.coursesFlow,
            onStart = {
                if (pageNumber == 1) {
                    showProgress()
                } else {
                    showBottomProgress()
                }
            }, onCompleted = {
                if (pageNumber == 1) {
                    hideProgress()
                } else {
                    hideBottomProgress()
                }
            }, onSuccess = {
                it as Pair<List<Course>, List<Course>>
                handleOrders(it)
            })

    }

    private fun handleOrders(ordersModel:
                             Pair<List<Course>, List<Course>>) {
        // The first list is shown for tab 0 and the second for any other position.
        if (orderViewModel.selectedTabPosition == 0){
            adapter.swapData(ordersModel.first)
        }else{
            adapter.swapData(ordersModel.second)
        }

        // The empty layout is visible only when the chosen list has no items.
        binding.emptyLay.root.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE

        // The listener captures this emission's pair, so switching tabs swaps between those two
        // lists without a new request.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Storing the position lets setupSelectedTab and later emissions pick the same
                // tab; a null tab counts as position 0.
                orderViewModel.selectedTabPosition = tab?.position ?: 0

                if (tab?.position == 0){
                    adapter.swapData(ordersModel.first)
                }else{
                    adapter.swapData(ordersModel.second)
                }
                binding.emptyLay.root.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    /**
     * With pageNumber 2 and totalPages 2 this is true; at 3 it is false.
     */
    private fun hasNext() = pageNumber <= totalPages
    /**
     * The empty layout is hidden so it cannot overlap the rows already shown while the next page
     * loads.
     */
    private fun showBottomProgress() {
        with(binding) {
            prgNormal.hide()
            prgBottom.show()
            emptyLay.root.hide()
        }
    }

    private
    /**
     * The bottom progress becomes invisible rather than gone, so it keeps its layout space.
     */
    fun hideBottomProgress() {
        with(binding) {
            prgNormal.hide()
            rvOrders.show()
            prgBottom.invisible()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        hideProgress()
        // Resetting makes a recreated view start again at page 1 with the full-screen progress.
        clearPaging()
    }

    private fun clearPaging() {
        pageNumber = 1
    }
}
