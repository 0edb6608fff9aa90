/*
 * Shows one course's details: it requests the record through ProductsViewModel and fills price,
 * rating, title, options, related courses, trainer and toolbar from the single response.
 * onViewCreated wires the related list, subscribes to the product flow, sends the request and then
 * attaches click handlers. Once the response arrives, resp, currency and the view model's quantity
 * and price fields hold state that the option, favourite and buy handlers read later. Guest users
 * get a visitor dialog that leads to login instead of wishlist or payment actions.
 */
package com.dormemex.home.product_details

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.home.Banner
import com.dormemex.app.data.model.home.Logo
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.model.product_details_model.GuestModel
import com.dormemex.app.data.model.product_details_model.OptionValue
import com.dormemex.app.data.model.product_details_model.Options
import com.dormemex.app.data.model.product_details_model.ProductDetails
import com.dormemex.app.data.model.product_details_model.ProductDetailsModel
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentDetailsBinding
import com.dormemex.home.products.ProductsViewModel
import com.dormemex.home.products.adapters.options.OptionTitlesAdapter
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.searchfeature.adapter.ProductAdapter
import com.dormemex.searchfeature.checkout.payment.PaymentMethods
import com.dormemex.searchfeature.listenrs.ProductListener
import com.dormemex.utils.IntentUtils
import com.dormemex.utils.downloadPdf
import com.dormemex.utils.extention.checkDownloadPermissions
import com.dormemex.utils.extention.formatPrice
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadFromUrl
import com.dormemex.utils.extention.parseHtml
import com.dormemex.utils.extention.show
import com.dormemex.utils.extention.textWithNegativeFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also acts as ProductListener for the related-courses adapter, so taps on related items come back
 * to the overrides at the bottom of the class.
 */
