/*
 * Shows the user's wishlist in one product list, filtered by a three-tab layout into courses,
 * utilities and books. On view creation it wires the adapter, subscribes to the view model's
 * wishlist, cart and inform flows, then requests the first page for the selected tab. Each
 * wishlist response is stored on the activity-scoped ProductsViewModel, and the selected tab's
 * sublist is swapped into the adapter. Later tab changes re-read that stored record instead of
 * sending a new request. Removing a favourite updates both the adapter and the stored record, so
 * switching tabs later still reflects the removal.
 */
package com.dormemex.home.wishlist

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.books.BookItem
import com.dormemex.app.data.model.books.toBookItem
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.model.wishlist_model.RecordWish
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.dialogs_utils.CartConfirmDialog
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentFavouritesBinding
import com.dormemex.home.product_details.BottomSheetBookDetails
import com.dormemex.home.product_details.BottomSheetServiceDetails
import com.dormemex.home.products.ProductsViewModel
import com.dormemex.searchfeature.adapter.HorizontalProductAdapter
import com.dormemex.searchfeature.checkout.CheckoutViewModel
import com.dormemex.searchfeature.checkout.payment.PaymentMethods
import com.dormemex.searchfeature.listenrs.ProductListener
import com.dormemex.utils.extention.addMarginBetweenTabs
import com.dormemex.utils.extention.handlePagination
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.show

/**
 * Acts as the adapter's ProductListener, so taps, favourite toggles, payment and availability
 * requests from list rows arrive in the overrides below.
 */
class WishListFragment : BaseFragment(R.layout.fragment_favourites), ProductListener {
    private val binding by FragmentViewBindingDelegate(FragmentFavouritesBinding::class.java, this)

    /**
     * Scoped to the activity, so the stored wishlistRecord and the flows are shared with other
     * fragments of the same activity.
     */
    private val viewModel by activityViewModels<ProductsViewModel>()
    private val productAdapter by lazy { HorizontalProductAdapter(true) }
    private val checkoutViewModel by activityViewModels<CheckoutViewModel>()

    /**
     * Page 1 also means a first load: the wishlist observer uses it to choose the full-container
     * spinner over the bottom spinner.
     */
    private var pageNumber = 1 // api pagination
    /**
     * Upper bound checked by hasNext before another page is requested.
     */
    private var totalPages = 0

    /**
     * The adapter is attached and the observers are registered before the request is sent, so the
     * response has a collector and a list to land in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecProducts()
        setupListener()
        setupObservables()
        setupToolbar()
        sendRequestFavourites()
        setupActions()
        addMarginToTabs()
        setupEmptyText()
    }

    private fun setupEmptyText() {
        binding.emptyLay.tvHeadEmpty.text = getString(R.string.empty)
        setupEmptyBodyText()
    }

    /**
     * getSelectedType only returns these three names, so one branch always sets the body text.
     */
    private fun setupEmptyBodyText() {
        val selectedTab = getSelectedType()
        if (selectedTab == WishListStates.course.name) {
            binding.emptyLay.tvBodyEmpty.text = getString(R.string.empty_courses)
        } else if (selectedTab == WishListStates.utility.name) {
            binding.emptyLay.tvBodyEmpty.text = getString(R.string.empty_services)

        } else if (selectedTab == WishListStates.book.name) {
            binding.emptyLay.tvBodyEmpty.text = getString(R.string.empty_books)

        }
    }

    private fun addMarginToTabs() {
        binding.tabLayout.addMarginBetweenTabs(20, 0, 20, 0)

    }


    /**
     * The visitor dialog's callback opens the login screen through a deep-link request.
     */
    override fun onAnonymousClickFav() {
        (requireActivity() as BaseActivity).showVisitorDialog(binding.root) {
            val request =
                NavDeepLinkRequest
                    .Builder
                    .fromUri("android-app://example.google.app/login_fragment".toUri())
                    .build()

            findNavController().navigate(request)
        }
    }

    private fun setupActions() {
        // Function references let the adapter call back into this fragment when its list empties
        // or a buy button is tapped.
        productAdapter.onEmpty = ::onEmpty
        productAdapter.onClickItemBuy = ::onClickItemBuy
    }

    private fun onClickItemBuy(product: Product, position: Int) {
        showBuyBookServicePayment(product, getSelectedType())
    }

    /**
     * Updates the empty text for the current tab before revealing the empty layout.
     */
    private fun onEmpty() {
        setupEmptyBodyText()
        showEmpty()
    }

    private fun sendRequestFavourites() {
        viewModel.sendRequestWishs(pageNumber, getSelectedType())
    }

