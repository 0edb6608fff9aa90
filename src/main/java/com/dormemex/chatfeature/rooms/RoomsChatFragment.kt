/*
 * Shows a paginated list of chat rooms inside a swipe-to-refresh root and opens a chat when a room
 * is tapped or created. Requests start from onResume, from scrolling and from pull-to-refresh, and
 * all go through sendRequestRooms to RoomsViewModel.getRooms. Results come back on the view
 * model's roomsFlow, swipeProgressFlow, pageFlow and createRoomFlow, each collected with
 * handleSharedFlow. The page and totalPages fields are shared by these paths: pageFlow overwrites
 * them with the server's values, scrolling increments page, and a swipe resets it to 1.
 */
package com.dormemex.chatfeature.rooms

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.address_model.PaginationInfo
import com.dormemex.app.data.model.chat_model.ChannelModel
import com.dormemex.chatfeature.ChatActivity
import com.dormemex.chatfeature.R
import com.dormemex.chatfeature.chat.adapter.RoomsAdapter
import com.dormemex.chatfeature.databinding.FragmentRoomsBinding
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.handlePagination
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class RoomsChatFragment : BaseFragment(R.layout.fragment_rooms) {
    private val binding by FragmentViewBindingDelegate(FragmentRoomsBinding::class.java, this)
    private val viewModel: RoomsViewModel by viewModels()
    private val adapter: RoomsAdapter by lazy { RoomsAdapter() }
    /**
     * Page to request next; a value of 1 means the next result replaces the list, and any higher
     * value appends to it.
     */
    private var page: Int = 1
    /**
     * Last page number reported by pageFlow, read only by hasNext().
     */
    private var totalPages: Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleRecycler()
        handleRoomsFlow()
        handleCreateRoomFlow()
        handleSwipeFlow()
        handleSwipeRefresh()
        setupActions()
    }

    private fun setupActions() {
        binding.toolbar?.ivBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.toolbar?.tvTitle?.text = getString(R.string.rooms)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen and reloads whatever page is current, which need not
        // be 1.
        sendRequestRooms(page)
    }


    /**
     * The success payload is cast to Int as a room id, so any other payload type throws a
     * ClassCastException.
     */
    private fun handleCreateRoomFlow() {
        handleSharedFlow(
            viewModel.createRoomFlow,
            success = { data ->
                navigateToChat(data as Int)
            }
        )
    }

    private fun navigateToChat(room: Int) {
        Intent(requireContext(), ChatActivity::class.java).apply {
            putExtra(Bundle_Keys.ROOM, room)
        }.also { startActivity(it) }
    }

    /**
     * Page is set to 1 before the swap-or-append check, so a swipe result always replaces the
     * whole list; setting isRefreshing back to true allows the next pull to send a request.
     */
    private fun handleSwipeFlow() {
        handleSharedFlow(
            viewModel.swipeProgressFlow,
            progress = {
                binding.root.isRefreshing = true
            },
            success = {
                val data = it as List<ChannelModel>
                binding.root.isRefreshing = false
                viewModel.isRefreshing = true
                page = 1
                binding.emptyMsgLayout.root.hide()
                binding.rvMsgs.show()
                if (page == 1) adapter.swapData(data) else adapter.appendData(data)
            }
        )

    }

    private fun handleSwipeRefresh() {
        binding.root.setOnRefreshListener {
            // The flag lets only one swipe request run at a time; it is cleared here and set again
            // when swipeProgressFlow succeeds, and a pull made meanwhile just stops the spinner.
            if (viewModel.isRefreshing) {
                page = 1
                sendRequestRooms(page, true)
                viewModel.isRefreshing = false
            } else binding.root.isRefreshing = false
        }
    }

    private fun handleRoomsFlow() {
        handleSharedFlow(viewModel.roomsFlow,
            progress = {
                if (page == 1)
                    showProgress()
            },
            hideProgress = {
                if (page == 1)
                    hideProgress()
            },
            success = {
                val data = it as List<ChannelModel>
                binding.root.isRefreshing = false
                binding.emptyMsgLayout.root.hide()
                binding.rvMsgs.show()
                if (page == 1) adapter.swapData(data) else adapter.appendData(data)
            },
            emptyData = {
                binding.root.isRefreshing = false
                binding.emptyMsgLayout.root.show()
                binding.emptyMsgLayout.tvHeadEmpty.text = getString(R.string.no_rooms)
                binding.rvMsgs.hide()
            }
        )
        // A missing currentPage or numberOfPages falls back to 1, which makes hasNext() true only
        // while page is 1.
        handleSharedFlow(viewModel.pageFlow, success = {
            val pages = it as PaginationInfo
            page = pages.currentPage ?: 1
            totalPages = pages.numberOfPages ?: 1
        })
    }


    private fun sendRequestRooms(page: Int, isSwipe: Boolean = false) {
        viewModel.getRooms(page, isSwipe)
    }

    private fun handleRecycler() {
        binding.rvMsgs.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMsgs.adapter = adapter
        adapter.onClickItem = { channelModel, i ->
            onClickItem(channelModel, i)
        }
        // Page is incremented before the check: with totalPages 3, scrolling past page 3 makes
        // page 4, hasNext() is false and nothing is sent, but page stays at 4.
        binding.rvMsgs.handlePagination {
            page++
            if (hasNext()) {
                sendRequestRooms(page)
            }
        }
    }


    /**
     * The bound is inclusive, so page 3 of 3 still counts as having a next page to load.
     */
    private fun hasNext(): Boolean {
        return page <= totalPages
    }

    fun onClickItem(channelModel: ChannelModel, i: Int) {
        findNavController().navigate(
            R.id.chatFragment, bundleOf(
                Bundle_Keys.ROOM to (channelModel.channelId ?: 0)
            )
        )
    }
}
