/*
 * Shows search results for the key passed in navigation arguments as a two-column product grid
 * that loads more pages on scroll and can be re-queried in a chosen sort order. Unsorted searches
 * go through SearchViewModel and sorted ones through FilterViewModel. Both result flows feed the
 * same showResults/showEmpty path, which replaces the list on page 1 and appends on later pages.
 * The fields pageNumber, totalPages and typeSort are shared by every path: typeSort picks which
 * request a new page sends, and pageNumber picks the spinner style and whether results replace or
 * append. Product card events arrive through the ProductListener callbacks.
 */
package com.dormemex.searchfeature.search

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.brands.ItemFilter
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.dialogs_utils.CartConfirmDialog
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.searchfeature.ProductsViewModel
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.SearchViewModel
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
import com.dormemex.utils.extention.navigateDeepLink
import com.dormemex.utils.extention.show
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.model.tweets_model.PaginationInfo
import com.dormemex.app.data.utils.Constants_Api

class SearchFragment : BaseFragment(R.layout.fragment_search_fragment), ProductListener {
    private val binding by FragmentViewBindingDelegate(FragmentSearchFragmentBinding::class.java, this)
    private val viewModel: SearchViewModel by viewModels()
    private val pViewModel: ProductsViewModel by viewModels()
    private val checkoutViewModel: CheckoutViewModel by viewModels()
    private val productAdapter: ProductAdapter by lazy { ProductAdapter(false, WishListStates.course.name) }
    private val args: SearchFragmentArgs by navArgs()
    private val sortAdapter: SortAdapter by lazy { SortAdapter() }
    /**
     * Search key taken from the navigation arguments in onViewCreated; it is sent with both the
     * unsorted and the sorted requests.
     */
    private var word: String? = null
    /**
     * Page that is about to be requested or was just received, starting at 1. A value of 1 means
     * results replace the list and the full-screen spinner is used.
     */
    private var pageNumber = 1
    /**
     * Page count reported with the first page of results. It stays 0 until that page arrives, so
     * hasNext is false until then.
     */
    private var totalPages = 0
    /**
     * Key of the chosen sort option, or null while no sort is chosen. It is kept when the view is
     * destroyed, so a recreated view resends the sorted request instead of the plain search.
     */
    private var typeSort: String? = null
    private var lableSort: String? = null