    /**
     * Maps tab position to a type name: 0 is course, 1 is utility, and any other value, including
     * -1 when no tab is selected, is book.
     */
    private fun getSelectedType(): String {
        return if (binding.tabLayout.selectedTabPosition == 0) {
            WishListStates.course.name
        } else if (binding.tabLayout.selectedTabPosition == 1) {
            WishListStates.utility.name
        } else {
            WishListStates.book.name
        }
    }

    /** The wishlist record's list for the selected tab: courses, utilities or books. */
    private fun selectedTabList() = when (getSelectedType()) {
        // A null record or a null sublist both end up as an empty list through the trailing elvis.
        WishListStates.utility.name -> viewModel.wishlistRecord?.utilities
        WishListStates.book.name -> viewModel.wishlistRecord?.books
        else -> viewModel.wishlistRecord?.courses
    } ?: emptyList()

    private fun setupToolbar() {
        binding.toolbar.toolbar.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.toolbar.toolbar.tvTitle.text = getString(R.string.favourites)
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

        // Only the success case is handled, with a confirmation message.
        handleSharedFlow(viewModel.informFlow, onSuccess = {
            showSuccessMsg(getString(R.string.notification_will_sent))
        })

    }

    private fun observeCount() {
        // On completion the whole adapter is refreshed. On success the cart counter prefers the
        // customer total, then the guest total, then 0; for example, no customer and a guest total
        // of 3 shows 3.
        handleSharedFlow(viewModel.cartFlow, onStart = {}, onComplete = {
            productAdapter.notifyDataSetChanged()
        }, onSuccess = {
            val model = it as CartModel
            (requireActivity() as HomeActivity).showCartCounter(
                model.customer?.totalCartProducts ?: model.guest?.totalCartProducts ?: 0)
            CartConfirmDialog.show(requireActivity(), onViewCart = {
                findNavController().navigate(R.id.action_global_cartFragment)
            })
        })
    }

    private fun observableProducts() {
        // The spinner choice follows pageNumber: page 1 uses the full-container progress and later
        // pages use the bottom one.
        handleSharedFlow(viewModel.wishsFlow, onStart = {
            if (pageNumber == 1) {
                showContainerProgress()
            } else {
                showBottomProgress()
            }
        }, onComplete = {
            if (pageNumber == 1) {
                hideContainerProgress()
            } else {
                hideBottomProgress()
            }
        }, onSuccess = {
            showResult(it as RecordWish)

        })
    }

