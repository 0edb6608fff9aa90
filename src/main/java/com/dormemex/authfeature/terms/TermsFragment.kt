/*
 * Shows the terms and conditions page in a web view. When the view is created, it binds the
 * layout, sets the toolbar title, asks the view model for the terms, then collects the terms flow,
 * passing each successful item's content to parseHtml with the repository's language. The back
 * arrow navigates up.
 */
package com.dormemex.authfeature.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.settings.Record
import com.dormemex.authfeature.R
import com.dormemex.authfeature.databinding.FragmentTermsBinding
import com.dormemex.utils.extention.parseHtml

class TermsFragment : BaseFragment(R.layout.fragment_terms) {
    private val viewModel: PagesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before the listeners and callbacks below, because they all reach
        // views through it.
        binding = FragmentTermsBinding.bind(view)
        // Keep parent views from intercepting touches on the web view
        binding?.webTerms?.setOnTouchListener(View.OnTouchListener { v, event ->
            binding?.webTerms?.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the touch unconsumed, so the web view still gets and handles
            // it.
            return@OnTouchListener false
        })
        binding?.toolbar?.tvTitle?.setText(getString(R.string.terms_conditions_only))

        sendRequest()
        observeTerms()
        setupActions()

    }

    private fun setupActions() {
        binding?.toolbar?.ivBack?.setOnClickListener { findNavController().navigateUp() }
    }

    private fun observeTerms() {
        handleSharedFlow(
            this,
            viewModel.termsFlow,
            onSuccess = { item ->
                binding?.webTerms?.parseHtml(
                    (item as Record).content ?: "",
                    viewModel.getBaseRepository(requireContext()).lang
                )
            },
        )

    }

    /**
     * Set in onViewCreated; every use goes through a safe call, so nothing happens while it is
     * null.
     */
    private var binding: FragmentTermsBinding? = null
    private fun sendRequest() {
        viewModel.terms()

    }
}
