/*
 * Shows the products of one category, whose id and name come from the fragment arguments. It first
 * asks for the category's sub-categories, then loads products page by page. With no sort chosen,
 * pages come from the categories view model; once a sort is picked, they come from the filter view
 * model. Both results fill the same grid adapter, and pageNumber decides whether a result replaces
 * the list or is appended, and which progress indicator shows. Callbacks share pageNumber,
 * totalPages, isBaseCat, typeSort and viewModel.subCategory, and product-card actions go to
 * ProductsViewModel or to navigation.
 */
package com.dormemex.home.categories.productCategories

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.brands.ItemFilter
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.model.cart_model.TotalPrice
import com.dormemex.app.data.model.home.CategoriesItem
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.model.tweets_model.PaginationInfo
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.dialogs_utils.CartConfirmDialog
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import com.dormemex.home.categories.CategoriesViewModel
import com.dormemex.home.databinding.FragmentCategoriesProductsBinding
import com.dormemex.home.home.adapter.product.SubCatAdapter
import com.dormemex.home.products.ProductsViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.searchfeature.adapter.ProductAdapter
import com.dormemex.searchfeature.adapter.sort.SortAdapter
import com.dormemex.searchfeature.checkout.CheckoutViewModel
import com.dormemex.searchfeature.checkout.payment.PaymentMethods
import com.dormemex.searchfeature.filters.FilterViewModel
import com.dormemex.searchfeature.listenrs.ProductListener
import com.dormemex.utils.extention.handlePagination
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.show

class ProductCategoriesFragment : BaseFragment(R.layout.fragment_categories_products), ProductListener {
    private val binding by FragmentViewBindingDelegate(FragmentCategoriesProductsBinding::class.java, this)
     var checkIsLoading: Boolean=false
     private  var catName: String?=""
     /**
      * Null only when the fragment has no arguments, because Bundle.getInt returns 0 for a missing
      * key.
      */
     private var catId: Int?=0
    private val viewModel: CategoriesViewModel by viewModels()
    private val pViewModel: ProductsViewModel by viewModels()
    private val productAdapter by lazy { ProductAdapter(type = WishListStates.course.name) }
    private val checkoutViewModel: CheckoutViewModel by viewModels()
    private val subCatAdapter by lazy { SubCatAdapter() }
    private  val sortAdapter by lazy { SortAdapter() }
    /**
     * True while the parent category (catId) is selected rather than one sub-category; handleSort
     * and sendRequestProducts both branch on it.
     */
    private var isBaseCat: Boolean=true
    private var lableSort: String?=null
    /**
     * Null until a sort option is picked; from then on every page request goes through handleSort
     * instead of sendRequestProducts.
     */
    private var typeSort: String?=null
    private val filterViewModel: FilterViewModel by viewModels()
    var loadMoreCheck: Boolean = true
     /**
      * One-based page counter: 1 means the next result replaces the list, any higher value means
      * it is appended.
      */
     private var pageNumber: Int = 1
    /**
     * Page count read only from first-page results; hasNext compares pageNumber against it.
     */
    private var totalPages: Int = 0

