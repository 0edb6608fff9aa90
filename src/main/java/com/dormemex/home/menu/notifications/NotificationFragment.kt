/*
 * Shows the user's notifications page by page and opens a related screen when one is tapped.
 * onViewCreated resets pageNumber to 1, attaches NotificationAdapter to the list, clears the
 * activity's unread counter, starts observing notificationFlow on the activity-scoped
 * MenuViewModel and requests page 1. Reaching the end of the list raises pageNumber and requests
 * more pages while hasNext allows. pageNumber is the shared state that decides whether a result
 * replaces or extends the adapter data.
 */
package com.dormemex.home.menu.notifications

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.notification_model.NotificationItem
import com.dormemex.app.data.model.notification_model.NotificationModel
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentNotificationsBinding
import com.dormemex.home.menu.MenuViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.Paging
import com.dormemex.utils.extention.handlePagination
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.setAnimation
import com.dormemex.utils.extention.show
import com.dormemex.utils.extention.swipeDelete

class NotificationFragment : BaseFragment(R.layout.fragment_notifications) {
    private val binding by FragmentViewBindingDelegate(FragmentNotificationsBinding::class.java, this)

    private val viewModel by activityViewModels<MenuViewModel>()
    /**
     * The number of the page most recently requested; the loading and success handlers read it to
     * choose between replacing and appending, and between full-screen and inline progress.
     */
    private var pageNumber: Int=1
    /**
     * The page count from the last successful response, or 0 when that response has no pagination
     * info; hasNext compares against it.
     */
    private var totalPages = 1

    private val notificationAdapter by lazy { NotificationAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting again at 1 makes the first result replace any rows that the lazily created
        // adapter still holds from an earlier view.
        pageNumber = 1

        showRecNotif()
        resetCount()
        observeNotif()
        sendRequest()
        setUpLoadMoreListener()
        setupActions()
        setupToolbar()
        resetCount()
    }
    private fun setupToolbar() {
        binding.toolbar?.tvTitle?.text= getString(R.string.notifications)
        binding.toolbar?.ivBack?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Sets the HomeActivity badge to 0; the cast throws if another activity hosts this fragment.
     */
    private fun resetCount() {
        (requireActivity() as HomeActivity).showNotificationsCounter(0)
    }

    private fun setupActions() {
       // Picks a destination by the type string; a type not listed matches no branch of the when,
       // so the tap does nothing.
       notificationAdapter.onClickItem={ notificationItem: NotificationItem, position: Int ->
           when (notificationItem.type) {
               "order" -> {
                   val request = NavDeepLinkRequest.Builder
                       .fromUri(Uri.parse("android-app://example.google.app/orderDetailsFragment/${notificationItem.notifiableId}"))
                       .build()
                   findNavController().navigate(request.uri!!)
               }
               "product" -> {
                   findNavController().navigate(R.id.action_global_productDetailsFragment, bundleOf(
                       Bundle_Keys.PRODUCT to notificationItem.notifiableId))
               }
               "withdrawalRequest" -> {
                   // Withdrawal-request and wallet notifications both open the wallet screen.
                   findNavController().navigate(R.id.action_global_WalletFragment)
               }
               "wallet" -> {
                   findNavController().navigate(R.id.action_global_WalletFragment)
               }
           }

        }
    }

    private fun setUpLoadMoreListener() {
        binding.root.handlePagination {
            // pageNumber rises before the check even when no request follows: with totalPages 3
            // and pageNumber 3 it becomes 4, hasNext is false and nothing is sent.
            pageNumber++
            if (hasNext())
                sendRequest()
        }
    }

    private fun sendRequest() {
        viewModel.showNotifications(pageNumber)
    }

    private fun showRecNotif() {
        binding.rvRecords.layoutManager= LinearLayoutManager(requireContext())
        binding.rvRecords.adapter = notificationAdapter
        binding.rvRecords.setAnimation(requireContext(), R.anim.layout_anim_fall_down)
        // Swipe gesture is enabled, but removal is not handled here
        binding.rvRecords.swipeDelete {  }
    }

    private fun observeNotif() {
        // Page 1 uses the full-screen progress; later pages show the inline progress only while
        // Paging.hasMoreItems finds more pages against the view model's pageNotificationNum.
        handleStateFlow(
            viewModel.notificationFlow, doOnLoading = {
                if (pageNumber == 1) showProgress()
                else if (Paging.hasMoreItems(pageNumber = pageNumber, totalPages = viewModel.pageNotificationNum)) binding.progress?.show()
            }, doOnLoadingDone = {
                if (pageNumber == 1) hideProgress()
                else if (Paging.hasMoreItems(pageNumber = pageNumber, totalPages = viewModel.pageNotificationNum)) binding.progress?.invisible()
            },
            successBlock = {
                it as NotificationModel
                totalPages = it.paginationInfo?.numberOfPages ?: 0


                if (pageNumber == 1) {
                        // Only an empty, non-null list on page 1 shows the empty state; null
                        // records take the else branch and are swapped in as an empty list.
                        if (it.records?.isEmpty() == true) {
                            showEmptyNotifications()
                        }
                         else {
                            appendRecordsNotifications(it.records)
                            showNotifications()
                        }
                    } else {
                        appendRecordsNotifications(it.records)
                        showNotifications()
                    }

            }
        )
    }


    private fun showEmptyNotifications() {
        binding.groupEmpty.show()
        binding.rvRecords.hide()
    }

    private fun showNotifications() {
        binding.groupEmpty.hide()
        binding.rvRecords.show()
    }


    private fun hasNext() = pageNumber <= totalPages

    private fun appendRecordsNotifications(records: List<NotificationItem>?) {
        // Page 1 replaces the adapter data and later pages append to it; null records become an
        // empty list.
        if (pageNumber==1) notificationAdapter.swapData(records?: mutableListOf())
        else notificationAdapter.appendData(records?: mutableListOf())
    }
}
