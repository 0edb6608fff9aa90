/*
 * Shows a list of FAQ entries in a vertical RecyclerView under a toolbar with a back button and a
 * fixed title. On view creation it sets up the toolbar and list, asks MenuViewModel to load FAQs,
 * then observes viewModel.faqs through handleSharedFlow. Each successful emission replaces the
 * adapter's contents.
 */
package com.dormemex.home.menu.faqs

import com.dormemex.app.data.model.faqs.FAQSModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentFaqsBinding
import com.dormemex.home.menu.MenuViewModel

class FaqsFragment : BaseFragment(R.layout.fragment_faqs) {
    private val binding: FragmentFaqsBinding by FragmentViewBindingDelegate(FragmentFaqsBinding::class.java, this)
    private val viewModel: MenuViewModel by viewModels()

    /**
     * Created on first access in setupRec and kept for the fragment's lifetime, so every later
     * swapData call reaches the same adapter the RecyclerView holds.
     */
    private val faqsAdapter:FaqsAdapter by lazy{
        FaqsAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRec()
        sendRequest()
        handleObservable()
    }

    /**
     * The emission is cast to FAQSModel, so a value of any other type throws ClassCastException.
     * The records cast to List<Nothing> is unchecked and exists only to match swapData's parameter
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleObservable() {
        handleSharedFlow(viewModel.faqs, onSuccess = { it ->
            faqsAdapter.swapData((it as FAQSModel).records as List<Nothing>)
        })
    }

    private fun setupRec() {
        binding.rvQuestions.apply {
            layoutManager  = LinearLayoutManager(requireContext())
            adapter = faqsAdapter
        }
    }

    private fun sendRequest() {
        viewModel.getFaqs()
    }

    private fun setupToolbar() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.tvTitle.text = getString(R.string.faqs)
    }
}
