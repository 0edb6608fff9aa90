/*
 * Shows a paged, sortable two-column grid of products for a filter passed in as a JSON argument,
 * and hands item actions (details, favourites, payment, availability alerts, cart) to the
 * activity-scoped view models. onViewCreated parses the "filters" argument, wires adapters,
 * listeners and flow collectors, then sends the first request only when a filter was given. Each
 * request goes through FilterViewModel.sendRequestSort with the current sort key and pageNumber.
 * Results arrive on filterStateFlow, where pageNumber decides whether the list is replaced or
 * appended and which progress indicator is used. Picking a sort resets paging to 1, and each
 * pagination callback moves pageNumber forward while it stays within totalPages.
 */
package com.dormemex.searchfeature.products

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.brands.FilterData
import com.dormemex.app.data.model.brands.ItemFilter
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.model.tweets_model.PaginationInfo
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.dialogs_utils.CartConfirmDialog
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.searchfeature.ProductsViewModel
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.adapter.ProductAdapter
import com.dormemex.searchfeature.adapter.sort.SortAdapter
import com.dormemex.searchfeature.checkout.payment.PaymentMethods
import com.dormemex.searchfeature.databinding.FragmentSearchFragmentBinding
import com.dormemex.searchfeature.filters.FilterViewModel
import com.dormemex.searchfeature.listenrs.ProductListener
import com.dormemex.utils.extention.handlePagination
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.navigateDeepLink
import com.dormemex.utils.extention.show

class ProductsFragment : BaseFragment(R.layout.fragment_search_fragment), ProductListener {

    private val binding by FragmentViewBindingDelegate(FragmentSearchFragmentBinding::class.java, this)
    private val viewModel: FilterViewModel by activityViewModels()
    private val pViewModel: ProductsViewModel by activityViewModels()
    private val productAdapter by lazy { ProductAdapter(type = WishListStates.course.name) }
    private val sortAdapter by lazy { SortAdapter() }
    /**
     * Page to request next; value 1 means the response replaces the list and uses the full-screen
     * progress, any higher value appends and uses the bottom progress.
     */
    private var pageNumber = 1
    /**
     * Set only from the first page's paginationInfo; it stays 0 until then, so hasNext is false
     * before any first page arrives.
     */
    private var totalPages = 0
    /**
     * Label of the chosen sort, shown in the sort header; null or blank shows the default
     * recent-sort text instead.
     */
    private var lableSort: String? = null
    private var typeSort: String? = null


    private var fromFilter: FilterData? = null
    /**
     * Only a value of true selects the sort-result title in setupToolbar.
     */
    private var fromSort: Boolean? = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument holds FilterData as JSON; when it is absent, fromFilter stays null and no
        // request is sent on creation.
        val fFilter = arguments?.getString("filters")
        fromFilter = if (null == fFilter)
            null
        else
            Gson().fromJson(fFilter, FilterData::class.java)


