/*
 * Lets the user choose one sort order for the product list. Each radio button, when it becomes
 * checked, writes its matching SortState into the selection flow of an activity-scoped
 * FilterViewModel. The Done button starts disabled and is enabled by any change in the radio
 * group. Done and Cancel both go to the products screen with a "sort" flag of true or false, while
 * the toolbar back button just navigates up without that flag.
 */
package com.dormemex.searchfeature.filters

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.databinding.FragmentSortBinding
import com.dormemex.utils.extention.disable
import com.dormemex.utils.extention.enable

class SortFragment : BaseFragment(R.layout.fragment_sort) {

    private val binding by FragmentViewBindingDelegate(FragmentSortBinding::class.java, this)
    /**
     * Scoped to the hosting activity, so the chosen SortState outlives this fragment and is shared
     * with other fragments that obtain FilterViewModel the same way.
     */
    private val viewModel by activityViewModels<FilterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupGroup()
        setupActions()
        // Reset on every view creation, so Done stays unusable until the checked button changes
        // during this visit.
        binding.completeBtn.disable()
        // Reacts to any change of the checked id; the group and id values are not used.
        binding.rbGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.completeBtn.enable()
        }
    }

    private fun setupActions() {
        binding.tvCancelFilter.setOnClickListener {
            // Cancel does not reset the selection flow, so any state already written there stays
            // as it is.
            findNavController().navigate(R.id.action_global_productsFragment, bundleOf("sort" to false))
        }
        binding.completeBtn.setOnClickListener {
            findNavController().navigate(R.id.action_global_productsFragment, bundleOf("sort" to true))
        }

    }

    private fun setupGroup() {
        // Only the checked transition is handled, so the unchecked callback from the previously
        // chosen button never overwrites the new value.
        binding.rbHighPrice.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel._selectionSortFlow.value = FilterViewModel.SortState.FilterPriceHigh
            }
        }
        binding.rbLessPrice.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel._selectionSortFlow.value = FilterViewModel.SortState.FilterPriceLow
            }
        }
        binding.rbRate.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel._selectionSortFlow.value = FilterViewModel.SortState.FilterRate
            }
        }
        binding.rbAlphaAz.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel._selectionSortFlow.value = FilterViewModel.SortState.FilterAlphaAz
            }
        }
        binding.rbAlphaZa.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel._selectionSortFlow.value = FilterViewModel.SortState.FilterAlphaZa
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.tvTitle.text = getString(R.string.sort)
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
