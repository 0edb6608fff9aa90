/*
 * Shows brands in a three-column grid fed by HomeViewModel, and opens a brand's products when one
 * is tapped. onViewCreated sets up the toolbar and grid, asks the view model to load brands, then
 * collects brandsStateFlow, whose successful results fill the adapter. A tapped BrandsItem travels
 * to the next screen as a Gson JSON string in the arguments bundle.
 */
package com.dormemex.home.home.brands

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.home.BrandsItem
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentBrandsBinding
import com.dormemex.home.main.HomeViewModel
import com.dormemex.resources_utils.Bundle_Keys

class BrandsFragment : BaseFragment(R.layout.fragment_brands) {

    private val binding by FragmentViewBindingDelegate(FragmentBrandsBinding::class.java, this)
    /**
     * Obtained through viewModels(), so this HomeViewModel instance belongs to this fragment.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * The lazy field lives on the fragment, so the same adapter instance is reused when the view
     * is recreated.
     */
    private val adapterBrands by lazy { BrandsAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRec()
        sendRequest()
        handleBrands()
        setupActions()
    }

    private fun setupActions() {
        adapterBrands.onClickItem = ::onClickBrand
    }

    /**
     * The receiving screen must read Bundle_Keys.BRAND and parse the JSON back into a BrandsItem.
     */
    private fun onClickBrand(brandsItem: BrandsItem, pos: Int) {
        findNavController().navigate(
            R.id.action_global_products_brand_Fragment,
            bundleOf(Bundle_Keys.BRAND to Gson().toJson(brandsItem, BrandsItem::class.java))
        )
    }

    private fun setupToolbar() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.tvTitle.text = getString(R.string.brands)

    }

    private fun handleBrands() {
        // An empty list is skipped, so the grid keeps whatever it showed before.
        handleSharedFlow(viewModel.brandsStateFlow, onSuccess = {
            if ((it as List<BrandsItem>).isNotEmpty())
                adapterBrands.swapData(it)
        })
    }

    private fun sendRequest() {
        viewModel.brands()
    }

    private fun setupRec() {
        binding.rvBrands.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvBrands.adapter = adapterBrands
    }
}