        setupRecProducts()
        setupListener()
        handlePagination()
        setUpActions()
        setupObservables()
        setupToolbar()
        setupRecSorts()
        // Sent only after all views, adapters and collectors above are set up.
        if (fromFilter != null) {
            sendRequestFilter()
        }

    }

    /**
     * Precondition: fromFilter must be non-null, since it is read with !!; the sort key may be
     * null.
     */
    private fun sendRequestFilter() {
        viewModel.sendRequestSort(
            keySort = typeSort,
            filters = fromFilter!!.filters,
            pageNumber = pageNumber
        )

    }

    private fun setupRecSorts() {
        with(binding.sortsLay) {
            rvSort.layoutManager = LinearLayoutManager(requireContext())
            rvSort.adapter = sortAdapter
            sortAdapter.onClickItem = this@ProductsFragment::onClickSort
        }
    }

    /**
     * Stores the chosen key and label, closes the dropdown and resets to page 1, so the new
     * response replaces the grid rather than appending to it.
     */
    fun onClickSort(sortOptions: ItemFilter, pos: Int) {
        typeSort = sortOptions.key
        lableSort = sortOptions.label

        binding.sortsLay.tvSortType.text = sortOptions.label
        binding.sortsLay.rvSort.hide()
        clearPaging()
        handleSort()
    }

    private fun handleSort() {
        sendRequestFilter()
    }

    /**
     * Guests get a visitor dialog whose action opens the login screen through a deep link.
     */
    override fun onAnonymousClickFav() {
        (requireActivity() as BaseActivity).showVisitorDialog(binding.root) {
            val deepLink: Uri = Uri.parse("android-app://example.google.app/login_fragment")
            findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(deepLink).build())

        }

    }

    /**
     * These selections live in the activity-scoped FilterViewModel, so they are cleared here or
     * they would carry over to the next screen that shares it.
     */
    private fun clearData() {
        viewModel.selectedBrands?.clear()
        viewModel.selectedCats?.clear()
    }

    private fun setupToolbar() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        if (fromSort == true) {
            binding.toolbar.tvTitle.text = getString(R.string.sort_result)
        } else {
            binding.toolbar.tvTitle.text = getString(R.string.filter_result)
        }
    }


    private fun setupListener() {
        productAdapter.setProductListeners(this)
    }

    private fun setupObservables() {
        observableProducts()
        observeCount()
        handleInformObservable()
    }

    private fun handleInformObservable() {
        handleSharedFlow(pViewModel.informFlow,
            doOnSuccess = {
                showSuccessMsg(getString(R.string.notification_will_sent))
            })
    }

    /**
     * Completion redraws the whole product grid; success shows a confirm dialog whose action opens
     * the cart.
     */
    private fun observeCount() {
        handleSharedFlow(pViewModel.cartFlow,
            doOnLoading = {

            },
            doOnComplete = {
                productAdapter.notifyDataSetChanged()
            },
            doOnSuccess = {
                val data = it as CartModel
                CartConfirmDialog.show(requireActivity()) {
                    navigateDeepLink("cart_fragment")

                }
            }
        )
    }

    private fun observableProducts() {
        handleSharedFlow(viewModel.filterStateFlow,
            doOnSuccess = {
                //do on data
                val data = it as ProductsModel
                if (data.records.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showResults(
                        data.records, data.paginationInfo,
                        currency = data.commonInfo?.currency,
                        sortOptions = data.sortFilters?.options ?: emptyList()
                    )
                }


            },
            doOnLoading = {
                if (pageNumber == 1) {
                    showContainerProgress()
                } else {
                    showBottomProgress()
                }
            },
            doOnComplete = {
                if (pageNumber == 1) {
                    hideContainerProgress()
                } else {
                    hideBottomProgress()
                }
            }
        )

    }

    private fun showResults(
        results: List<Product>?,
        paginationInfo: PaginationInfo?,
        currency: String?,
        sortOptions: List<ItemFilter>
    ) {
        // The !! holds because observableProducts calls this only with a non-empty list;
        // setupTitle only logs.
        setupTitle(results!!.size, arguments?.getString(Bundle_Keys.KEY))
        if (pageNumber == 1) {
            productAdapter.swapData(results)
            // Taken from the first page only; later pages do not update it.
            totalPages = paginationInfo?.numberOfPages ?: 0
            productAdapter.setCurrency(currency)
            // Filter and sort bars are shown only when the first page has more than two items;
            // with two or fewer this call leaves them as they are.
            if (results.size > 2) {
                binding.filtersLay.root.show()
                binding.sortsLay.root.show()
            }
            if (sortOptions.isNotEmpty()) {
                sortAdapter.swapData(sortOptions)
            }
            binding.sortsLay.tvSortType.text =
                if (lableSort.isNullOrBlank()) getString(R.string.sort_by_recent) else lableSort
        } else {
            // The page is cast to MutableList before being appended after the items already shown.
            productAdapter.addData(results as MutableList<Product>)
        }
    }

    private fun setupTitle(size: Int, word: String?) {
        Log.e("words", "$word.${arguments?.getString(Bundle_Keys.KEY)}")

    }

    private fun showContainerProgress() {
        binding.prgNormal.show()
        binding.rvProducts.hide()
        binding.prgBottom.invisible()
        binding.emptyLay.root.hide()
    }

    private fun hideContainerProgress() {
        binding.prgNormal.hide()
        binding.rvProducts.show()
        binding.prgBottom.invisible()
        Log.e("hide", "contain")
    }

    /**
     * The grid is hidden while a later page loads, and hideBottomProgress shows it again.
     */
    private fun showBottomProgress() {
        binding.prgNormal.hide()
        binding.rvProducts.hide()
        binding.prgBottom.show()
        binding.emptyLay.root.hide()
    }

    private fun hideBottomProgress() {
        binding.prgNormal.hide()
        binding.rvProducts.show()
        Log.e("hide", "bottom")
        binding.prgBottom.invisible()
    }

    /**
     * Both progress indicators are turned off, so the empty state shows regardless of which load
     * was running.
     */
    private fun showEmpty() {
        binding.prgNormal.hide()
        binding.prgBottom.invisible()
        binding.emptyLay.root.show()
        binding.rvProducts.hide()
        productAdapter.clear()
        Log.e("hide", "empty")

    }

    private fun setupRecProducts() {
        with(binding.rvProducts) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = productAdapter
        }
    }

    /**
     * pageNumber is raised before the check. With totalPages = 3, callbacks move it 1→2 (request),
     * 2→3 (request), 3→4 (no request), and it keeps rising on later callbacks.
     */
    private fun handlePagination() {
        binding.root.handlePagination {
            pageNumber += 1
            if (hasNext()) {
                sendRequestFilter()
            }
        }
    }

    private fun hasNext(): Boolean {
        // Inclusive bound, so the last page (pageNumber == totalPages) is still requested.
        return pageNumber <= totalPages
    }

    private fun clearPaging() {
        pageNumber = 1
    }

    private fun setUpActions() {
        // setOnClickListener replaces the identical listener set in setupToolbar; both navigate
        // up.
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.filtersLay.root.setOnClickListener {
            val deepLink: Uri = Uri.parse("android-app://example.google.app/filters_fragment")
            val request = NavDeepLinkRequest.Builder.fromUri(deepLink)
                .build()
            // Navigation uses only the URI of the built request.
            findNavController().navigate(request.uri!!)
        }

        binding.sortsLay.root.setOnClickListener {
            handlePopUpShow()
        }

        // Tapping the layout or the grid closes the sort dropdown.
        binding.constraint.setOnClickListener {
            binding.sortsLay.rvSort.hide()
        }
        binding.rvProducts.setOnClickListener {
            binding.sortsLay.rvSort.hide()
        }

    }

    /**
     * Toggles the sort dropdown between shown and hidden.
     */
    private fun handlePopUpShow() {
        if (binding.sortsLay.rvSort.isVisible) {
            binding.sortsLay.rvSort.hide()
        } else {
            binding.sortsLay.rvSort.show()
        }
    }

    override fun onClickItem(product: Product, position: Int?) {
        // The id is converted to Int for the path; a null id puts the text "null" into the URI.
        val deepLink: Uri = Uri.parse("android-app://example.google.app/details_fragment/${product.id?.toInt()}")
        val request = NavDeepLinkRequest.Builder.fromUri(deepLink)
            .build()
        findNavController().navigate(request.uri!!)
    }

    override fun onShowPaymentDialog(product: Product, type: String?) {
        // product.id is read with !!, so a product without an id throws; the type parameter is not
        // passed on, and the course type is sent instead.
        PaymentMethods.show(requireActivity(), product.id!!.toInt(), Constants_Api.TYPES.COURSE.name)
    }

    override fun onClickItemFav(product: Product, isLike: Boolean, position: Int?, type: String) {
        // isLike false removes the favourite and true adds it; a missing id is sent as 0.
        if (!isLike) {
            pViewModel.removeFavourite(product.id?.toInt() ?: 0, type)
        } else {
            pViewModel.addToFavourites(product.id?.toInt() ?: 0, type)
        }
    }

    override fun onInformAvailable(product: Product, position: Int?) {
        // product.id is read with !!, so a null id throws here.
        pViewModel.informWhenAvailable(product.id!!.toInt())
    }

    override fun onErrorAddCart() {
        showErrorMessage(getString(R.string.product_options))
    }

    /**
     * Paging and the shared brand and category selections are reset with the view; fields such as
     * totalPages and the sort key keep their values on the fragment instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearPaging()
        clearData()
    }

}