    private val filterViewModel: FilterViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        word = args.searchKey
        setupRecProducts()
        setupListener()
        handlePagination()
        setUpActions()
        setupObservables()
        setupToolbar()
        setupRecSorts()
        observableFilterProducts()
        // A null typeSort means an unsorted first visit, so the plain search runs; word must be
        // non-null here. Otherwise a sort was chosen before the view was recreated, so that sort
        // is replayed and its bars and label are restored.
        if (typeSort == null) {
            sendRequestSearch(word!!)
        } else {
            handleSort()
            binding.filtersLay.root.show()
            binding.sortsLay.root.show()
            binding.sortsLay.tvSortType.text = lableSort
        }
        observeCount()
        handleInformObservable()
        setupEmptyText()
    }

    private fun setupEmptyText() {
        binding.emptyLay.tvHeadEmpty.text = getString(R.string.empty)
        binding.emptyLay.tvBodyEmpty.text = getString(R.string.no_result)
    }

    override fun onInformAvailable(product: Product, position: Int?) {
        pViewModel.informWhenAvailable(product.id!!.toInt())
    }

    private fun handleInformObservable() {
        handleSharedFlow(pViewModel.informFlow,
            onSuccess = {
                showSuccessMsg(getString(R.string.notification_will_sent))
            }
        )
    }

    private fun observableFilterProducts() {
        // Handles results of sorted requests. It uses the base class spinner for page 1, unlike
        // observableProducts, which toggles the container views itself.
        handleSharedFlow(filterViewModel.filterStateFlow, onStart = {
            if (pageNumber == 1)
                showProgress()
            else
                showBottomProgress()

        }, onComplete = {
            if (pageNumber == 1)
                hideProgress()
            else
                hideBottomProgress()
        }, onSuccess = { model ->
            if ((model as ProductsModel).records.isNullOrEmpty()) {
                showEmpty()
            } else {
                showResults(model.records,model.paginationInfo,model.commonInfo?.currency)
                binding.filtersLay.root.show()
                binding.sortsLay.root.show()
                binding.sortsLay.tvSortType.text = lableSort

            }

        })
    }

    private fun setupRecSorts() {
        binding.sortsLay.rvSort.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sortAdapter
        }

        // Sort rows report their clicks to onClickSort.
        sortAdapter.onClickItem = ::onClickSort
    }

    /**
     * Stores the chosen option and collapses the list. It then resets to page 1 so the sorted
     * results replace the current list rather than being appended to it.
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
        // Sends the sort key, the search word and the current page. The four nulls are left unset
        // for this screen.
        filterViewModel.sendRequestSort(
            typeSort,word,null,
            null,null,null,null,pageNumber
        )
    }

    private fun observeCount() {
        // Cart results: on completion the whole adapter is redrawn so the cards reflect the cart
        // change. On success a confirm dialog opens, and its action deep-links to the cart screen.
        handleSharedFlow(pViewModel.cartFlow, onStart = {

        }, onComplete = {
            productAdapter.notifyDataSetChanged()
        }, onSuccess = { model ->
            CartConfirmDialog.show(requireActivity()) {


                navigateDeepLink("cart_fragment")

            }
        })
    }

    override fun onAnonymousClickFav() {
        (requireActivity() as BaseActivity).showVisitorDialog(binding.root) {
            findNavController().navigate("android-app://example.google.app/login_fragment".toUri())
        }
    }
    private fun sendRequestSearch(word:String){
        viewModel.sendRequestSearch(word, pageNumber)

    }

    private fun setupToolbar() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.tvTitle.text = getString(R.string.search_result_title)
        binding.tvTitleSearch.show()

    }

    private fun setupListener() {
        productAdapter.setProductListeners(this)
    }

    private fun setupObservables() {
        observableProducts()
    }


    private fun observableProducts() {
        handleSharedFlow(viewModel.searchStateFlow, onStart = {
            if (pageNumber == 1)
                showContainerProgress()
            else
                showBottomProgress()

        }, onComplete = {
            if (pageNumber == 1)
                hideContainerProgress()
            else
                hideBottomProgress()
        }, onSuccess = { model ->
            if ((model as ProductsModel).records.isNullOrEmpty()) {
                showEmpty()
            } else {
                showResults(model.records,model.paginationInfo,model.commonInfo?.currency)
                // The sort options are only offered when more than two records came back and the
                // response carries options. For example, 3 records with options shows both bars,
                // while 2 records hides them.
                if (model.records?.size?:0 > 2 && !model.sortFilters?.options.isNullOrEmpty())
                {
                    sortAdapter.swapData(model.sortFilters?.options?: emptyList())
                    binding.filtersLay.root.show()
                    binding.sortsLay.root.show()
                }
            }

        })
    }

    private fun showResults(
        results: List<Product>?,
        paginationInfo: PaginationInfo?,
        currency: String?
    ) {
       // The title count is the size of this page's results only, and the title text uses the KEY
       // argument rather than word.
       setupTitle(results!!.size,arguments?.getString(Bundle_Keys.KEY))

        // Page 1 replaces the adapter contents and records totalPages and currency. Later pages
        // are appended, keeping the earlier currency and page count.
        if (pageNumber == 1) {
            productAdapter.swapData(results)
            totalPages = paginationInfo?.numberOfPages ?: 0
            productAdapter.setCurrency(currency)
        } else {
            productAdapter.addData(results as MutableList<Product>)
        }

    }

    private fun setupTitle(size: Int,word:String?) {
        Log.e("words","$word.${arguments?.getString(Bundle_Keys.KEY)}")
        binding.tvTitleSearch.text = String.format(getString(R.string.search_result), size, word)
    }

    /**
     * First-page loading: the list and empty view are hidden behind the centre spinner.
     */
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
     * Later-page loading keeps the list on screen and shows only the bottom spinner.
     */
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

    /**
     * Clears the adapter and shows a zero-count title built from word. It hides the filter bar,
     * but the sort bar keeps its current visibility.
     */
    private fun showEmpty() {
        binding.prgNormal.hide()
        binding.prgBottom.invisible()
        binding.emptyLay.root.show()
        binding.rvProducts.hide()
        productAdapter.clear()
        binding.filtersLay.root.hide()
        binding.tvTitleSearch.text = String.format(getString(R.string.search_result), 0, word)
        Log.e("hide", "empty")


    }

    private fun sendRequestProducts() {
        // Blank or null keys send nothing, so pagination without a word is a no-op.
        if (!word.isNullOrBlank()) {
            viewModel.sendRequestSearch(key = word!!, pageNumber)
        }
    }


    private fun setupRecProducts() {
        binding.rvProducts.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = productAdapter
        }
    }

    private fun handlePagination() {
        // pageNumber is incremented before the check. For example, with totalPages 3, a scroll end
        // on page 2 requests page 3, while one on page 3 moves to 4 and sends nothing because 4 >
        // 3. The request type follows typeSort.
        binding.rvProducts.handlePagination(hasNext = {
            ++pageNumber
            if (hasNext()) {
                if (typeSort == null)
                {
                    sendRequestProducts()
                } else  {
                    handleSort()
                }
            }

        })
    }

    private fun hasNext(): Boolean {
        // Inclusive, because pageNumber has already been advanced to the page about to be
        // requested.
        return pageNumber <= totalPages
    }

    private fun clearPaging() {
        pageNumber = 1
    }


    private fun setUpActions() {
        binding.filtersLay.root.setOnClickListener {
            findNavController().navigate("android-app://example.google.app/filters_fragment".toUri())
        }
        binding.sortsLay.root.setOnClickListener {
            handlePopUpShow()
        }
        // Tapping the background or the list collapses an open sort dropdown.
        binding.constraint.setOnClickListener {
            binding.sortsLay.rvSort.hide()
        }
        binding.rvProducts.setOnClickListener {
            binding.sortsLay.rvSort.hide()
        }
    }

    private fun handlePopUpShow() {
        // Toggles the sort option list between shown and hidden.
        if (binding.sortsLay.rvSort.visibility == View.VISIBLE)
            binding.sortsLay.rvSort.hide()
        else
            binding.sortsLay.rvSort.show()

    }


    override fun onClickItem(product: Product, position: Int?) {
        findNavController().navigate("android-app://example.google.app/details_fragment/${product.id?.toInt()}".toUri())
    }


    override fun onShowPaymentDialog(product: Product, type: String?) {
        PaymentMethods.show(
            requireActivity(),
            product.id?.toInt()!!,
            Constants_Api.TYPES.COURSE.name
        )
    }

    override fun onClickItemFav(product: Product, isLike: Boolean, position: Int?, type: String) {
        // isLike carries the new state: false removes the favourite and true adds it. A missing id
        // is sent as 0.
        if (!isLike) {

            pViewModel.removeFavourite((product.id?.toInt() ?: 0), type)

        } else {
            pViewModel.addToFavourites((product.id?.toInt() ?: 0), type)

        }
    }

    override fun onErrorAddCart() {
        showErrorMessage(getString(R.string.product_options))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets to page 1 so a recreated view replaces the list instead of appending to a list
        // that no longer exists. typeSort and lableSort are left as they are.
        clearPaging()
    }


}
