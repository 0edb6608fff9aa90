/*
 * Shows the shopping cart. It loads the cart through HomeCartViewModel, lists the items in one
 * RecyclerView and the totals in another, and turns user actions into view-model requests:
 * quantity changes, swipe or button removal, clearing and coupons. Results come back over shared
 * flows subscribed in handleObserve. A cart result either shows the empty state or fills the
 * lists, coupon field and changes banner. viewModel.items mirrors the shown list and is indexed by
 * swipe position, so it must stay in step with the adapter.
 */
package com.dormemex.home.cart

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.widget.textChanges
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.cart_model.Cart
import com.dormemex.app.data.model.cart_model.CartChangesItem
import com.dormemex.app.data.model.cart_model.CartItem
import com.dormemex.app.data.model.cart_model.Coupon
import com.dormemex.app.data.model.cart_model.TotalsItem
import com.dormemex.app.data.model.product_details_model.Attribute
import com.dormemex.app.data.model.product_details_model.AttributeDetails
import com.dormemex.home.HomeActivity
import com.dormemex.home.HomeCartViewModel
import com.dormemex.home.R
import com.dormemex.home.cart.adapter.CartAdapter
import com.dormemex.home.databinding.FragmentCartBinding
import com.dormemex.home.products.adapters.AttributesAdapter
import com.dormemex.utils.customSwipe
import com.dormemex.utils.extention.clearTxt
import com.dormemex.utils.extention.disable
import com.dormemex.utils.extention.enable
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest

/**
 * As a DialogInterface, both cancel and dismiss hide the cart-changes banner.
 */
class CartFragment : BaseFragment(R.layout.fragment_cart), CartListener, DialogInterface {

    private val binding by FragmentViewBindingDelegate(FragmentCartBinding::class.java, this)
    private val viewModel: HomeCartViewModel by viewModels()
    /**
     * Passing this as the CartListener routes the adapter's quantity and remove buttons to onPlus,
     * onMinus and onRemoveItem.
     */
    private val adapter: CartAdapter by lazy { CartAdapter(this) }
    private val totalAdapter: AttributesAdapter by lazy { AttributesAdapter() }

    /**
     * setupRec runs first so both lists have their adapters before any cart data is delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRec()
        sendRequest()
        handleObserve()
        setupActions()
        setupEmptyText()
    }

    private fun setupEmptyText() {
        binding.emptyCart.apply {
            tvHeadEmpty.text = getString(R.string.empty)
            tvBodyEmpty.text = getString(R.string.empty_cart)
        }
    }

    private fun setupActions() {
        binding.ivDelete.setOnClickListener {
            onClear()
        }
        handleCoupon()
        binding.saveCouponBtn.setOnClickListener {
            viewModel.sendRequestCoupon(binding.etCoupon.text.toString())
        }
        binding.ivRemoveCoupon.setOnClickListener {
            binding.etCoupon.clearTxt()
            viewModel.sendRequestRemoveCoupon()
        }
        // Guests are sent to login instead of shipping selection.
        binding.completeBtn.setOnClickListener {
            if (viewModel.isLogin) {
                sendRequestPayments()
            } else
                navigateToLogin()
        }
        adapter.onClickItem = this::onClickItem
        binding.showCartChangesBtn.setOnClickListener {
            sendRequestChanges()
        }
    }

    private fun sendRequestChanges() {
        viewModel.sendRequestCartChanges()
    }

    /**
     * The product id is put into the details deep link, so id 42 gives ".../details_fragment/42".
     * A null product or id puts the text "null" in the path.
     */
    private fun onClickItem(cartItem: CartItem, pos: Int) {
        val request =
            Uri.parse("android-app://example.google.app/details_fragment/${cartItem.product?.id?.toInt()}")
        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(request).build()
        this.findNavController().navigate(deepLinkRequest)
    }

    private fun navigateToBillDirectly() {
        val request =
            Uri.parse("android-app://example.google.app/bill_fragment")
        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(request).build()
        this.findNavController().navigate(deepLinkRequest)
    }

