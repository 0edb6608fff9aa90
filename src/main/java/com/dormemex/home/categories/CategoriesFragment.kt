/*
 * Shows the categories in a three-column grid and opens the sub-category screen when one is
 * tapped. onViewCreated asks the view model for the categories, attaches the adapter to the
 * RecyclerView, hands the view model's categories flow to handleSharedFlow so each delivered list
 * replaces the adapter's data, and then wires the adapter's click callback. A tap sends the item's
 * id and name to the next screen in a bundle.
 */
package com.dormemex.home.categories

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.home.CategoriesItem
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentCategoriesBinding
import com.dormemex.home.home.adapter.category.CatAdapter
import com.dormemex.resources_utils.Bundle_Keys

class CategoriesFragment : BaseFragment(R.layout.fragment_categories) {
    private val binding by FragmentViewBindingDelegate(FragmentCategoriesBinding::class.java, this)
    private val viewModel by viewModels<CategoriesViewModel>()
    /**
     * Lazy and held by the fragment, so one adapter instance is reused whenever the view is
     * recreated.
     */
    private val catAdapter by lazy { CatAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendRequestCategories()
        setupRec()
        handleCategories()
        setupAction()
    }

    private fun setupAction() {
        // Function reference: each click the adapter reports is routed to onClickItem with the
        // item and its position.
        catAdapter.onClickItem = ::onClickItem
    }

    internal fun onClickItem(categoriesItem: CategoriesItem, pos: Int) {
        // The destination reads the values under Bundle_Keys.CAT and CAT_NAME; an item with id 7
        // named Shoes yields CAT=7 and CAT_NAME=Shoes.
        findNavController().navigate(
            R.id.action_categoriesFragment_to_subCategoriesFragment,
            bundleOf(
                Bundle_Keys.CAT to categoriesItem.id,
                Bundle_Keys.CAT_NAME to categoriesItem.name,
            )
        )
    }

    private fun handleCategories() {
        handleSharedFlow(viewModel.categoriesStateFlow,dataCallBack = {
            catAdapter.swapData(it as List<CategoriesItem>)
        })
    }

    private fun setupRec() {
        binding.rvCats.apply {
            // Three items per row, so seven categories lay out as rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = catAdapter
        }
    }

    private fun sendRequestCategories() {
        viewModel.getCategories()
    }

}
