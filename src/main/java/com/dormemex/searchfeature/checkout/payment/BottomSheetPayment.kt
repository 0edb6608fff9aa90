/*
 * Shows a bottom sheet that loads the payment methods for the item given by typeId and type, lets
 * the user pick one and apply or remove a coupon, then places the order through CheckoutViewModel.
 * onViewCreated requests the methods, wires the list and buttons, and subscribes to the view
 * model's shared flows. Those flows drive the loading state, the price line, the coupon messages
 * and the finished order. The chosen method is kept in paymentMethodInfo, and the buy button stays
 * disabled until a row is clicked. When an order arrives, wallet payments go to a result screen,
 * any other method opens a web view, and then the sheet closes.
 */
package com.dormemex.searchfeature.checkout.payment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.dormemex.app.base.BaseBottomSheetFragment
import com.dormemex.app.data.model.cart_model.TotalPrice
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.resources_utils.databinding.BottomPaymentDialogBinding
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.checkout.CheckoutViewModel
import com.dormemex.utils.extention.clearTxt
import com.dormemex.utils.extention.disable
import com.dormemex.utils.extention.enable
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.navigateDeepLink
import com.dormemex.utils.extention.show
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * typeId and type are passed unchanged to every view model request: the payment methods, adding
 * and removing a coupon, and making the order.
 */
