/*
 * Shows the user's orders in a list with two tabs: tab 0 for utility orders and tab 1 for book
 * orders, loaded one page at a time. The selected tab decides which view-model request runs.
 * Results come back through ordersFlow, where page 1 replaces the adapter's data and later pages
 * are appended to it. Adapter callbacks send item taps to the invoice screen and chat taps to room
 * creation, then to a deep link for that room. Book taps go either to a PDF viewer or to a
 * download. pageNumber and totalPages are shared by the pagination listener, the loading callbacks
 * and handleOrders.
 */
package com.dormemex.home.menu.orders

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.chat_model.ChatType
import com.dormemex.app.data.model.order_model.InVoicePDF
import com.dormemex.app.data.model.order_model.Record
import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.adapters.OrderAdapter
import com.dormemex.cartfeature.viewmodel.OrdersViewModel
import com.dormemex.chatfeature.rooms.RoomsViewModel
import com.dormemex.home.databinding.FragmentOrdersBinding
import com.dormemex.utils.downloadPdf
import com.dormemex.utils.extention.addMarginBetweenTabs
import com.dormemex.utils.extention.checkDownloadPermissions
import com.dormemex.utils.extention.handlePagination
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.navigateDeepLink
import com.dormemex.utils.extention.show

class OrdersFragment : BaseFragment(R.layout.fragment_orders) {
    private val binding by FragmentViewBindingDelegate(FragmentOrdersBinding::class.java, this)
    private val viewModel by viewModels<OrdersViewModel>()
    private val chatViewModel by viewModels<RoomsViewModel>()
    private val adapter by lazy { OrderAdapter() }
    private val args: OrdersFragmentArgs by navArgs()
    /**
     * Kind of order list to show, "book" or "utility". This field lives on the fragment, not the
     * view, so once set it outlasts view recreation and the navigation argument is read only while
     * it is still null.
     */
    private var type: String? = null
    /**
     * One-based page index. It is reset to 1 on every tab selection and in onDestroyView.
     */
    private var pageNumber = 1
    /**
     * Page count from the last response. It stays 0 until a response with pagination info arrives.
     */
    private var totalPages = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRec()
        handlePagination()
        if (type == null) {
            type = args.type
        }
        // An empty type falls back to the tab position kept in the view model, which survives the
        // view being rebuilt.
        if (type.isNullOrEmpty()) {
            handleType(if (viewModel.selectedTabPosition == 0) "utility" else "book")
        } else {
            if (type == "book") {
                binding.tabLayout.getTabAt(1)?.select()
                viewModel.selectedTabPosition = 1
            } else {
                binding.tabLayout.getTabAt(0)?.select()
                viewModel.selectedTabPosition = 0
            }
        }
        // The request must come after the tab selection above, because sendRequestOrders reads the
        // tab layout's selected position through getType rather than the type field.
        sendRequestOrders()
        setupObservables()
        // The tab listener is attached only here, after the selections above, so those selections
        // do not fire onTabSelected and send a second request.
        setupActions()
        addMarginToTabs()

    }

    private fun handleType(type: String) {
        if (type == "book") {
            binding.tabLayout.getTabAt(1)?.select()
        } else {
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    private fun addMarginToTabs() {
        binding.tabLayout.addMarginBetweenTabs(10, 0, 10, 0)
    }

    private fun setupActions() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                pageNumber = 1
                // A null tab is treated as position 0, the utility tab.
                viewModel.selectedTabPosition = tab?.position ?: 0
                type = if (viewModel.selectedTabPosition == 0)
                    "utility"
                else
                    "book"
                if (viewModel.selectedTabPosition == 0) {
                    sendRequestOrders()
                } else {
                    sendRequestOrders()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // The adapter calls back through these function references, each passing the tapped record
        // and its position.
        adapter.onClickItem = ::onClickItem
        adapter.onChatClick = ::onChatClick
        adapter.onDownloadBook = ::onDownloadBook
        adapter.onWatchBook = ::onWatchBook
    }

    private fun onChatClick(record: Record, position: Int) {
        sendRequestCreateChat(record)
    }



    private fun sendRequestCreateChat(record: Record) {
        // The vendor id is passed even when null. The resulting room id arrives later through
        // createRoomFlow.
        chatViewModel.createRoom(record.vendor?.id, ChatType.SERVICE)
    }

    private fun onDownloadBook(record: Record, position: Int) {
        // Throws if the record has no bookPdf.
        handlePermissions(record.bookPdf!!)
    }
    private fun onWatchBook(record: Record, position: Int) {
        findNavController().navigate(com.dormemex.home.R.id.action_global_pdfViewFragment, bundleOf("record" to Gson().toJson(record,Record::class.java)))
    }

    private fun handlePermissions(pdf: InVoicePDF) {
        // The PDF is kept in a field so startDownload can still reach it after the permission
        // result, which arrives asynchronously.
        pdfFile = pdf
        // Below API 23 the download starts straight away; from there up it first goes through
        // checkDownloadPermissions with request code 101, the same code onRequestPermissionsResult
        // matches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) startDownload()
        else requireActivity().checkDownloadPermissions(101) { if (it) startDownload() }
    }

    private var pdfFile: InVoicePDF? = null
    /**
     * Id of the current download, returned by downloadPdf and matched against completion
     * broadcasts.
     */
    private var downloadID: Long = 0
    private fun startDownload() {
        if (pdfFile == null) return

        downloadID = requireActivity().downloadPdf(pdfFile!!.url.orEmpty(), getString(R.string.downloading), onComplete)

    }

    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context?, intent: Intent?) {
            // A missing extra gives -1 and a null intent gives null. A broadcast for any other
            // download carries a different id, so no toast is shown.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id == downloadID) {
                Toast.makeText(requireContext(), getString(R.string.download_completed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, for the same request code 101 used in
        // handlePermissions.
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload()
        }
    }




    private fun onClickItemReOrder(record: Record, position: Int) {
        viewModel.reOrder(record.id.toString())
    }

    private fun onClickItem(record: Record, position: Int) {
        findNavController().navigate(com.dormemex.home.R.id.action_global_invoiceFragment, bundleOf("id" to record.id))
    }

    private fun setupToolbar() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.tvTitle.text = getString(R.string.my_orders)
    }

    private fun sendRequestOrders() {
        // getType returns an enum constant's name, so tab position 1 yields "book" and selects the
        // book endpoint.
        if (getType() == "book") {
            viewModel.getBookOrders(pageNumber)
        } else
            viewModel.getUtilityOrders(pageNumber)
    }

    private fun getType(): String {
        // Any position other than 1, including -1 when no tab is selected, is treated as utility.
        return if (binding.tabLayout.selectedTabPosition == 1)
            WishListStates.book.name
        else
            WishListStates.utility.name
    }

    private fun setupRec() {
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = adapter
    }

    private fun handlePagination() {
        // pageNumber is advanced before the check. With totalPages 3, scrolling from page 2 makes
        // it 3, and 3 <= 3 requests page 3. The next scroll makes it 4, and no request is sent.
        binding.rvOrders.handlePagination {
            pageNumber++
            if (hasNext())
                sendRequestOrders()
        }
    }

    private fun setupObservables() {
        handleSharedFlow(viewModel.reOrderFlow, onSuccess = {
            val msg = getString(R.string.re_order_successfully)
            showSuccessMsg(msg)
        })
        // The loading UI depends on the page: page 1 uses the full-screen progress, while later
        // pages use the bottom spinner.
        handleSharedFlow(viewModel.ordersFlow, showLoading = {
            if (pageNumber == 1)
                showProgress()
            else
                showBottomProgress()
        }, hideLoading = {
            if (pageNumber == 1)
                hideProgress()
            else
                hideBottomProgress()
        }, onSuccess = {
            if ((it as OrdersModel).records.isNullOrEmpty() && pageNumber == 1) {
                // The empty state is shown only for page 1. An empty later page goes to
                // handleOrders and appends nothing.
                showEmpty()
            } else {
                handleOrders(it)
                showRecLayout()
                hideEmptyLayout()
            }
        })

        handleSharedFlow(chatViewModel.createRoomFlow, onSuccess = {
            navigateToChat(it as Int)
        })
    }

    private fun navigateToChat(room: Int) {
        // The room id returned by createRoom becomes the last path segment of the chat deep link.
        navigateDeepLink("chatFragment/${room}")
    }

    private fun showRecLayout() {
        binding.rvOrders.show()
    }

    private fun handleOrders(ordersModel: OrdersModel) {
        // Refreshed on every response. Missing pagination info gives 0, which makes hasNext false
        // for every page number of 1 or more.
        totalPages = ordersModel.paginationInfo?.numberOfPages ?: 0
        if (pageNumber == 1) {
            adapter.setCurrency(ordersModel.commonInfo.currency.orEmpty())
            // records is non-null here, because a null or empty list on page 1 was already routed
            // to showEmpty. The currency is set only with the first page.
            adapter.swapData(ordersModel.records!!)
        } else {
            // Later pages are appended, and the current tab's type is passed with them.
            adapter.addData(ordersModel.records.orEmpty(), getType())
        }


    }

    private fun hideEmptyLayout() {
        binding.emptyLay.root.hide()
    }

    private fun hasNext(): Boolean {
        return pageNumber <= totalPages
    }


    private fun showBottomProgress() {
        // Hides the full-screen progress and the empty layout so that only the bottom spinner
        // marks the page load.
        binding.prgNormal.hide()
        binding.prgBottom.show()
        binding.emptyLay.root.hide()
    }

    private fun hideBottomProgress() {
        binding.prgNormal.hide()
        binding.rvOrders.show()
        Log.e("hide", "bottom")
        binding.prgBottom.invisible()
    }

    private fun showEmpty() {
        binding.prgNormal.hide()
        binding.prgBottom.invisible()
        binding.emptyLay.root.show()
        binding.emptyLay.tvHeadEmpty.text = getString(R.string.no_orders)
        binding.emptyLay.tvBodyEmpty.visibility = View.GONE
        binding.rvOrders.hide()
        // Clearing the adapter removes rows left over from the previous tab or page set.
        adapter.clear()
    }

    private fun clearPaging() {
        pageNumber = 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here makes a rebuilt view start loading from page 1 again.
        clearPaging()
        hideProgress()
    }

    private fun checkEmpty() {
        // The empty layout is visible only when the adapter holds no items.
        binding.emptyLay.root.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
