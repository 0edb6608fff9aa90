/*
 * Shows the filter groups fetched through the shared activity view model and lets the user tick
 * values within them. Each tick or untick updates a list of checked items and a key-to-ids map
 * kept in step with it. The complete and cancel buttons send that map as JSON to the products
 * screen. onViewCreated requests the data before collecting its flow, then wires the clicks and
 * the list.
 */
package com.dormemex.searchfeature.filters

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.brands.FilterData
import com.dormemex.app.data.model.brands.ItemFilter
import com.dormemex.app.data.model.products_model.Filters
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.adapter.filters.FiltersTitlesAdapter
import com.dormemex.searchfeature.databinding.FragmentFilterBinding
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class FiltersFragment : BaseFragment(R.layout.fragment_filter) {
    private val binding by FragmentViewBindingDelegate(FragmentFilterBinding::class.java, this)
    /**
     * Scoped to the activity, so the filter data and request state outlive this fragment's view
     * and are shared with other fragments that ask for the same view model.
     */
    private val viewModel: FilterViewModel by activityViewModels()
    /**
     * Maps each filter key to the numeric ids chosen under it; this map is what gets sent on.
     */
    private val selectedFiltersMap = HashMap<String, List<Int>>()
    /**
     * Holds every checked item across all keys; a key's map entry is rebuilt from this list on
     * each check.
     */
    private val selectedFiltersIds = mutableListOf<ItemFilter>()
    private val adapter by lazy { FiltersTitlesAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        sendRequest()
        // The map belongs to the fragment, not the view, so it can still hold choices when the
        // view is rebuilt; the filter flow is collected only when nothing is chosen.
        if(this.selectedFiltersMap.isEmpty()) {
            handleFilters()
        }
        setupActions()
        setupRec()
    }

    private fun setupRec() {
        binding.rvTitles.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTitles.adapter = adapter
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            this.ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            this.tvTitle.text = getString(R.string.filter)

        }
    }

    private fun setupActions() {
        // Both collections are cleared first, so the products screen receives an empty map.
        binding.tvCancelFilter.setOnClickListener {
            selectedFiltersMap.clear()
            selectedFiltersIds.clear()
            navigateToFilter()
        }

        binding.completeBtn.setOnClickListener {
            navigateToFilter()
        }
        adapter.onClickItem = { itemFilter, pos, isChecked ->
            onSelectFilter(itemFilter, pos, isChecked)
        }
    }

    private fun navigateToFilter() {
        // Gson serializes FilterData with an empty first field and the current map (for example
        // color -> [3, 7]) into the "filters" argument.
        findNavController().navigate(
            R.id.action_global_productsFragment,
            bundleOf(
                "filters" to Gson().toJson(
                    FilterData("", selectedFiltersMap),
                    FilterData::class.java
                )
            )
        )
    }

    /**
     * On check, the value is parsed to Int (null becomes 0, non-numeric text throws) and the key's
     * entry is rebuilt from all checked items sharing that key: checking color "3" then color "7"
     * gives color -> [3, 7]. A null key throws here. On uncheck, the item is removed and its id is
     * dropped from the entry.
     */
    fun onSelectFilter(itemFilter: ItemFilter, pos: Int, isChecked: Boolean) {
        if (isChecked) {
            selectedFiltersIds.add(itemFilter)
            selectedFiltersMap[itemFilter.key!!] = selectedFiltersIds.filter {
                it.key == itemFilter.key
            }.map { it.value?.toInt() ?: 0 }.toMutableList()
        } else {
            selectedFiltersIds.remove(itemFilter)
            val key: Int? =
                selectedFiltersMap[itemFilter.key]?.find { filter ->
                    filter == itemFilter.value?.toInt()
                }

            (selectedFiltersMap[itemFilter.key] as MutableCollection<Int?>?)?.remove(key)
            // The cast above works because the check path stores a list made by toMutableList. An
            // emptied key is then removed, so it is not sent as an empty filter.
            if (selectedFiltersMap[itemFilter.key]?.isEmpty() == true)
                selectedFiltersMap.remove(itemFilter.key!!)
        }
    }

    private fun handleFilters() {
        // The complete button stays hidden and progress shows from the flow's start to its finish.
        // Each emission is cast to a list of Filters and replaces the adapter's data.
        handleSharedFlow(
            function = viewModel.filterStateFlow,
            startedAction = {
                binding.completeBtn.hide()
                showProgress()
            },
            dataAction = {
                adapter.swapData(it as List<Filters>)
            },
            finishAction = {
                binding.completeBtn.show()
                hideProgress()
            })
    }

    private fun sendRequest() {
        viewModel.sendRequestFilters()
    }

}