    private fun showResult(response: RecordWish?) {
        // Kept on the view model so tab changes and favourite removals can work from this record
        // without another request.
        viewModel.wishlistRecord = response

        productAdapter.setCurrency(response?.commonInfo?.currency)
        productAdapter.type = getSelectedType()
        // The first response shows the list of the tab selected when it arrives; a tab change
        // swaps in the matching list.
        productAdapter.swapData(selectedTabList())


        // The empty layout is shown exactly when the swapped-in list has no items.
        binding.emptyLay.root.isVisible = productAdapter.itemCount == 0
        // On each tab selection the matching sublist is read from the stored record, the adapter
        // type is updated, and the empty layout and its text are refreshed.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                productAdapter.type = getSelectedType()
                productAdapter.swapData(selectedTabList())



                binding.emptyLay.root.isVisible = productAdapter.itemCount == 0
                setupEmptyBodyText()

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        })

    }

    /**
     * Pages after the first are appended to the list. Page 1 replaces the list and sets the
     * currency.
     */
    private fun showResults(results: List<Product>, currency: String?) {
        if (pageNumber > 1) {
            productAdapter.addData(results as MutableList<Product>)
        } else {
            productAdapter.swapData(results)
            productAdapter.setCurrency(currency)

        }
    }

    private fun showBuyBookServicePayment(data: Product, type: String) {
        // Already-bought items stop here with an error message and never reach payment.
        if (data.alreadyBought) {
            (activity as BaseActivity).showErrorMessage(getString((R.string.already_bought_book)))
            return
        }
        if ((activity as BaseActivity).getBaseRepository(requireContext()).isLogin()) {
            // A null id is sent as 0. Visitors get the login prompt instead of payment.
            PaymentMethods.show(requireActivity(), data.id?.toInt() ?: 0, type)
        } else {
            onAnonymousClickFav()
        }

    }

    /**
     * Hides the empty layout while loading so it doesn't show under the spinner.
     */
    private fun showContainerProgress() {
        binding.prgNormal.show()
        binding.prgBottom.invisible()
        binding.emptyLay.root.hide()

    }

    private fun hideContainerProgress() {
        binding.prgNormal.hide()
        binding.prgBottom.invisible()

    }

    private fun showBottomProgress() {
        binding.prgNormal.hide()
        binding.prgBottom.show()
        binding.emptyLay.root.hide()

    }

    private fun hideBottomProgress() {
        binding.prgNormal.hide()
        Log.e("hide", "bottom")
        binding.prgBottom.invisible()

    }

    private fun showEmpty() {
        binding.prgNormal.hide()
        binding.prgBottom.invisible()
        binding.emptyLay.root.show()

        Log.e("hide", "empty")

    }

    private fun setupRecProducts() {
        with(binding.rvProducts) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productAdapter
        }


    }

    /**
     * pageNumber is incremented before the check. For example, with totalPages 3, scrolling from
     * page 2 makes pageNumber 3, and page 3 is requested.
     */
    private fun handlePagination() {
        binding.rvProducts.handlePagination {
            pageNumber += 1

            if (hasNext()) {
                sendRequestFavourites()
            }
        }
    }

    private fun hasNext(): Boolean = pageNumber <= totalPages

    /**
     * The fragment instance can outlive its view, so resetting here makes a recreated view start
     * again from page 1.
     */
    private fun clearPaging() {
        pageNumber = 1
    }

    /**
     * Courses open a details screen through a deep link carrying the product id. Utilities and
     * books open a bottom sheet built from the product converted to a BookItem.
     */
    override fun onClickItem(product: Product, position: Int?) {
        val selectedTab = getSelectedType()
        if (selectedTab == WishListStates.course.name) {
            val request =
                NavDeepLinkRequest
                    .Builder
                    .fromUri("android-app://example.google.app/details_fragment/${product.id?.toInt()}".toUri())
                    .build()

            findNavController().navigate(request.uri!!)
        } else if (selectedTab == WishListStates.utility.name) {
            showBottomDialogServices(product.toBookItem())

        } else if (selectedTab == WishListStates.book.name) {
            showBottomDialogBooks(product.toBookItem())

        }
    }

    private fun showBottomDialogBooks(item: BookItem) {
        // The sheet's callback routes visitors to the login prompt.
        val dialog = BottomSheetBookDetails(item) {
            onAnonymousClickFav()
        }
        dialog.show(requireActivity().supportFragmentManager, "")
    }

    private fun showBottomDialogServices(item: BookItem) {
        val dialog = BottomSheetServiceDetails(item) {
            onAnonymousClickFav()
        }
        dialog.show(requireActivity().supportFragmentManager, "")
    }

    override fun onClickItemFav(
        product: Product,
        isLike: Boolean,
        position: Int?,
        type: String,
    ) {
        // On unlike, the removal request, the adapter row removal and the stored-record removal
        // all use the selected tab. The row index must be non-null.
        if (!isLike) {
            viewModel.removeFavourite(product.id?.toInt() ?: 0, getSelectedType())
            productAdapter.removeItemWithIndex(position!!)

            // Removing the last row switches to the empty state straight away.
            if (productAdapter.itemCount == 0) {
                onEmpty()
            }
            // Dropping the product from the stored record keeps it from reappearing when this tab
            // is selected again.
            if (getSelectedType() == WishListStates.course.name) {
                viewModel.wishlistRecord?.courses?.remove(product)
            } else if (getSelectedType() == WishListStates.utility.name) {
                viewModel.wishlistRecord?.utilities?.remove(product)
            } else if (getSelectedType() == WishListStates.book.name) {
                viewModel.wishlistRecord?.books?.remove(product)

            }

            Log.e("TAG", "onClickItemFav:utils ${viewModel.wishlistRecord?.utilities?.size}")

            Log.e("TAG", "onClickItemFav:books ${viewModel.wishlistRecord?.books?.size}")

            Log.e("TAG", "onClickItemFav:courses ${viewModel.wishlistRecord?.courses?.size}")

        } else {
            // On like, the product is added under the selected tab's type, with 0 used for a null
            // id.
            viewModel.addToFavourites(product.id?.toInt() ?: 0, getSelectedType())
        }
    }

    override fun onShowPaymentDialog(product: Product, type: String?) {
        // Both the product id and type must be non-null, or the non-null assertions throw.
        PaymentMethods.show(
            requireActivity(),
            product.id?.toInt()!!, type!!)


    }

    override fun onInformAvailable(product: Product, position: Int?) {
        // The product id must be non-null; the assertion throws otherwise.
        viewModel.informWhenAvailable(product.id!!.toInt())
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Paging goes back to page 1 whenever the view is torn down.
        clearPaging()
    }


    override fun onErrorAddCart() {
        // The message string comes from the search feature's resources, not this module's.
        showErrorMessage(getString(com.dormemex.searchfeature.R.string.product_options))
    }


}
