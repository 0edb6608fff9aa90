/*
 * Runs the cart screen's network calls: each public sendRequest method starts one cartUseCase flow
 * inside executeApi or executeSharedApi and reports its progress to its own flow, so the UI
 * watches one stream per action. Reads of the whole cart, its changes and the seen mark go to
 * MutableStateFlows, which keep the latest state for late collectors. Single actions (plus, minus,
 * clear, remove, coupon) go to MutableSharedFlows without replay. In every chain onStart reports
 * loading first, onCompletion then runs with any failure cause, and catch turns that failure into
 * an error report.
 */
package com.dormemex.home

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.cart_model.CartItem
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.cart.CartUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class HomeCartViewModel  @Inject constructor(private val cartUseCase:CartUseCase):BaseViewModel(){
    var payments: List<PaymentMethodInfo> = ArrayList()
    var items: MutableList<CartItem> = ArrayList()
    /**
     * Exposed only through cartFlow. As a StateFlow it replays its latest value to new collectors
     * and skips a value equal to the current one, so two identical results in a row notify only
     * once.
     */
    val _cartFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)

    val cartFlow: SharedFlow<NetWorkState> = _cartFlow.asSharedFlow()



    val _totalFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)

    val totalFlow: SharedFlow<NetWorkState> = _totalFlow.asSharedFlow()

    /**
     * Starts with a fixed code and nothing in this class writes it; a collector gets the current
     * value at once.
     */
    val _currencyStateFlow = MutableStateFlow<String?>("SAR")
    val currencyStateFlow: StateFlow<String?> = _currencyStateFlow.asStateFlow()

    /**
     * With no replay or buffer, an emit while no collector is active is dropped, so the UI must be
     * collecting before sendRequestPlus runs; the other action flows below behave the same way.
     */
    val _plusFlow = MutableSharedFlow<NetWorkState>()

    val plusFlow: SharedFlow<NetWorkState> = _plusFlow.asSharedFlow()

    val _minusFlow = MutableSharedFlow<NetWorkState>()

    val minusFlow: SharedFlow<NetWorkState> = _minusFlow.asSharedFlow()

    val _removeFlow = MutableSharedFlow<NetWorkState>()

    val removeFlow: SharedFlow<NetWorkState> = _removeFlow.asSharedFlow()

    val _flushFlow = MutableSharedFlow<NetWorkState>()

    val flushFlow: SharedFlow<NetWorkState> = _flushFlow.asSharedFlow()

    val _couponFlow = MutableSharedFlow<NetWorkState>()

    val couponFlow: SharedFlow<NetWorkState> = _couponFlow.asSharedFlow()

    val _removeCouponFlow = MutableSharedFlow<NetWorkState>()

    val removeCouponFlow: SharedFlow<NetWorkState> = _removeCouponFlow.asSharedFlow()

    /**
     * Starts at 0, and its read-only view still replays the current count to each new collector.
     */
    val _countFlow=MutableStateFlow(0)

    val countFlow: SharedFlow<Int> = _countFlow.asSharedFlow()

    val _cartChangesFlow=MutableStateFlow<NetWorkState>(NetWorkState.Idle)

    val cartChangesFlow: SharedFlow<NetWorkState> = _cartChangesFlow.asSharedFlow()

    /**
     * Written only by sendRequestSeen, which emits to it directly rather than through helper
     * methods.
     */
    val _markSeenFlow=MutableStateFlow<NetWorkState>(NetWorkState.Idle)

    /**
     * Read once when the view model is built, so a later change in cartUseCase does not show here.
     */
    val lang: String = cartUseCase.lang

    val isLogin=cartUseCase.isLogin

    fun sendRequestCart() {
        executeApi(_cartFlow){
            // onCompletion comes before catch, so it also runs on failure and gets the cause as
            // it. collectLatest cancels the handling of an earlier emission when a newer one
            // arrives.
            cartUseCase.cart().onStart { sendRequestCartLoading(this) }
                .onCompletion { sendRequestCartStopLoading(this, it) }
                .catch { sendRequestCartError(this, it) }
                .collectLatest { sendRequestCartSuccess(it) }
        }
    }
    /**
     * Sends the same request as sendRequestMinus; only the target flow and the helpers differ, so
     * the UI can tell which control's update finished.
     */
    fun sendRequestPlus(productId:Int,quantity:Int) {
        executeSharedApi(_plusFlow){
            cartUseCase.updateItemCart(productId,quantity).onStart { emitPlusLoading() }
                .onCompletion { emitPlusStopLoading() }
                .catch { emitPlusError(it) }
                .collectLatest { emitPlusCart(it) }
        }
    }
    fun sendRequestMinus(productId:Int,quantity:Int) {
        executeSharedApi(_minusFlow){
            cartUseCase.updateItemCart(productId,quantity).onStart { emitMinusLoading() }
                .onCompletion { emitMinusStopLoading() }
                .catch { emitMinusError(it) }
                .collectLatest { emitMinusCart(it) }
        }
    }

    fun sendRequestClear() {
        executeSharedApi(_flushFlow){
            cartUseCase.clear().onStart { sendRequestClearLoading(this) }
                .onCompletion { emitClearStopLoading() }
                .catch { emitClearError(it) }
                .collectLatest { updateClearedCart(it) }
        }
    }

    fun sendRequestRemove(productId: Int) {
        executeSharedApi(_removeFlow){
            cartUseCase.removeItemCart(productId).onStart { emitRemoveLoading() }
                .onCompletion { removeStopLoading(this, it) }
                .catch { removeError(this, it) }
                .collectLatest { removeSuccess(it) }
        }
    }
    fun sendRequestCoupon(coupon:String) {
        executeSharedApi(_couponFlow){
            cartUseCase.addCoupon(coupon).onStart { emitCouponLoading() }
                .onCompletion { emitCouponStopLoading() }
                .catch { emitCouponError(it) }
                .collectLatest { updateCouponCart(it) }
        }
    }
    fun sendRequestRemoveCoupon() {
        executeSharedApi(_removeCouponFlow){
            cartUseCase.removeCoupon().onStart { removeCouponLoading(this) }
                .onCompletion { removeCouponStopLoading(this, it) }
                .catch { removeCouponError(this, it) }
                .collectLatest { removeCouponSuccess(it) }
        }
    }

    fun sendRequestCartChanges() {
        executeApi(_cartChangesFlow){
            cartUseCase.cartChanges().onStart { sendRequestCartChangesLoading(this) }
                .onCompletion { sendRequestCartChangesStopLoading(this, it) }
                .catch { sendRequestCartChangesError(this, it) }
                .collectLatest { sendRequestCartChangesSuccess(it) }
        }
    }

    /**
     * Marks the cart changes as seen.
     */
    fun sendRequestSeen() {
        executeApi(_markSeenFlow){
            // States are emitted inline here: StopLoading once the flow ends, Error with the
            // thrown cause, and Success carrying only the records field of each result.
            cartUseCase.markChanges().onStart { seenLoading(this) }
                .onCompletion { _markSeenFlow.emit(NetWorkState.StopLoading) }
                .catch { _markSeenFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { _markSeenFlow.emit(NetWorkState.Success(it.records)) }
        }
    }

    /**
     * Returns false for an empty list and for any list holding an item whose product is null; for
     * example, three items with one null product give false.
     */
    fun isAllAvailableItems(items:List<CartItem>):Boolean{
        return items.isNotEmpty()&&items.all { it.product!=null }
    }
}
