/*
 * Shows the reviews of a product whose id comes from the fragment arguments, with two ways to sort
 * them. onViewCreated reads the id, sets up the toolbar and the list, asks ProductsViewModel for
 * the reviews and collects its reviewsFlow. Each successful result is stored in data and shown.
 * The sort actions sort that stored list into a new list for the adapter, so data keeps the order
 * it arrived in.
 */
package com.dormemex.home.rates

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.reviews.Review
import com.dormemex.app.data.model.reviews.ReviewsModel
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentRatesBinding
import com.dormemex.home.products.ProductsViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.show

class RatesFragment : BaseFragment(R.layout.fragment_rates) {
    private val binding by FragmentViewBindingDelegate(FragmentRatesBinding::class.java, this)
    private val viewModel: ProductsViewModel by viewModels()
    private val adapter: ReviewAdapter by lazy { ReviewAdapter() }
    /**
     * Falls back to 0 when the argument is missing.
     */
    private var productId: Int? = 0
    /**
     * Holds the last records received; both sort actions read it.
     */
    private var data: List<Review>? = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productId = arguments?.getInt(Bundle_Keys.PRODUCT, 0)
        setupToolbar()
        setupRec()
        sendRequestReviews()
        handleObservable()
        setupAction()
    }

    private fun setupAction() {
        binding.tvHighRate.setOnClickListener {
            binding.rateLay.invisible()
            binding.tvType.text = getString(R.string.high_rate)
            // Highest rate first, and the sorted result is a new list, so data itself is not
            // reordered.
            adapter.swapData(data?.sortedByDescending { it.rate }!!)
        }
        binding.tvNewest.setOnClickListener {
            binding.rateLay.invisible()
            binding.tvType.text = getString(R.string.sort_by_recent)
            // Newest first by createdAt timestamp; reviews with a null createdAt or a null
            // timestamp end up last in this descending order.
            adapter.swapData(data?.sortedByDescending { it.createdAt?.timestamp }!!)
        }
        // Reopens the sort panel, which each sort choice hides after use.
        binding.card.setOnClickListener {
            binding.rateLay.show()
        }
    }

    private fun handleObservable() {
        handleSharedFlow(viewModel.reviewsFlow, success = {
            it as ReviewsModel
            data = it.records
            handleReviews(it.records)
        })
    }

    private fun handleReviews(records: List<Review>?) {
        // Null or empty records hide the list and the sort card and show the empty message, so the
        // sort actions cannot be reached with no data.
        if (records.isNullOrEmpty()) {
            binding.rvReviews.hide()
            binding.tvReviewsFound.show()
            binding.card.hide()
        } else {
            adapter.swapData(records)
            binding.card.show()
        }
    }

    private fun sendRequestReviews() {
        // A null id is sent as 0.
        viewModel.sendRequestReviews(productId?:0)
    }

    private fun setupRec() {
        binding.rvReviews.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReviews.adapter = adapter
    }

    private fun setupToolbar() = binding.toolbar.apply {
        tvTitle.text = getString(R.string.reviews)
        ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }


}