    /**
     * Arguments are read first because the toolbar title and the sub-category request both depend
     * on them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        catId = arguments?.getInt(Bundle_Keys.CAT)
        catName = arguments?.getString(Bundle_Keys.CAT_NAME)
        setToolbarTitle(catName)
        setupRecSubCats()
        setupRecProducts()
        setupRecSorts()
        setupListener()
        observableFilterProducts()
        sendRequest()
        handleInformObservable()
        handlePagination()
        setUpActions()
        setupObservables()
        setupEmptyText()

    }

    private fun setupEmptyText() {
        binding.emptyLay.tvHeadEmpty.text=getString(R.string.empty)
        binding.emptyLay.tvBodyEmpty.text=getString(R.string.empty_courses)
    }

    private fun handleInformObservable() {
        handleSharedFlow(
            sharedFlow = pViewModel.informFlow,
            onSuccess = {
                showSuccessMsg(getString(R.string.notification_will_sent))
            }
        )
    }

    private fun setupRecSorts() {
        binding.sortsLay.rvSort?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sortAdapter
        }
        // Picking a sort option replaces any previous choice and restarts paging from page 1.
        sortAdapter.onClickItem = ::onClickSort
    }

    private fun onClickSort(sortOptions: ItemFilter, pos: Int) {
        typeSort=sortOptions.key
        lableSort=sortOptions.label
        binding.sortsLay.tvSortType.text=sortOptions.label
        // Collapses the sort dropdown once a choice is made; handlePopUpShow reopens it.
        binding.sortsLay.rvSort?.hide()
        clearPaging()
        handleSort()
    }

     /**
      * Exactly one of categoryId and baseCat is non-null. For example, with catId 5 and
      * sub-category 12 selected, it sends categoryId=12 and baseCat=null; with "all" selected, it
      * sends categoryId=null and baseCat=5.
      */
     private fun handleSort() {
         filterViewModel.sendRequestSort(
             typeSort,
             categoryId = if (isBaseCat==true )null else viewModel.subCategory,
             baseCat = if (isBaseCat==true )catId else null,
             pageNumber = pageNumber
         )
    }
    private fun setupListener() {
        productAdapter.setProductListeners(this)
    }

    private fun setupObservables() {
        observableProducts()
        observableSubCategories()
        observeCount()
        observePayment()

    }
    /**
     * Treats each success value as a pair of payment methods and an optional total, and hands both
     * to showPopupPayment.
     */
    private fun observePayment() {
        handleSharedFlow(
            sharedFlow = checkoutViewModel.paymentFlow,
            onSuccess = {
                it as Pair<List<PaymentMethodInfo>, TotalPrice?>
                showPopupPayment(
                    paymentMethods = it.first,
                    totalPayment = it.second,
                )
            }
        )
    }
    private fun showPopupPayment(paymentMethods: List<PaymentMethodInfo>,
                                 totalPayment: TotalPrice? = null,
    ) {

    }

     /**
      * After a cart request succeeds, updates the activity's cart badge, then offers a dialog
      * whose action opens the cart.
      */
     private fun observeCount() {
        handleSharedFlow(
            sharedFlow = pViewModel.cartFlow,
            onSuccess = {
                it as CartModel
                (requireActivity() as HomeActivity).showCartCounter(
                    it.customer?.totalCartProducts ?: it.guest?.totalCartProducts ?: 0
                )
                CartConfirmDialog.show(requireActivity()){
                    findNavController().navigate(R.id.action_global_cartFragment)
                }
            },
            onLoading = {

            },
            doOnFinish = {
                productAdapter.notifyDataSetChanged()
            }
        )
    }

    private fun observableSubCategories() {
        // Shared across emissions of the sub-categories flow
        val subCats= mutableListOf<CategoriesItem>()
        // Each success resets the selection to the parent category and reloads page data through
        // whichever path typeSort selects.
        handleSharedFlow(
            sharedFlow = viewModel.subcategoriesStateFlow,
            onSuccess = {
                it as List<CategoriesItem>
                if (it.isNotEmpty()){
                    // The added "all" entry carries the parent catId, but onClickSubCat recognises
                    // it by its label, not its id.
                    subCats.add(CategoriesItem(name = getString(R.string.the_all), id = catId))
                    subCats.addAll(it)
                }

                subCatAdapter.swapData(subCats)
                viewModel.subCategory = catId?:0
                isBaseCat=true
                if(typeSort == null){
                    sendRequestProducts()
                }
                else{
                    // With a sort already chosen, the filter and sort bars are shown and the
                    // stored label is restored, without waiting for the product result.
                    handleSort()
                    binding.filtersLay.root.show()
                    binding.sortsLay.root.show()
                    binding.sortsLay.tvSortType.text=lableSort
                }
            }
        )
    }
    private fun observableProducts() {
        handleSharedFlow(
            sharedFlow = viewModel.productsStateFlow,
            onSuccess = {
                it as ProductsModel
                if (pageNumber == 1){
                    if (it.records.isNullOrEmpty()){
                        showEmpty()
                        binding.filtersLay.root.hide()
                        binding.sortsLay.root.hide()
                    }else{
                        productAdapter.swapData(it.records!!)
                        totalPages = it.paginationInfo?.numberOfPages ?: 0
                        val count = it .records?.size?:0
                        val sort = it.sortFilters?.options
                        // The bars appear only when page 1 has more than two records and the
                        // response offers sort options; for example, two records with options keep
                        // them hidden.
                        if (count > 2 && !sort.isNullOrEmpty()){
                            binding.filtersLay.root.show()
                            binding.sortsLay.root.show()
                        }
                        else{
                            binding.filtersLay.root.hide()
                            binding.sortsLay.root.hide()
                        }
                        // An absent option list clears the sort adapter rather than leaving the
                        // previous options.
                        sortAdapter.swapData(sort?:listOf())
                        productAdapter.setCurrency(it.commonInfo?.currency)
                    }
                }
                else{
                    productAdapter.addData(it.records as MutableList<Product>)
                }
            },
            onLoading = {
                if (pageNumber == 1)
                    showContainerProgress() else showBottomProgress()
            },
            doOnFinish = {
                if (pageNumber == 1)
                    hideContainerProgress() else hideBottomProgress()

            }
        )
    }

