/*
 * Shows a two-column, paged grid of products for either a brand or a collection key, with a sort
 * popup and a link to filters. onViewCreated reads the brand JSON, title and key from the
 * arguments, wires the adapters, listeners and flow observers, and then sends the first request.
 * Unsorted pages come from ProductsViewModel and sorted pages from FilterViewModel. Both feed
 * showResults, which replaces the list on page 1 and appends on later pages. The pageNumber and
 * totalPages fields are shared by the scroll pagination callback and the observers: they decide
 * whether another page is requested and which progress indicator is shown.
 */
package com.dormemex.home.products

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.brands.ItemFilter
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.model.home.BrandsItem
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.model.tweets_model.PaginationInfo
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.dialogs_utils.CartConfirmDialog
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.searchfeature.adapter.ProductAdapter
import com.dormemex.searchfeature.adapter.sort.SortAdapter
import com.dormemex.searchfeature.checkout.CheckoutViewModel
import com.dormemex.searchfeature.checkout.payment.PaymentMethods
import com.dormemex.searchfeature.databinding.FragmentSearchFragmentBinding
import com.dormemex.searchfeature.filters.FilterViewModel
import com.dormemex.searchfeature.listenrs.ProductListener
import com.dormemex.utils.extention.handlePagination
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.show

/**
 * Registered as the ProductAdapter listener in setupListener, so clicks, favourites, payment,
 * inform-when-available and add-to-cart errors from each grid item arrive here.
 */
class ProductsBrandsFragment : BaseFragment(R.layout.fragment_search_fragment), ProductListener {

    private val binding by FragmentViewBindingDelegate(FragmentSearchFragmentBinding::class.java, this)

    /**
     * When the BRAND argument is present it is parsed into this field, and a non-null value
     * selects brand mode over collection mode for every unsorted request.
     */
    private var brand: BrandsItem? = null

    private var title: String? = null
    /**
     * The collection key is used for unsorted requests when brand is null, and it is also sent
     * with every sort request.
     */
    private var key: String? = null

    private val viewModel: ProductsViewModel by viewModels()
    private val checkoutViewModel: CheckoutViewModel by viewModels()

    private val sortAdapter by lazy { SortAdapter() }
    private val productAdapter by lazy {
        ProductAdapter(
            type = WishListStates.course.name
        )
    }
    private val filterViewModel: FilterViewModel by viewModels()