    private fun navigateToLogin() {
        val request =
            Uri.parse("android-app://example.google.app/login_fragment")
        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(request).build()
        this.findNavController().navigate(deepLinkRequest)
    }

    private fun navigateToMethod() {
        val request =
            Uri.parse("android-app://example.google.app/select_shipping")
        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(request).build()
        this.findNavController().navigate(deepLinkRequest)
    }

    /**
     * Only navigates to shipping selection.
     */
    private fun sendRequestPayments() {
        navigateToMethod()
    }

    /**
     * RxBinding's textChanges must be subscribed on the main thread. After 300 ms of no typing,
     * non-blank text shows the save button and blank text hides it. Both branches set the same
     * start alignment.
     */
    private fun handleCoupon() {
        binding.etCoupon.textChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!it.isBlank()) {
                    binding.saveCouponBtn.show()
                    binding.etCoupon.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                } else {
                    binding.saveCouponBtn.hide()
                    binding.etCoupon.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
            }
    }

    /**
     * Updates the screen without waiting for the clear response. It empties the adapter and
     * viewModel.items, then shows the empty state. The complete button's state then comes from
     * isAllAvailableItems on an empty list.
     */
    private fun onClear() {
        adapter.clear()
        viewModel.sendRequestClear()
        showEmpty()
        viewModel.items.clear()
        handleButton(viewModel.isAllAvailableItems(viewModel.items))
    }

    private fun showEmpty() {
        binding.emptyCart.root.show()
    }

    /**
     * The cast expects the cart's item list to be mutable at runtime, and totals must be non-null
     * or the !! throws. Each total becomes an Attribute, with its label as the name and its
     * valueText as the value, so AttributesAdapter can show totals as name/value rows.
     */
    private fun showData(items: List<CartItem>, totals: List<TotalsItem>?) {
        handleButton(viewModel.isAllAvailableItems(items))
        this.viewModel.items = items as MutableList<CartItem>
        binding.emptyCart.root.hide()
        totalAdapter.swapData(totals!!.map {
            Attribute(
                attributeValues = it.valueText,
                attributeDetails = AttributeDetails(
                    attributeName = it.label
                )
            )
        })
    }

    private fun handleButton(isAllAvailableItems: Boolean) {
        if (isAllAvailableItems)
            binding.completeBtn.enable()
        else
            binding.completeBtn.disable()
    }

    /**
     * The plus, minus, flush and remove results need no success action here. Only coupon results
     * show a message.
     */
    private fun handleObserve() {
        handleCart()
        handleCounter()
        handleChanges()
        handleSharedFlow(viewModel.plusFlow, onSuccess = {})
        handleSharedFlow(viewModel.minusFlow, onSuccess = {})
        handleSharedFlow(viewModel.flushFlow, onSuccess = {})
        handleSharedFlow(viewModel.removeFlow, onSuccess = {})
        handleSharedFlow(viewModel.couponFlow, onSuccess = {
            showSuccessMsg(getString(R.string.added_coupon))
        })
        handleSharedFlow(viewModel.removeCouponFlow, onSuccess = {
            showSuccessMsg(getString(R.string.deleted_coupon))
        })
    }

    private fun handleCart() {
        // collectLatest passes each new currency to the adapter, which uses it for item prices.
        lifecycleScope.launchWhenCreated {
            viewModel.currencyStateFlow.collectLatest {
                adapter.setCurrency(it)
            }
        }
        // A null or empty item list only shows the empty state. The adapter and viewModel.items
        // keep their previous contents. Otherwise showData runs before swapData, so
        // viewModel.items already holds the new list when the adapter redraws.
        handleSharedFlow(viewModel.cartFlow, onSuccess = {
            it as Cart
            if (it.items.isNullOrEmpty()) {
                showEmpty()
            } else {
                showData(it.items!!, it.totals)
                showWarningChanges(it)
                handleCoupon(it.coupon)
                adapter.swapData(it.items ?: emptyList())
            }
        })
    }

    private fun showWarningChanges(cart: Cart) {
        // hasChanges is nullable, and only true shows the banner.
        if (cart.hasChanges == true)
            binding.cartChangesLay.show()
        else
            binding.cartChangesLay.hide()
    }

    /**
     * Filling the field also fires textChanges, which shows the save button again after its
     * debounce. A null coupon leaves the field as it is.
     */
    private fun handleCoupon(coupon: Coupon?) {
        if (coupon != null) {
            binding.etCoupon.setText(
                coupon.code.toString()
            )
            binding.ivRemoveCoupon.show()
            binding.saveCouponBtn.show()
        }


    }

    /**
     * The cast requires the host activity to be HomeActivity, which shows the count on its cart
     * badge.
     */
    private fun handleCounter() {
        handleFlow(viewModel.countFlow) {
            (requireActivity() as HomeActivity).showCartCounter(it)
        }
    }

    private fun sendRequest() {
        networkApiCall {
            viewModel.sendRequestCart()
        }
    }

    private fun setupRec() {
        // This layout manager swallows index errors, which arise when swipes change the data
        // during layout.
        binding.rvItems.layoutManager = WrapContentLinearLayoutManager()
        binding.rvItems.adapter = adapter
        // The swiped position indexes viewModel.items, so that list must match the adapter's
        // order. A null item id sends 0 to the remove request.
        binding.rvItems.customSwipe(requireContext()) {
            val cartItem = viewModel.items[it]
            adapter.removeWithIndex(it)
            viewModel.sendRequestRemove(cartItem.id ?: 0)
        }

        binding.rvTotals.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTotals.adapter = totalAdapter
    }

    override fun onPlus(quantity: Int, pos: Int, id: Int) {
        networkApiCall {
            this.viewModel.sendRequestPlus(id, quantity)
        }
    }

    override fun onMinus(quantity: Int, pos: Int, id: Int, size: Int) {
        networkApiCall {
            this.viewModel.sendRequestMinus(id, quantity)
        }
    }

    /**
     * The row is removed from the adapter before the request is sent, inside the networkApiCall
     * block.
     */
    override fun onRemoveItem(quantity: Int, pos: Int, id: Int, size: Int) {
        networkApiCall {
            adapter.removeWithIndex(pos)
            this.viewModel.sendRequestRemove(id)
        }
    }

    override fun onErrorQuantityMax(maxQuantity: Int) {
        // maxQuantity is formatted into the min_quant string as the error shown to the user.
        showErrorMessage(String.format(getString(R.string.min_quant), maxQuantity))
    }

    override fun onErrorQuantityMin(minQuantity: Int) {

    }

    private fun handleChanges() {
        // The payload is cast to List<CartChangesItem>, and the messages are shown in a bottom
        // sheet.
        handleSharedFlow(viewModel.cartChangesFlow, onSuccess = { changes ->
            showBottomChangesDialog(changes as List<CartChangesItem>)
        })
    }

    private fun showBottomChangesDialog(messages: List<CartChangesItem>) {
        // Null messages become empty lines, so the list keeps one entry per change.
        val list = messages.map {
            it.message ?: ""

        }
        // When the sheet's callback fires, the changes are marked as seen and the banner is
        // hidden. The sheet is shown on the activity's fragment manager with an empty tag.
        BottomSheetChanges({
            sendSeen()
            binding.cartChangesLay.hide()
        }, list).show(
            requireActivity().supportFragmentManager,
            ""
        )
    }

    override fun cancel() {
        binding.cartChangesLay.hide()
    }

    override fun dismiss() {
        binding.cartChangesLay.hide()

    }

    private fun sendSeen() {
        viewModel.sendRequestSeen()
    }

    // Swallows the IndexOutOfBoundsException RecyclerView throws when its data changes during layout
    inner class WrapContentLinearLayoutManager : LinearLayoutManager(requireContext()) {
        override fun onLayoutChildren(
            recycler: RecyclerView.Recycler?,
            state: RecyclerView.State?
        ) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                // Logs the error and abandons this layout pass instead of crashing.
                Log.e("TAG", "meet a IOOBE in RecyclerView")
            }
        }
    }


}
