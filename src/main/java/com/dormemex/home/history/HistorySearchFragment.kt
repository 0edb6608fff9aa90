/*
 * Shows the search history kept by the activity-scoped SearchViewModel as a list and opens the
 * search screens through deep-link URIs. onViewCreated binds the layout, setupRec fills the
 * adapter and sets the toolbar title from viewModel.history, and setupActions wires the adapter
 * callbacks and the toolbar tap. Removing a row changes both the adapter and the view model, which
 * keeps the visible list and the stored history in step.
 */
package com.dormemex.home.history

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseFragment
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.SearchViewModel
import com.dormemex.searchfeature.adapter.HistoryAdapter
import com.dormemex.searchfeature.databinding.HistorySearchFragmentBinding

class HistorySearchFragment : BaseFragment(R.layout.history_search_fragment) {
  /**
   * Stays null until onViewCreated binds the view, and every access goes through a safe call, so
   * UI updates made earlier are skipped.
   */
  private var binding: HistorySearchFragmentBinding? = null

  /**
   * The view model is scoped to the activity, so its history is shared with the activity's other
   * fragments.
   */
  private val viewModel by activityViewModels<SearchViewModel>()
  /**
   * Created on first use and then kept, so setupRec and setupActions both work on the same adapter
   * instance.
   */
  private val adapter by lazy { HistoryAdapter() }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = HistorySearchFragmentBinding.bind(view)
    setupRec()
    setupActions()
  }

  private fun setupActions() {
    adapter.onClickRemoveItem = ::onRemove
    adapter.onClickItem = ::onClick
    binding?.toolbarSearch?.searchLay?.setOnClickListener { navigateToSearch() }
  }

  private fun navigateToSearch() {
    val request =
      NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/pre_search_fragment".toUri()).build()
    // The request is built only to read back its URI, which fromUri has set, so the !! does not
    // throw.
    findNavController().navigate(request.uri!!)
  }

  private fun onClick(item: String, pos: Int) {
    // The word is encoded before it is put into the URI path, so characters such as '/', '?' or '#'
    // stay part of the argument.
    val request = NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/search_fragment/${Uri.encode(item)}".toUri())
      .build()
    findNavController().navigate(request.uri!!)
  }

  private fun onRemove(key: String, pos: Int) {
    // The adapter removes the row by position while the view model removes the entry by word, so
    // both calls must refer to the same entry.
    adapter.removeWithIndex(pos)
    viewModel.removeWord(key)
  }

  private fun setupRec() {
    binding?.rvHistory?.layoutManager =
      LinearLayoutManager(requireContext())
    binding?.rvHistory?.adapter = adapter

    // If the history is empty, the adapter keeps no data and the title reads no_history. Otherwise
    // the title shows past_operations.
    if (viewModel.history.isEmpty()) {
      binding?.toolbarSearch?.tvTitle?.text = getString(R.string.no_history)
    } else {
      adapter.swapData(viewModel.history)
      binding?.toolbarSearch?.tvTitle?.text = getString(R.string.past_operations)
    }
  }

}