class  BottomSheetPayment(
    val typeId: Int,
    val type: String,
    val onAction: ((orderModel: OrderModel, action: String) -> Unit)? = null
) : BaseBottomSheetFragment(R.layout.bottom_payment_dialog) {

    /**
     * Set only by onClickItem, so it stays null until the user taps a method row.
     */
    private var paymentMethodInfo: PaymentMethodInfo? = null
    private lateinit var bindSheet: BottomPaymentDialogBinding
    private val checkoutViewModel: CheckoutViewModel by viewModels()
    private val adapter : PaymentAdapter by lazy {
        PaymentAdapter()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the calls below, because each of them uses bindSheet.
        bindSheet = BottomPaymentDialogBinding.bind(view)
        bindSheet.buyBtn.disable()
        sendRequest()
        setupRec()
        setupActions()
        observers()

    }

    private fun observers() {
        observeCoupon()
        observeCouponRemoveFlow()
        observePaymentMethods()
        observeTotalPrice()
        observeOrder()
        observeCouponRemoveVisibilityFlow()
    }

    private fun observeCouponRemoveVisibilityFlow() {
        handleSharedFlow(checkoutViewModel.showCouponRemoveFlow){
            // invisible() rather than hide() keeps the icon's layout space when no coupon is
            // applied.
            if (it as Boolean){
                bindSheet.ivRemoveCoupon.show()
            }else{
                bindSheet.ivRemoveCoupon.invisible()
            }
        }
    }

    private fun observeOrder() {
        handleSharedFlow(checkoutViewModel.orderFlow){
            handleOrder(it as OrderModel)
        }
    }

    private fun handleOrder(order: OrderModel) {
        // The comparison ignores case, so "Wallet" or "WALLET" also takes the result-screen path;
        // every other method goes to the web view.
        if (order.paymentMethod.equals("wallet",true)){
            navigateToDone(order)
        }else{
            navigateToWebView(order)
        }
        // Runs after navigation on both paths, so the sheet closes whichever screen opens.
        dismiss()
    }

    private fun navigateToWebView(order: OrderModel) {
        // The order is copied with this sheet's type lowercased, serialized with Gson and
        // URI-encoded so the JSON survives as a query parameter.
        navigateDeepLink("online_web_view_fragment?order=${Uri.encode(Gson().toJson(order.copy(type = type.lowercase()), OrderModel::class.java))}")
    }

    private fun navigateToDone(order: OrderModel) {
      // order.type is matched against lowercase enum names, so "book" matches BOOK; any other type
      // goes to course details, using itemId or, if that is null, record's itemId.
      when(order.type){
            Constants_Api.TYPES.BOOK.name.lowercase() -> {
                navigateDeepLink("ordersFragment/${order.type}")
                showSuccessMsg(getString(R.string.puarchased_success))

            }
            Constants_Api.TYPES.UTILITY.name.lowercase() -> {
                navigateDeepLink("ordersFragment/${order.type}")
                showSuccessMsg(getString(R.string.puarchased_success))

            }
          else ->{
              navigateDeepLink("courseDetails/${order.itemId ?: order.record?.itemId}")
              showSuccessMsg(getString(R.string.subscribed_successfully))
          }
        }
    }
    private fun observeCoupon() {
        handleSharedFlow(checkoutViewModel.couponFlow){
            showSuccessMsg(getString(R.string.added_coupon))
        }
    }

    private fun observeCouponRemoveFlow() {
       handleSharedFlow(checkoutViewModel.removeCouponFlow){
           showSuccessMsg(getString(R.string.deleted_coupon))
       }
    }

    private fun handleCoupon() {
        // The 300 ms debounce means the save button only appears or disappears once typing pauses;
        // both branches set the same start alignment.
        bindSheet.etCoupon.textChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isNotBlank()) {
                    bindSheet.saveCouponBtn.show()
                    bindSheet.etCoupon.textAlignment= View.TEXT_ALIGNMENT_VIEW_START
                } else {
                    bindSheet.saveCouponBtn.hide()
                    bindSheet.etCoupon.textAlignment= View.TEXT_ALIGNMENT_VIEW_START
                }

            }

    }

    private fun observeTotalPrice() {
        handleSharedFlow(checkoutViewModel.totalFlow){
            handleTotalPrice(it as TotalPrice)
        }
    }

    private fun handleTotalPrice(totalPrice: TotalPrice) {
        bindSheet.tvPriceTitle.text = totalPrice.label
        bindSheet.tvPrice.setText(totalPrice.valueText)
    }

    private fun observePaymentMethods() {
        // Loading shows the progress layout and hides the content; success reverses this before
        // the list is filled.
        handleSharedFlow(checkoutViewModel.paymentFlow,doOnLoading = {
            bindSheet.progressLayout.root.show()
            bindSheet.viewsLayout.hide()
        }, doOnSuccess =  {
            bindSheet.progressLayout.root.hide()
            bindSheet.viewsLayout.show()
        }){
            // swapData receives the whole method list each time the flow emits.
            adapter.swapData(it as List<PaymentMethodInfo>)
        }
    }


    private fun sendRequest() {
        checkoutViewModel.getPaymentMethods( typeId,type )
    }

    private fun setupRec() {
        bindSheet.rvMethods.layoutManager = LinearLayoutManager(requireContext())
        bindSheet.rvMethods.adapter = adapter
        // The position from the adapter is passed on but not used by onClickItem.
        adapter.onClickItem = { item, pos ->
            onClickItem(item,pos)

        }

    }

    private fun onClickItem(paymentMethodInfo: PaymentMethodInfo,pos:Int){
        this.paymentMethodInfo = paymentMethodInfo
        bindSheet.buyBtn.enable()

    }


    private fun setupActions() {
        bindSheet.closeBtn.setOnClickListener {
            dismiss()
        }
        bindSheet.buyBtn.setOnClickListener {
            sendRequestBuy()
        }
        bindSheet.saveCouponBtn.setOnClickListener {
            // Sends the raw field text; the result comes back through couponFlow, which shows the
            // added message.
            checkoutViewModel.sendRequestCoupon(typeId,type,bindSheet.etCoupon.text.toString())
        }
        bindSheet.ivRemoveCoupon.setOnClickListener {
            // Clearing the field first means a later buy sends no coupon even if the remove
            // request fails.
            bindSheet.etCoupon.clearTxt()
            checkoutViewModel.sendRequestRemoveCoupon( typeId,type)
        }
        handleCoupon()


    }

    private fun sendRequestBuy() {
        val method = paymentMethodInfo?.key
        // An empty field becomes null so makeOrder gets no coupon; text made only of spaces is
        // still sent as is.
        val coupon = bindSheet.etCoupon.text.toString().let {
            if (it.isEmpty()) null else it
        }
        checkoutViewModel.makeOrder(typeId,method,type,coupon)
    }

}
