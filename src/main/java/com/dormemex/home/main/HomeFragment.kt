/*
 * Shows the home screen as one vertical list whose sections come from a home view model, and turns
 * taps in that list into navigation, detail sheets, favourite changes and payment dialogs.
 * onViewCreated requests the home data, attaches the adapter, subscribes to the view models' flows
 * and then assigns the adapter's click callbacks. Cart, notification and wish-list counts are
 * pushed to the hosting HomeActivity. Favourite and purchase actions first check the login state,
 * and visitors are sent to the visitor dialog instead.
 */
package com.dormemex.home.main

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.books.BookItem
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.model.home.Banner
import com.dormemex.app.data.model.home.BrandsItem
import com.dormemex.app.data.model.home.CategoriesItem
import com.dormemex.app.data.model.home.Modules
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.dialogs_utils.CartConfirmDialog
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentHomeBinding
import com.dormemex.home.home.adapter.HomeAdapter
import com.dormemex.home.product_details.BottomSheetBookDetails
import com.dormemex.home.product_details.BottomSheetServiceDetails
import com.dormemex.home.products.ProductsViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.searchfeature.checkout.CheckoutViewModel
import com.dormemex.searchfeature.checkout.payment.PaymentMethods
import com.dormemex.searchfeature.listenrs.ProductListener
import kotlinx.coroutines.flow.collectLatest

class HomeFragment : BaseFragment(R.layout.fragment_home), ProductListener {

    private val binding by FragmentViewBindingDelegate(FragmentHomeBinding::class.java, this)
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Created lazily on first access with this fragment as its ProductListener. setupRec,
     * setupActions and the flow handlers all share this one instance.
     */
    val adapter by lazy { HomeAdapter(this) }


    /**
     * Handles favourites, the cart result flow and the inform-when-available requests for this
     * screen; it is scoped to the fragment.
     */
    private val pViewModel: ProductsViewModel by viewModels()
    private val checkoutViewModel: CheckoutViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home request is sent first. Only after that are the list attached and the collectors
        // started, and the adapter callbacks are assigned last.
        sendRequestHome()
        setupRec()
        handleHome()
        handleCart()
        handleNotifications()
        handleWishesCount()
        handleInformObservable()