class ProductDetailsFragment : BaseFragment(R.layout.fragment_details), ProductListener {
    private val binding by FragmentViewBindingDelegate(FragmentDetailsBinding::class.java, this)
    private val viewModel by viewModels<ProductsViewModel>()
     /**
      * Created lazily; setupAction gives it the onCheckOptions callback.
      */
     private val optionAdapter by lazy {
        OptionTitlesAdapter()
    }
    /**
     * Lists related courses horizontally; built with the course wishlist type, the same type this
     * screen uses for its own favourite calls.
     */
    private val relatedAdapter by lazy {
        ProductAdapter(type= WishListStates.course.name)
    }
    private var file: Logo? = null
    /**
     * Read from the fragment arguments; when the bundle lacks the key, getInt yields 0.
     */
    private var productId: Int? = 0
    private var banners: MutableList<Banner> = mutableListOf()
    /**
     * Holds the description's full line count, measured after layout, so the "more" tap can expand
     * to it.
     */
    private var lineCount = 4
    private var shareUrl: String? = ""
    /**
     * Assigned only when a successful product response arrives.
     */
    private lateinit var resp: ProductDetailsModel
    /**
     * Mirrors the wishlist state shown on the heart icon; it is seeded from the response and
     * flipped locally on each tap.
     */
    private var isFav = false
    /**
     * Used by every price label; replaced by the response currency, which falls back to the same
     * default when absent.
     */
    private var currency = "SAR"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup order matters: the adapter is attached first, the product flow is collected before
        // the request goes out, and click handlers come last.
        productId = arguments?.getInt(Bundle_Keys.PRODUCT, 0)
        handleRec()
        handleProduct()
        sendRequestDetails(productId!!)
        setupAction()
        handleFav()

    }

    private fun handleFav() {
        handleSharedFlow(viewModel.addRemoveFlow, success = { resp ->

        })
    }


    override fun onAnonymousClickFav() {
        (requireActivity() as BaseActivity).showVisitorDialog(binding.root) {
            findNavController().navigate(
                NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/login_fragment".toUri()).build()
            )
        }
    }


    /**
     * Builds the share link from the product id and the app's package name; productId is read at
     * click time.
     */
    private fun generateUrl() =
        "https://store-links.example/?link=https://store-links.example/products?product=$productId&apn=${requireActivity().packageName}"

    private fun setupAction() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.shareIc.setOnClickListener {
            IntentUtils.shareUrl(requireContext(), generateUrl())
        }
        binding.toolbar.heartIc.setOnClickListener {
            // The toggle is optimistic: isFav flips, the add or remove call is chosen from the new
            // value and the icon is updated before any result comes back.
            if (viewModel.isLogin()) {
                isFav = !isFav
                sendRequestLike()
                updateFavIcon()
            } else {
                (requireActivity() as BaseActivity).showVisitorDialog(binding.root) {
                    findNavController().navigate(
                        NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/login_fragment".toUri()).build()
                    )
                }
            }

        }
        binding.toolbar.cartIc.setOnClickListener {
            findNavController().navigate(
                NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/cart_fragment".toUri()).build()
            )
        }
        // A logged-in user opens the payment sheet only when isSubscribed is exactly false, so a
        // null value does nothing. A guest is sent to the same visitor dialog as the favourite
        // flow.
        binding.saveBtn.setOnClickListener {
            if (viewModel.isLogin()) {
                if (resp.record?.isSubscribed == false)
                    PaymentMethods.show(
                        requireActivity(),
                        productId ?: 0,
                        Constants_Api.TYPES.COURSE.name
                    )
            } else onAnonymousClickFav()
        }
        // Passes the current product id to the ratings screen under the same bundle key this
        // fragment reads.
        binding.rateSaleLay.setOnClickListener {
            findNavController().navigate(
                R.id.action_global_ratesFragment, bundleOf(Pair(Bundle_Keys.PRODUCT, productId))
            )
        }
        // The option adapter reports checks through onCheckOptions, and related items report
        // through this fragment's ProductListener methods.
        optionAdapter.onCheckOption = ::onCheckOptions
        relatedAdapter.setProductListeners(this)
    }

    /**
     * Exactly one of the buy and already-bought buttons is visible. The default false shows the
     * buy button.
     */
    private fun handleBuyBtn(isSubscribed: Boolean = false) {
        if (!isSubscribed) {
            binding.saveBtn.show()
            binding.alreadyBoughtBtn.hide()
        } else {
            binding.saveBtn.hide()
            binding.alreadyBoughtBtn.show()
        }
    }

    /**
     * Reads isFav after it has been flipped, so true adds to the wishlist and false removes; a
     * null id is sent as 0.
     */
    private fun sendRequestLike() {
        if (isFav) viewModel.addToFavourites(
            product = productId ?: 0,
            type = WishListStates.course.name
        ) else viewModel.removeFavourite(
            product = productId ?: 0,
            type = WishListStates.course.name
        )
    }

    /**
     * Called for every option check change. It updates the view model's selected options, then
     * recomputes quantity and total price and shows the total.
     */
    internal fun onCheckOptions(
        optionValue: OptionValue,
        option: Options,
        pos: Int,
        isChecked: Boolean,
        isMulti: Boolean,
        options: List<OptionValue>
    ) {
        viewModel.handleAddRemoveOptionClick(
            isChecked, option, isMulti, optionValue
        )
        // Probes one step up when an option is checked and one step down when unchecked; for
        // example, with currentQuantity 2 a check tests 3 and an uncheck tests 1.
        val isValidQuantity =
            viewModel.isValidQuantity(if (isChecked) viewModel.currentQuantity + 1f else viewModel.currentQuantity - 1)
        // A null result leaves currentQuantity as it is and just reprices it against
        // originalPrice.
        if (isValidQuantity == null)
            binding.tvAfterSale?.formatPrice(
                viewModel.calculateTotalPrice(
                    viewModel.currentQuantity,
                    viewModel.originalPrice
                ).toFloat(),
                currency
            )
        else {
            // Otherwise the quantity from the result replaces the current one, with 1 when it
            // carries none, and the total is repriced from that value.
            viewModel.currentQuantity = isValidQuantity.value.quantity ?: 1f
            binding.tvAfterSale?.formatPrice(
                viewModel.calculateTotalPrice(
                    viewModel.currentQuantity,
                    viewModel.originalPrice
                ).toFloat(),
                currency
            )
        }

    }

    private fun handleRec() {
        binding.rvRelated.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvRelated.adapter = relatedAdapter

    }

    private fun handleProduct() {
        // On success the record is assumed non-null and each section is filled from it; loading
        // hides the content behind a progress frame, and both success and no-data bring the
        // content back.
        handleSharedFlow(viewModel.singleProductFlow, success = { resp ->
            hideContainerProgress()
            this.resp = resp as ProductDetailsModel
            currency = resp.commonInfo.currency ?: "SAR"
            shareUrl = this.resp.record?.url
            resp.record?.image?.url?.let { url ->
                if (url.isNotBlank()) binding.imgCourse.loadFromUrl(url)
            }
            handlePrices(resp.record!!)
            handleRate(resp.record!!)
            handleTitles(resp.record!!)
            handleOptions(resp.record!!)
            handleRelatedProducts(resp.record!!)
            handleToolbar(resp.customer, resp.record!!, resp.guest)
            handleRateSaleView(resp = resp.record!!)
            handleLevelView(resp.record!!)
            handleTrainerView(resp.record!!)
            handleBuyBtn(resp.record?.isSubscribed==true)
            handleTrainerBioBtn(resp.record?.instructor?.id)
        }, loading = {
            showContainerProgress()
        }, success_nodata = {
            hideContainerProgress()
        })

    }

    /**
     * The id is captured when the response arrives; a missing instructor id is passed as 0 to the
     * instructor screen.
     */
    private fun handleTrainerBioBtn(id: Int?) {
        binding.btnTrainerProfile.setOnClickListener {
            val bundle = Bundle().apply {
                putInt(Bundle_Keys.ID, id ?: 0)
            }
            findNavController().navigate(R.id.instructorDetailsFragment, bundle)
        }
    }

    private fun handleTrainerView(record: ProductDetails) {
        binding.tvTrainerName.text = record.instructor?.name
        binding.tvTrainerBio.text = record.instructor?.bio
        binding.imgTrainer.loadFromUrl(record.instructor?.image?.url)
    }

    /**
     * When the record has no course language, a fixed Arabic label is shown.
     */
    private fun handleLevelView(record: ProductDetails) {
        binding.tvLevel.text = record.level
        binding.tvLang.text = record.courseLanguage?.name ?: "الانجليزية"
    }

    /**
     * Runs after handleRate and only hides the rate and sale row, when there is no rating and the
     * discount flag is exactly false; it never shows the row.
     */
    private fun handleRateSaleView(resp: ProductDetails) {
        if (resp.avgRate ?: 0f == 0f && resp.isDiscountActive == false)
            binding.rateSaleLay.hide()
    }

    /**
     * Content and app bar are hidden while loading so a half-filled screen is never shown;
     * hideContainerProgress reverses all three.
     */
    private fun showContainerProgress() {
        binding.progressFrame.show()
        binding.appBar.hide()
        binding.nestedView.hide()
    }

    private fun hideContainerProgress() {
        binding.progressFrame.hide()
        binding.appBar.show()
        binding.nestedView.show()

    }

    /**
     * Only toggles the badge's visibility; the count itself is not written to it.
     */
    private fun handleCounter(totals: Int) {
        if (totals > 0) {
            binding.toolbar.tvCounterNotif.show()
        } else {
            binding.toolbar.tvCounterNotif.hide()
        }
    }


    /**
     * Seeds the view model's quantity bounds and price from the record; onCheckOptions later reads
     * these values. The current quantity starts at the minimum, which defaults to 1, while a
     * missing stock quantity becomes 0.
     */
    private fun handleOptions(record: ProductDetails) {
        viewModel.minQuantity = record.minimumPurchaseQuantity ?: 1f
        viewModel.maxQuantity = record.quantity ?: 0f
        viewModel.currentQuantity = record.minimumPurchaseQuantity ?: 1f
        viewModel.originalPrice = record.finalPrice ?: 0f
        addRequiredOptions(record)

    }

    /**
     * Appends one entry per option whose isRequired is true, each marked false to start. Every
     * option in a non-empty list must have a non-null isRequired.
     */
    private fun addRequiredOptions(record: ProductDetails) {
        if (!record.options.isNullOrEmpty()) {
            val mappedList = record.options!!.filter { it.isRequired!! }
            for (i in mappedList.indices)
                viewModel.requiredOptions.add(
                    ProductsViewModel.RequiredOptions(
                        mappedList[i], false
                    )
                )

        }
    }

    /**
     * The badge total comes from the customer, then the guest, then 0; for example, a null
     * customer and a guest with 3 favourites gives 3.
     */
    private fun handleToolbar(customer: UserModel?, record: ProductDetails, guest: GuestModel?) {
        isFav = record.inWishlist ?: false
        updateFavIcon()
        val totals =
            customer?.totalFavs ?: guest?.totalFavs ?: 0
        handleCounter(totals)
    }

    private fun updateFavIcon() {
        binding.toolbar.heartIc.setImageResource(
            if (isFav) R.drawable.baseline_favorite_24 else R.drawable.heart_ic
        )
    }

    /**
     * The section title and list are shown or hidden together; data is swapped in only when the
     * list is non-empty.
     */
    private fun handleRelatedProducts(resp: ProductDetails) {
        if (resp.relatedCourses.isNullOrEmpty()) {
            binding.rvRelated.hide()
            binding.tvRelated.hide()
        } else {
            binding.rvRelated.show()
            binding.tvRelated.show()
            relatedAdapter.swapData(resp.relatedCourses!!)
        }
    }

    /**
     * The download runs on the IO dispatcher and only after the permission callback reports true;
     * the url must be non-null.
     */
    private fun handlePermissions(pdf: Logo) {
        requireActivity().checkDownloadPermissions {
            if (it) {
                lifecycleScope.launch(Dispatchers.IO) {
                    (requireActivity() as Activity).downloadPdf(
                        pdf.url!!, pdf.fileName
                    )
                }
            }
        }

    }

    /**
     * lineCount is only valid after layout, so the measurement is posted. A seven-line description
     * is clipped to 4 lines with "more" shown, and a tap sets maxLines to 7.
     */
    private fun handleTitles(resp: ProductDetails) {
        binding.tvTitle.text = resp.title
        binding.tvDesc.parseHtml(resp.description!!)
        binding.tvDesc.post {
            lineCount = binding.tvDesc.lineCount
            if (binding.tvDesc.lineCount > 4) {
                binding.tvMore.show()
                binding.tvDesc.setLines(4)
            } else binding.tvMore.hide()
        }

        binding.tvMore.setOnClickListener {
            binding.tvDesc.maxLines = lineCount
            binding.tvMore.hide()
        }

    }

    /**
     * The row is shown only for a positive rating, displayed as, for example, "4.5/5"; otherwise
     * the row and the reviewer count are hidden.
     */
    private fun handleRate(resp: ProductDetails) {
        if (resp.avgRate ?: 0f > 0f) {
            binding.rateSaleLay.show()
            binding.ratingBar.rating = resp.avgRate ?: 0f
            binding.tvRate.text = "${resp.avgRate}/5"
        } else {
            binding.rateSaleLay.hide()
            binding.tvReviewers.hide()
        }
    }

    /**
     * The badge and tax labels follow their flags, with null treated as false.
     */
    private fun handlePrices(resp: ProductDetails) {
        binding.tvSalePrcent.isVisible = resp.isDiscountActive ?: false
        binding.tvIncludeTax.isVisible = resp.taxInclusive ?: false
        // With an active discount the final price and the original price are both shown, and the
        // original is styled with textWithNegativeFlag; otherwise only the final price is shown.
        if (resp.isDiscountActive == true) {
            binding.tvSalePrcent.text = resp.discountPercentageText
            binding.tvAfterSale.formatPrice(resp.finalPrice ?: 0f,currency)
            binding.tvBeforeSale.formatPrice(resp.price ?: 0f,currency)
            binding.tvBeforeSale.textWithNegativeFlag()
            binding.tvBeforeSale.show()
        } else {
            binding.tvAfterSale.formatPrice(resp.finalPrice ?: 0f,currency)
            binding.tvBeforeSale.hide()
        }


    }

    private fun sendRequestDetails(productId: Int) {
        viewModel.sendRequestDetails(productId)
    }


    /**
     * The deep link carries the tapped banner's image url as a path segment and every banner image
     * url as a JSON list in the query.
     */
    private fun OnClickSlider(banner: Banner) {
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(
                "android-app://example.google.app/image_details/${banner.image?.url}?imagesSliderd=${
                    Gson().toJson(
                        banners.map { it.image?.url },
                        List::class.java
                    )
                }".toUri()
            ).build()
        )
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On request code 1101 with any grant results, the stored file's url, which must be
        // non-null, is downloaded.
        when (requestCode) {
            1101 -> {
                if (grantResults.isNotEmpty()) {
                    (requireActivity() as Activity).downloadPdf(
                        file?.url!!, file?.fileName
                    )
                }
            }
        }
    }

    /**
     * A related course opens a new copy of this screen with that course's id as its argument.
     */
    override fun onClickItem(product: Product, position: Int?) {
        findNavController().navigate(
            R.id.action_global_productDetailsFragment, bundleOf(
                Bundle_Keys.PRODUCT to product.id?.toInt()
            )
        )
    }

    /**
     * The type argument is not used; the payment sheet is always opened for the course type, and
     * the product id must be non-null.
     */
    override fun onShowPaymentDialog(product: Product, type: String?) {
        PaymentMethods.show(
            requireActivity(),
            product.id?.toInt()!!,
            Constants_Api.TYPES.COURSE.name
        )
    }

    /**
     * isLike true adds to the wishlist and false removes it, using the type the adapter passes in;
     * a null id becomes 0.
     */
    override fun onClickItemFav(product: Product, isLike: Boolean, position: Int?, type: String) {
        val productId = product.id?.toInt() ?: 0
        if (!isLike) viewModel.removeFavourite(product = productId, type = type)
        else viewModel.addToFavourites(product = productId, type = type)
    }

    override fun onErrorAddCart() {
        showErrorMessage(getString(R.string.product_options))
    }

    override fun onInformAvailable(product: Product, position: Int?) {

    }


}