    /**
     * Receives sorted results. An empty record list shows the empty state on any page; otherwise
     * showResults chooses between replacing and appending.
     */
    private fun observableFilterProducts() {
        handleSharedFlow(
            sharedFlow = filterViewModel.filterStateFlow,
            onSuccess = {
                it as ProductsModel
                if (it.records.isNullOrEmpty())
                    showEmpty() else
                    showResults(it.records, it.paginationInfo)
            },
            onLoading = {
                if (pageNumber == 1)
                    showContainerProgress() else showBottomProgress()

            },
            doOnFinish = {
                if (pageNumber == 1)
                    hideContainerProgress() else hideBottomProgress()

            }
        )
    }

    /**
     * Only a first-page result updates totalPages; later pages leave it unchanged.
     */
    private  fun showResults(
        results: List<Product>?,
        paginationInfo: PaginationInfo?,
    ) {

        if (pageNumber == 1) {
            productAdapter.swapData(results ?: emptyList())
            totalPages = paginationInfo?.numberOfPages ?: 0
        } else {
            productAdapter.addData(results as MutableList<Product>)
        }
    }
    /**
     * Used for page-1 loads: hides the list and the empty layout so only the central progress
     * shows.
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
        Log.e("hide","contain")

    }

    /**
     * Used for later pages: leaves the current list visible and shows progress below it.
     */
    private fun showBottomProgress() {
        binding.prgNormal.hide()
        binding.prgBottom.show()
        binding.emptyLay.root.hide()

    }

    private fun hideBottomProgress() {
        binding.prgNormal.hide()
        binding.rvProducts.show()
        Log.e("hide","bottom")
        binding.prgBottom.invisible()
    }
    /**
     * Clears the adapter so products from an earlier request are not shown behind the empty
     * layout.
     */
    private fun showEmpty() {
        binding.prgNormal.hide()
        binding.prgBottom.invisible()
        binding.emptyLay.root.show()
        binding.rvProducts.hide()
        productAdapter.clear()
        Log.e("hide","empty")

    }


    /**
     * Requires catId to be non-null, so the fragment must be opened with arguments.
     */
    private fun sendRequest() {
        viewModel.getSubCategories(catId!!)
    }

    /**
     * Passes no category id; callers set viewModel.subCategory and isBaseCat before calling.
     */
    private fun sendRequestProducts(){
        viewModel.getProductsByCat(pageNumber,isBaseCat)
    }

    private fun setToolbarTitle(catName: String?) {
        binding.toolbar.tvTitle.text = catName
    }