        setupActions()

    }

    /**
     * The success lambda casts the activity to HomeActivity. The fragment must be hosted by
     * HomeActivity, or the cast throws ClassCastException.
     */
    private fun handleCart() {
        handleFlow(this, viewModel.cartStateCount, success = {
            (requireActivity() as HomeActivity).showCartCounter(it)
        })
    }

    private fun handleNotifications() {
        handleFlow(this, viewModel.notifStateCount, success = {
            (requireActivity() as HomeActivity).showNotificationsCounter(it)
        })
    }

    private fun handleWishesCount() {
        handleFlow(this, viewModel.wishListCount, success = {
            (requireActivity() as HomeActivity).showWishListCounter(it)
        })
    }

    /**
     * The visitor dialog gets a callback that builds a deep link request to the login screen and
     * navigates to it. Every action a visitor cannot perform ends here.
     */
    override fun onAnonymousClickFav() {
        (requireActivity() as BaseActivity).showVisitorDialog(binding.root) {
            val request =
                NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/login_fragment".toUri())
                    .build()

            findNavController().navigate(request)
        }
    }

    private fun setupActions() {
        // Bound method references connect each adapter event to a handler in this fragment. Banner
        // taps and slider taps both go to onClickBanner.
        adapter.onClickFavourite = ::onClickFavourite
        adapter.onClickAllCats = ::navigateAllCategories
        adapter.onClickItemCat = ::onClickCat
        adapter.onClickAllBrands = ::onClickBrands
        adapter.onClickItemBrands = ::onClickBrand
        adapter.onClickAllProducts = ::onClickAllProduct
        adapter.onClickItemBanner = ::onClickBanner
        adapter.onClickItemSlider = ::onClickBanner
        adapter.onAnonymousClicked = ::onAnonymousClickFav
        adapter.onClickItemBook = {
            showBottomDialogBooks(it)
        }
        adapter.onClickItemService = {
            showBottomDialogServices(it)
        }
        // "See all" for books and for services opens the same list destination. Only the TYPE
        // string in the bundle, "BOOK" or "SERVICE", tells them apart.
        adapter.onClickAllBooks = {
            findNavController().navigate(R.id.booksListFragment, Bundle().also {
                it.putString(Bundle_Keys.TYPE, "BOOK")
            })
        }
        adapter.onClickAllServices = {
            findNavController().navigate(R.id.booksListFragment, Bundle().also {
                it.putString(Bundle_Keys.TYPE, "SERVICE")
            })
        }
        adapter.onClickBuyBook = {
            if (it.alreadyBought != true)
                showBuyBookServicePayment(it, Constants_Api.TYPES.BOOK.name)
        }
        adapter.onClickBuyService = {
            if (it.alreadyBought != true)
                showBuyBookServicePayment(it, Constants_Api.TYPES.UTILITY.name)
        }
    }

    /**
     * Logged-in users get a toggle: if inWishlist is true the item is removed, and if it is false
     * or null the item is added. Logged-out users get the visitor dialog.
     */
    fun onClickFavourite(item: BookItem, type: String) {
        if ((activity as BaseActivity).getBaseRepository(requireContext()).isLogin())
            if (item.inWishlist == true) pViewModel.removeFavourite(item.id, type)
            else pViewModel.addToFavourites(item.id, type)
        else onAnonymousClickFav()
    }


    private fun showBuyBookServicePayment(data: BookItem, type: String) {
        // This checks alreadyBought again, so a direct call for an owned item does nothing.
        // Logged-in users then see PaymentMethods for the item id and the type name.
        if (data.alreadyBought == true) return
        if ((activity as BaseActivity).getBaseRepository(requireContext()).isLogin())
            PaymentMethods.show(requireActivity(), data.id, type)
        else onAnonymousClickFav()
    }


    private fun showBottomDialogBooks(item: BookItem) {

        // The sheet is shown on the activity's fragment manager with an empty tag. It gets the
        // visitor handler so it can send logged-out users to login.
        BottomSheetBookDetails(item, onAnonymousClicked = ::onAnonymousClickFav).show(
            requireActivity().supportFragmentManager,
            ""
        )
    }

    private fun showBottomDialogServices(item: BookItem) {

        BottomSheetServiceDetails(item, onAnonymousClicked = ::onAnonymousClickFav).show(
            requireActivity().supportFragmentManager,
            ""
        )
    }

    private fun onClickSlider(banner: Banner, i: Int) {
        val request =
            NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/image_details/${banner.image?.url}".toUri())
                .build()
        findNavController().navigate(request)
    }

    fun onClickBanner(banner: Banner, pos: Int) {
        // The screen to open depends on the banner's type string. For example, "category" opens
        // sub-categories with the category's id and name. If the banner has no category, both
        // bundle values are null.
        when (banner.type) {
            "specials" -> findNavController().navigate(
                R.id.action_global_products_brand_Fragment,
                bundleOf(
                    Bundle_Keys.TITLE to getString(R.string.special_offers),
                    Bundle_Keys.KEY to (banner.parameters?.firstOrNull()?.key ?: null)
                )
            )

            "product" -> findNavController().navigate(
                R.id.action_global_productDetailsFragment,
                bundleOf(Bundle_Keys.PRODUCT to banner.product?.id?.toInt())
            )

            "category" -> findNavController().navigate(
                R.id.action_homeFragment_to_subCategoriesFragment,
                bundleOf(
                    Bundle_Keys.CAT to banner.category?.id,
                    Bundle_Keys.CAT_NAME to (banner.category?.name ?: null)
                )
            )

            "brand" -> findNavController().navigate(
                R.id.action_global_products_brand_Fragment,
                bundleOf(Bundle_Keys.BRAND to Gson().toJson(banner.brand, BrandsItem::class.java))
            )

            else -> {
                // Any other banner type opens the image viewer with the banner image url. The
                // "imagesSliderd" key is set explicitly to null.
                val bundle = Bundle()
                bundle.putString("image", banner.image?.url)
                bundle.putString("imagesSliderd", null)
                findNavController().navigate(R.id.imageDetailsFragment, bundle)
            }
        }
    }

    /**
     * Only the first parameter's key is passed on. If there are no parameters, the KEY value is
     * null.
     */
    fun onClickAllProduct(modules: Modules, pos: Int) {
        findNavController().navigate(
            R.id.action_global_products_brand_Fragment,
            bundleOf(Bundle_Keys.TITLE to modules.title, Bundle_Keys.KEY to modules.parameters?.firstOrNull()?.key)
        )
    }

    /**
     * The brand is serialized with Gson, so the brand destination gets a JSON string and not the
     * object.
     */
    fun onClickBrand(brandsItem: BrandsItem, i: Int) {
        findNavController().navigate(
            R.id.action_global_products_brand_Fragment,
            bundleOf(Bundle_Keys.BRAND to Gson().toJson(brandsItem, BrandsItem::class.java))
        )
    }

    fun onClickBrands() {
        findNavController().navigate(
            R.id.action_global_brandsFragment,
        )
    }

    fun onClickCat(categoriesItem: CategoriesItem, pos: Int) {
        findNavController().navigate(
            R.id.action_homeFragment_to_subCategoriesFragment,
            bundleOf(Bundle_Keys.CAT to categoriesItem.id, Bundle_Keys.CAT_NAME to categoriesItem.name)
        )
    }

    fun navigateAllCategories() {
        findNavController().navigate(
            R.id.action_global_categoriesFragment,
        )
    }


    private fun handleHome() {
        // Each emission must be a MutableList of Modules. The cast fails if the flow emits any
        // other type.
        handleSharedFlow(
            this,
            viewModel.homeStateFlow,
            success = {
                adapter.swapData(it as MutableList<Modules>)
            }
        )
        // collectLatest drops unfinished work for an older currency value when a newer one
        // arrives. The adapter always formats with the latest currency.
        lifecycleScope.launchWhenCreated {
            viewModel.currencyStateFlow.collectLatest {
                adapter.setCurrency(it)
            }
        }
        // Cart results update the activity counter and then show a confirmation dialog whose
        // action opens the cart. The count uses the customer total, then the guest total, then 0.
        // For example, if customer is null and the guest total is 3, the badge shows 3. onDone
        // redraws every list row.
        handleSharedFlow(this, pViewModel.cartFlow, onShowProgress = {
        }, onDone = {
            adapter.notifyDataSetChanged()
        }, success = { it ->
            val c = it as CartModel
            (requireActivity() as HomeActivity).showCartCounter(c.customer?.totalCartProducts
                ?: c.guest?.totalCartProducts ?: 0)
            CartConfirmDialog.show(requireActivity()) {
                findNavController().navigate(
                    R.id.action_global_cartFragment,
                )
            }

        })

    }

    private fun setupRec() {
        // A LinearLayoutManager with the default orientation stacks the home sections vertically.
        binding.rvHome.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHome.adapter = adapter

    }


    private fun sendRequestHome() {
        viewModel.sendRequestHome()
    }

    override fun onClickItem(product: Product, position: Int?) {
        // The product id is converted to Int. A null id puts null under the PRODUCT key.
        findNavController().navigate(
            R.id.action_global_productDetailsFragment,
            bundleOf(Bundle_Keys.PRODUCT to product.id?.toInt())
        )
    }

    override fun onShowPaymentDialog(product: Product, type: String?) {
        PaymentMethods.show(requireActivity(), product.id?.toInt()!!, Constants_Api.TYPES.COURSE.name)
    }

    override fun onClickItemFav(product: Product, isLike: Boolean, position: Int?, type: String) {
        // isLike is the new state the list asks for: false removes the favourite and true adds it.
        // A null id is sent as 0.
        if (!isLike)
            pViewModel.removeFavourite(product.id?.toInt() ?: 0, type)
        else pViewModel.addToFavourites(product.id?.toInt() ?: 0, type)
    }

    override fun onInformAvailable(product: Product, position: Int?) {

        // A missing product id is sent as 0.
        pViewModel.informWhenAvailable(product.id?.toInt() ?: 0)
    }

    private fun handleInformObservable() {
        // Each successful inform request shows a confirmation that a notification will be sent.
        handleSharedFlow(
            this,
            pViewModel.informFlow,
            success = {
                showSuccessMsg(getString(R.string.notification_will_sent))
            }
        )
    }

    override fun onErrorAddCart() {
        // Adding to the cart failed, so the user is told to pick the product options first.
        showErrorMessage(getString(R.string.product_options))
    }
}
