/*
 * Shows the user's purchase records as a paged list. Page 1 is requested when the view is created,
 * and each pagination callback from the list asks for the next page while more pages remain.
 * Results arrive through the view model's shared flow. handlePurchases then chooses between
 * replacing and appending rows, and shows the empty layout when the list is empty. Tapping an
 * invoice request in an adapter row opens the invoice screen with that record's id.
 */
package com.dormemex.home.menu.my_purchases_bills

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentMyPurchasesBinding
import com.dormemex.utils.extention.handlePagination
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class MyPurchasesFragment : BaseFragment(R.layout.fragment_my_purchases) {

    private var _binding: FragmentMyPurchasesBinding? = null
    /**
     * Throws if used before onViewCreated binds the view or after onDestroyView clears _binding,
     * so use it only while the view exists.
     */
    private val binding get() = _binding!!

    private val purhsesAdapter by lazy { MyPurchasesAdapter() }
    private val viewModel : MyPurchasesViewModel by viewModels()
    /**
     * isMoreFound and page are shared between the pagination callback and handlePurchases: each
     * response sets isMoreFound, and the callback reads it before advancing page.
     */
    private var isMoreFound = true
    private var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMyPurchasesBinding.bind(view)
        setupActions()
        setupToolbar()
        setupRecyclerView()
        // The fragment instance can outlive its view on the back stack, so page may still hold a
        // later number and is reset to start again from the first page.
        page = 1
        sendRequest()
        observerFlow()
        handlePagination()
        setupEmptyText()
    }

    private fun setupEmptyText() {
        binding.emptyLay.tvHeadEmpty.text = getString(R.string.empty)
        binding.emptyLay.tvBodyEmpty.text = getString(R.string.no_purchases)
    }


    private fun handlePagination() {
        binding.rvMyPurchases.handlePagination {
            // Scrolling past the end after the last page does nothing, so page is not advanced
            // beyond what the server reported.
            if (!isMoreFound) return@handlePagination
            page ++; sendRequest() }
    }

    private fun sendRequest() {
        viewModel.getPurchases(page)
    }


    private fun observerFlow() {
        handleSharedFlow(
            viewModel.purchasesFlow,
            onSuccess = { handlePurchases(it as OrdersModel) },
            )
    }

    private fun handlePurchases(it: OrdersModel) {
        // For example, currentPage 2 of numberOfPages 3 gives 2 < 3 and keeps paging, while 3 of 3
        // stops it. Missing pagination info gives 0 < 0, which also stops paging.
        isMoreFound = (it.paginationInfo?.currentPage ?: 0) < (it.paginationInfo?.numberOfPages ?: 0)
        // Pages after the first append to the rows already shown. Page 1 or missing info replaces
        // the list and sets the currency, using an empty string when it is null.
        if ((it.paginationInfo?.currentPage ?: 0) > 1) {
            purhsesAdapter.addList(it.records)
        } else {
            purhsesAdapter.setList(it.records, it.commonInfo.currency ?: "")
        }
        // This is checked after the adapter update, so it reflects the combined list and not only
        // this response.
        if (purhsesAdapter.itemCount == 0) {
            binding.emptyLay.root.show()
        } else {
            binding.emptyLay.root.hide()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupActions() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The Int from the adapter is passed on as the "id" argument of the invoice destination.
        purhsesAdapter.onRequestInvoice = {
            navigateToInvoice(it)
        }
    }

    private fun navigateToInvoice(it: Int) {
        findNavController().navigate(R.id.action_global_invoiceFragment, bundleOf("id" to it))
    }


    private fun setupToolbar() {
        binding.toolbar.tvTitle.text = getString(R.string.purchase_records)
    }


    private fun setupRecyclerView() {
        binding.rvMyPurchases.apply {
            adapter = purhsesAdapter
        }
    }
}