    /**
     * Set from the last response's pagination info; while it is 0, hasNext returns false, so
     * scrolling loads nothing.
     */
    private var totalPages = 0
    var loadMoreCheck = true
    var checkIsLoading = false
    /**
     * One-based page index: page 1 replaces the adapter data and picks the full-screen progress,
     * and higher pages append and use the bottom progress.
     */
    private var pageNumber = 1
    /**
     * A null value means no sort is chosen, so requests go to ProductsViewModel; otherwise they go
     * through FilterViewModel.sendRequestSort with this key.
     */
    private var typeSort: String? = null
    private var lableSort: String? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        brand = arguments?.getString(Bundle_Keys.BRAND)?.let { Gson().fromJson(it, BrandsItem::class.java) }
        title = arguments?.getString(Bundle_Keys.TITLE)
        key = arguments?.getString(Bundle_Keys.KEY)
        setupRecProducts()
        setupListener()
        handlePagination()
        setUpActions()
        setupRecSorts()
        setupObservables()
        observableFilterProducts()
        setupToolbar()
        // onDestroyView resets only the paging fields, so a sort chosen before the view was
        // destroyed is still set here, and the rebuilt view requests sorted page 1 and restores
        // the sort label.
        if (typeSort == null) {
            if (brand != null)
                sendRequestProducts()
            else sendRequestProductsCollection()
        } else {
            handleSort()
            binding.filtersLay.root.show()
            binding.sortsLay.root.show()
            binding.sortsLay.tvSortType.text = lableSort
        }
    }

    private fun setupRecSorts() {
        binding.sortsLay.rvSort.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = sortAdapter
        }
        // A tap on a sort option passes that ItemFilter and its position to onClickSort.
        sortAdapter.onClickItem = ::onClickSort
    }

    private fun onClickSort(sortOptions: ItemFilter, pos: Int) {
        typeSort = sortOptions.key
        lableSort = sortOptions.label
        binding.sortsLay.rvSort.hide()
        binding.sortsLay.tvSortType.text = sortOptions.label
        // Paging is reset before the request so the sorted response lands on page 1 and replaces
        // the grid instead of being appended.
        clearPaging()
        handleSort()
    }

    private fun handleSort() {
        filterViewModel.sendRequestSort(
            typeSort,
            brand = brand?.id,
            keyCollection = key,
            pageNumber = pageNumber
        )
    }

    override fun onAnonymousClickFav() {
        (requireActivity() as BaseActivity).showVisitorDialog(
            binding.root
        ) {
            // Runs as the action of the visitor dialog and opens the login screen through a
            // deep-link URI.
            val request =
                NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/login_fragment".toUri())
                    .build()
            findNavController().navigate(request)

        }
    }

    private fun sendRequestProductsCollection() {
        // The !! throws if neither a brand nor a KEY argument was supplied.
        viewModel.sendRequestProducts(key!! ,pageNumber)
    }

    private fun sendRequestProducts() {
        viewModel.sendRequestProductsByBrands(brand?.id!! ,pageNumber)
    }

    private fun setupToolbar() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        if (brand != null)
            binding.toolbar.tvTitle.text = brand?.name
        else binding.toolbar.tvTitle.text = title

    }

    private fun setupListener() {
        productAdapter.setProductListeners(this)

    }

    private fun setupObservables() {
        observableProducts()
        observeCount()
        handleInformObservable()

    }

    private fun observableFilterProducts() {
        // Sorted responses pass no sort options to showResults, so the sort list keeps its earlier
        // entries; an empty record list shows the empty state whatever the current page.
        handleSharedFlow(
            filterViewModel.filterStateFlow,
            showLoading = {
                if (pageNumber == 1)
                    showProgress()
                else showBottomProgress()
            },
            hideLoading = {
                if (pageNumber == 1)
                    hideProgress()
                else hideBottomProgress()
            },
            stateSuccess = {
                it as ProductsModel
                if (it.records.isNullOrEmpty())
                    showEmpty()
                else showResults(it.records, it.paginationInfo, null, it.commonInfo?.currency)
            }
        )
    }

    private fun observeCount() {
        // After a cart change, hideLoading redraws the whole grid. The badge count takes the
        // customer total, then the guest total, then 0, and a dialog offers to open the cart.
        handleSharedFlow(viewModel.cartFlow,
            showLoading = {},
            hideLoading = {

                productAdapter.notifyDataSetChanged()
            },
            stateSuccess = {
                it as CartModel
                val counter = it.customer?.totalCartProducts ?: (it.guest?.totalCartProducts ?: 0)
                (requireActivity() as HomeActivity).showCartCounter(counter)
                CartConfirmDialog.show(requireActivity()) {
                    findNavController().navigate(R.id.action_global_cartFragment)
                }

            })
    }

    private fun observableProducts() {
        handleSharedFlow(
            viewModel.productsFlow,
            showLoading = {
                if (pageNumber == 1)
                    showContainerProgress()
                else showBottomProgress()
            },
            hideLoading = {
                if (pageNumber == 1)
                    hideContainerProgress()
                else hideBottomProgress()
            },
            stateSuccess = {
                it as ProductsModel
                if (it.records.isNullOrEmpty() && pageNumber == 1) {
                    showEmpty()
                } else if (it.records != null) {
                    showResults(
                        it.records,
                        it.paginationInfo,
                        it.sortFilters?.options,
                        it.commonInfo?.currency
                    )
                }
            }
        )
    }

    private fun showResults(
        results: List<Product>?,
        paginationInfo: PaginationInfo?,
        options: List<ItemFilter>?,
        currency: String?
    ) {
        // Both callers pass records they have already checked as non-empty, so the !! holds;
        // setupTitle only writes a log entry.
        setupTitle(results!!.size,arguments?.getString(Bundle_Keys.KEY))
        // A missing pagination block sets this to 0, which stops further page loads.
        totalPages = paginationInfo?.numberOfPages ?: 0
        if (pageNumber == 1) {
            productAdapter.swapData(results)
            if (!options.isNullOrEmpty())
                sortAdapter.swapData(options)
            productAdapter.setCurrency(currency)
            // The filter and sort bars appear only when page 1 has more than two products; with
            // exactly 2 results both bars are hidden.
            if (results.size > 2 && pageNumber == 1) {
                binding.filtersLay.root.show()
                binding.sortsLay.root.show()
            } else {
                binding.filtersLay.root.hide()
                binding.sortsLay.root.hide()
            }
        } else
            productAdapter.addData(results as MutableList<Product>)

    }

    private fun setupTitle(title: Int, titleFromHome: String?) {
        Log.e("words",titleFromHome+"."+arguments?.getString(Bundle_Keys.KEY) )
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

    private fun showBottomProgress() {
        binding.prgNormal.hide()
        binding.prgBottom.show()
        binding.emptyLay.root.hide()
    }

    private fun hideBottomProgress() {
        binding.prgNormal.hide()
        binding.rvProducts.show()
        Log.e("hide", "bottom")

        binding.prgBottom.invisible()

    }

    private fun showEmpty() {
        binding.prgNormal.hide()
        binding.prgBottom.invisible()
        binding.emptyLay.root.show()
        binding.rvProducts.hide()
        productAdapter.clear()
        Log.e("hide", "empty")

    }

    private fun setupRecProducts() {
        binding.rvProducts.apply {
            // Two products per row.
            this.layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = productAdapter
        }
    }

    private fun handlePagination() {
        // pageNumber is incremented before hasNext checks it. With totalPages 3, the scroll after
        // page 2 requests page 3. The next scroll makes pageNumber 4, hasNext fails and no request
        // is sent, but the counter stays raised.
        binding.rvProducts.handlePagination {
            pageNumber += 1
            if (hasNext()) {
                if (typeSort == null) {
                    if (brand != null)
                        sendRequestProducts()
                    else sendRequestProductsCollection()
                } else handleSort()
            }
        }

    }

    private fun hasNext(): Boolean {
        Log.e("total",totalPages.toString())
        // The comparison is inclusive, so the last page, where pageNumber equals totalPages, is
        // still requested.
        return pageNumber <= totalPages
    }

    private fun clearPaging() {
        loadMoreCheck = true
        checkIsLoading = false
        pageNumber = 1
    }

    private fun setUpActions() {
        binding.sortsLay.root.setOnClickListener {
            handlePopUpShow()
        }
        // Taps on the background or on the grid close an open sort popup.
        binding.constraint.setOnClickListener {
            binding.sortsLay.rvSort.hide()
        }
        binding.rvProducts.setOnClickListener {
            binding.sortsLay.rvSort.hide()

        }
        binding.filtersLay.root.setOnClickListener {
            val request =
                NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/filters_fragment".toUri())
                    .build()

            // Navigation uses only the URI built from the request.
            findNavController().navigate(request.uri!!)

        }

    }
    private fun handlePopUpShow() {

        // Toggles the sort list: a visible list is hidden and any other state shows it.
        if (binding.sortsLay.rvSort.visibility ==View.VISIBLE) {
            binding.sortsLay.rvSort.hide()
        } else binding.sortsLay.rvSort.show()
    }

    override fun onClickItem(product: Product, position: Int?) {

        findNavController().navigate(
            R.id.action_global_productDetailsFragment, bundleOf(
                Bundle_Keys.PRODUCT to product.id?.toInt()
            )
        )
    }

    override fun onShowPaymentDialog(product: Product, type: String?) {
        // The COURSE type is always sent, whatever type the adapter passes in, and a null product
        // id throws.
        PaymentMethods.show(requireActivity(), product.id?.toInt()!!, Constants_Api.TYPES.COURSE.name)

    }

    override fun onClickItemFav(product: Product, isLike: Boolean, position: Int?, type: String) {
        if (isLike.not())
            // A false isLike removes the favourite and a true one adds it; a missing id is sent as
            // 0.
            viewModel.removeFavourite(product.id?.toInt() ?: 0, type)
        else viewModel.addToFavourites(product.id?.toInt() ?: 0, type)
    }

    override fun onInformAvailable(product: Product, position: Int?) {
        // The product id must be non-null; the success message comes through
        // handleInformObservable.
        viewModel.informWhenAvailable(product.id!!.toInt())
    }

    private fun handleInformObservable() {
        handleSharedFlow(
            viewModel.informFlow,
            stateSuccess = {
                showSuccessMsg(getString(R.string.notification_will_sent))
            })
    }

    override fun onErrorAddCart() {
        showErrorMessage(getString(com.dormemex.searchfeature.R.string.product_options))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paging returns to page 1 so the rebuilt view starts fresh; typeSort and lableSort are
        // kept.
        clearPaging()

    }

}