    private fun setupRecProducts() {
        binding?.rvProducts?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = productAdapter
        }

    }

    /**
     * pageNumber is incremented before the check. With totalPages 3, scrolling from page 1
     * requests pages 2 and 3; the next scroll makes it 4, hasNext fails, and nothing is sent.
     */
    private fun handlePagination() {
        binding.rvProducts.handlePagination {
            pageNumber++
            if (hasNext()) {
                if(typeSort == null){
                    sendRequestProducts()
                }
                else{
                    handleSort()
                }

            }
        }
    }
    /**
     * A totalPages of 0, as when pagination info is missing, means no further page is ever
     * requested.
     */
    private fun hasNext(): Boolean {
        return pageNumber <= totalPages
    }

    /**
     * Returning to page 1 makes the next result replace the list and switches progress back to the
     * full-screen indicator.
     */
    private fun clearPaging(){
        loadMoreCheck=true
        checkIsLoading=false
        pageNumber=1
    }

    private fun setupRecSubCats() {
        binding?.rvSubCategories?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = subCatAdapter
        }
    }
    private fun setUpActions() {

        subCatAdapter.onClickItem = ::onClickSubCat
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Opens the filters screen through a navigation deep link rather than a navigation action
        // id.
        binding.filtersLay.root.setOnClickListener {
            val request =
                NavDeepLinkRequest.Builder
                    .fromUri("android-app://example.google.app/filters_fragment".toUri())
                    .build()
            findNavController().navigate(request.uri!!)
        }
        binding.sortsLay.root.setOnClickListener {
            handlePopUpShow()
        }
        // Tapping the background or the product list collapses an open sort dropdown.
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
        if (binding.sortsLay.rvSort.isVisible)
            binding.sortsLay.rvSort.hide()
        else binding.sortsLay.rvSort.show()
    }
     /**
      * Every sub-category tap restarts paging before requesting. The "all" entry selects the
      * parent category; any other entry selects its own id, or 0 when that id is missing.
      */
     private fun onClickSubCat(categoryModel: CategoriesItem, pos: Int) {
        clearPaging()
        if (categoryModel.name==getString(R.string.the_all)){
            isBaseCat=true
            viewModel.subCategory = catId?:0
            subCatAdapter.updateSelectedItem(pos)
            if (typeSort == null) sendRequestProducts() else handleSort()
        }
        else{
            isBaseCat=false
            viewModel.subCategory = categoryModel.id?:0
            subCatAdapter.updateSelectedItem(pos)
            if (typeSort == null) sendRequestProducts() else handleSort()
        }
    }

    /**
     * Opens product details, passing the product id converted to Int under the PRODUCT bundle key.
     */
    override fun onClickItem(product: Product, position: Int?) {
        findNavController().navigate(
            R.id.action_global_productDetailsFragment,
            bundleOf(
                Bundle_Keys.PRODUCT to product.id?.toInt()
            )
        )
    }

    /**
     * Requires a non-null product id and always opens the payment methods with the COURSE type.
     */
    override fun onShowPaymentDialog(product: Product, type: String?) {
        PaymentMethods.show(requireActivity(),product.id!!.toInt(), Constants_Api.TYPES.COURSE.name )
    }

    /**
     * isLike is the requested new state: false removes the favourite, true adds it; a missing id
     * is sent as 0.
     */
    override fun onClickItemFav(product: Product, isLike: Boolean, position: Int?,type: String) {
        if (!isLike){
            pViewModel.removeFavourite(product.id?.toInt()?:0, type,)
        }else{
            pViewModel.addToFavourites(product.id?.toInt()?:0, type,)
        }

    }

    override fun onInformAvailable(product: Product, position: Int?) {
        // Requires a non-null product id; success is reported through informFlow in
        // handleInformObservable.
        pViewModel.informWhenAvailable(product= product.id!!.toInt())
    }

    override fun onErrorAddCart() {
        showErrorMessage(getString(com.dormemex.searchfeature.R.string.product_options))
    }

    /**
     * For visitors, shows the activity's visitor dialog; its action opens the login screen through
     * a deep link.
     */
    override fun onAnonymousClickFav() {
        (requireActivity() as BaseActivity).showVisitorDialog(binding.root) {
            val request =
                NavDeepLinkRequest.Builder
                    .fromUri("android-app://example.google.app/login_fragment".toUri())
                    .build()
            findNavController().navigate(request)
        }
    }


}
