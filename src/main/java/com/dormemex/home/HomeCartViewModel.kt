package com.dormemex.home

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.cart_model.CartItem
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.cart.CartUseCase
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

/**
 * Keeps the last fetched payment methods and cart lines, and exposes one state stream per cart
 * request.
 */
class HomeCartViewModel  @Inject constructor(private val cartUseCase:CartUseCase):BaseViewModel(){
    /**
     * Replaced with a new list on each successful cart fetch and never changed in place.
     */
    var payments: List<PaymentMethodInfo> = ArrayList()
    var items: List<CartItem> = ArrayList()
    /**
     * Backed by a StateFlow, so late collectors get the latest cart state, and a value equal to
     * the current one is not sent again.
     */
    val _cartFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)

    val cartFlow: SharedFlow<NetWorkState> = _cartFlow.asSharedFlow()



    val _totalFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)

    val totalFlow: SharedFlow<NetWorkState> = _totalFlow.asSharedFlow()

    private val _currencyStateFlow = MutableStateFlow("SAR")
    val currencyStateFlow: StateFlow<String> = _currencyStateFlow.asStateFlow()

    /**
     * Has no replay and no buffer, so emit suspends until current collectors take the value, and a
     * state emitted while nothing collects is lost.
     */
    private val _plusFlow = MutableSharedFlow<NetWorkState>()

    val plusFlow: SharedFlow<NetWorkState> = _plusFlow.asSharedFlow()

    private val _minusFlow = MutableSharedFlow<NetWorkState>()

    val minusFlow: SharedFlow<NetWorkState> = _minusFlow.asSharedFlow()

    private val _removeFlow = MutableSharedFlow<NetWorkState>()

    val removeFlow: SharedFlow<NetWorkState> = _removeFlow.asSharedFlow()

    private val _flushFlow = MutableSharedFlow<NetWorkState>()

    val flushFlow: SharedFlow<NetWorkState> = _flushFlow.asSharedFlow()

    private val _couponFlow = MutableSharedFlow<NetWorkState>()

    val couponFlow: SharedFlow<NetWorkState> = _couponFlow.asSharedFlow()

    private val _removeCouponFlow = MutableSharedFlow<NetWorkState>()

    val removeCouponFlow: SharedFlow<NetWorkState> = _removeCouponFlow.asSharedFlow()

    /**
     * Typed as SharedFlow but backed by a StateFlow, so collectors still receive the latest count
     * first.
     */
    private val _countFlow=MutableStateFlow(0)

    val countFlow: SharedFlow<Int> = _countFlow.asSharedFlow()

    private val _cartChangesFlow=MutableStateFlow<NetWorkState>(NetWorkState.Idle)

    val cartChangesFlow: SharedFlow<NetWorkState> = _cartChangesFlow.asSharedFlow()

    /**
     * Kept private, so screens cannot observe the result of sendRequestSeen.
     */
    private val _markSeenFlow=MutableStateFlow<NetWorkState>(NetWorkState.Idle)

    val lang: String = cartUseCase.lang

    val isLogin=cartUseCase.isLogin

    /**
     * Loads the cart and payment methods, keeping them only when the reply has at least one
     * payment method.
     */
    fun sendRequestCart() {
        executeApi(_cartFlow){
            cartUseCase.cart().onStart {
                _cartFlow.emit(NetWorkState.Start)
            }.onCompletion {
                _cartFlow.emit(NetWorkState.Loading(show = false))
                // Runs after every cart request except the two coupon requests, whether it
                // succeeds or fails.
                cartUseCase.clearCat()
            }.catch {
                _cartFlow.emit(NetWorkState.Failed)
            }.collectLatest {result->
                when(result.success){
                    true->{
                        // A successful reply with no payment methods counts as Failed, not Empty,
                        // and leaves the old items and payments unchanged.
                        when(result.data.payments.isEmpty()){
                            true ->_cartFlow.emit(NetWorkState.Failed)
                            else ->{
                                result.data.payments.let {
                                    payments = ArrayList(it)
                                }
                                // Guests read lines from cart, while signed-in users read them
                                // from user_cart.data.
                                if (!isLogin){
                                    result.data.cart.let {
                                        items=ArrayList(it)
                                    }
                                }else{
                                    result.data.user_cart.data.let {
                                        items=ArrayList(it)
                                    }
                                }
                                _cartFlow.emit(NetWorkState.Success)
                            }
                        }
                    }
                    // An unsuccessful reply is shown as Empty rather than Failed, and earlier
                    // items are kept.
                    false-> _cartFlow.emit(NetWorkState.Empty)
                }
            }
        }
    }
    /**
     * The new quantity is sent as given, and minus calls the same update, so the caller computes
     * the value, for example 3 then 4.
     */
    fun sendRequestPlus(productId:Int,quantity:Int) {
        executeSharedApi(_plusFlow){
            cartUseCase.updateItemCart(productId,quantity).onStart {
                _plusFlow.emit(NetWorkState.Start)
            }.onCompletion {
                _plusFlow.emit(NetWorkState.Loading(show = false))
                cartUseCase.clearCat()
            }.catch { e->
                e.printStackTrace()
                _plusFlow.emit(NetWorkState.Failed)
            }.collectLatest {result->
                when(result.success){
                    true->  _plusFlow.emit(NetWorkState.Success)
                    else-> _plusFlow.emit(NetWorkState.Empty)
                }
            }
        }
    }
    fun sendRequestMinus(productId:Int,quantity:Int) {
        executeSharedApi(_minusFlow){
            cartUseCase.updateItemCart(productId,quantity).onStart {
                _minusFlow.emit(NetWorkState.Start)
            }.onCompletion {
                _minusFlow.emit(NetWorkState.Loading(show = false))
                cartUseCase.clearCat()
            }.catch { e->
                e.printStackTrace()
                _minusFlow.emit(NetWorkState.Failed)
            }.collectLatest {result->
                when(result.success){
                    true->  _minusFlow.emit(NetWorkState.Success)
                    else-> _minusFlow.emit(NetWorkState.Empty)
                }
            }
        }
    }

    fun sendRequestClear() {
        executeSharedApi(_flushFlow){
            cartUseCase.clear().onStart {
                _flushFlow.emit(NetWorkState.Start)
            }.onCompletion {
                _flushFlow.emit(NetWorkState.Loading(show = false))
                cartUseCase.clearCat()
            }.catch { e->
                e.printStackTrace()
                _flushFlow.emit(NetWorkState.Failed)
            }.collectLatest {result->
                when(result.success){
                    true->  _flushFlow.emit(NetWorkState.Success)
                    else-> _flushFlow.emit(NetWorkState.Empty)
                }
            }
        }
    }

    fun sendRequestRemove(productId: Int) {
        executeSharedApi(_removeFlow){
            cartUseCase.removeItemCart(productId).onStart {
                _removeFlow.emit(NetWorkState.Start)
            }.onCompletion {
                _removeFlow.emit(NetWorkState.Loading(show = false))
                cartUseCase.clearCat()
            }.catch { e->
                e.printStackTrace()
                _removeFlow.emit(NetWorkState.Failed)
            }.collectLatest {result->
                when(result.success){
                    true->  _removeFlow.emit(NetWorkState.Success)
                    else-> _removeFlow.emit(NetWorkState.Empty)
                }
            }
        }
    }
    /**
     * Unlike the other cart requests, the coupon requests do not call clearCat when they complete.
     */
    fun sendRequestCoupon(coupon:String) {
        executeSharedApi(_couponFlow){
            cartUseCase.addCoupon(coupon).onStart {
                _couponFlow.emit(NetWorkState.Start)
            }.onCompletion {
                _couponFlow.emit(NetWorkState.Loading(show = false))
            }.catch { e->
                e.printStackTrace()
                _couponFlow.emit(NetWorkState.Failed)
            }.collectLatest {result->
                when(result.success){
                    true-> _couponFlow.emit(NetWorkState.Success)
                    else-> _couponFlow.emit(NetWorkState.Empty)
                }
            }
        }
    }
    fun sendRequestRemoveCoupon() {
        executeSharedApi(_removeCouponFlow){
            cartUseCase.removeCoupon().onStart {
                _removeCouponFlow.emit(NetWorkState.Start)
            }.onCompletion {
                _removeCouponFlow.emit(NetWorkState.Loading(show = false))
            }.catch { e->
                e.printStackTrace()
                _removeCouponFlow.emit(NetWorkState.Failed)
            }.collectLatest {result->
                when(result.success){
                    true-> _removeCouponFlow.emit(NetWorkState.Success)
                    else-> _removeCouponFlow.emit(NetWorkState.Empty)
                }
            }
        }
    }

    /**
     * Reports Success only when store_menus has at least one entry, and reports both an
     * unsuccessful reply and an empty list as Empty.
     */
    fun sendRequestCartChanges() {
        executeApi(_cartChangesFlow){
            cartUseCase.cartChanges().onStart {
                _cartChangesFlow.emit(NetWorkState.Start)
            }.onCompletion {
                // Resets to Idle once the request ends. Because a StateFlow keeps only its newest
                // value, a slow collector may see Idle without seeing the Success or Empty before
                // it.
                _cartChangesFlow.emit(NetWorkState.Idle)
            }.catch {
                _cartChangesFlow.emit(NetWorkState.Failed)
            }.collectLatest {
                it.let {
                    when(it.success){
                        true->{
                            when(it.data.store_menus.isEmpty()){
                                true ->_cartChangesFlow.emit(NetWorkState.Empty)
                                else ->_cartChangesFlow.emit(NetWorkState.Success)
                            }
                        }
                        false-> _cartChangesFlow.emit(NetWorkState.Empty)
                    }
                }
            }
        }
    }

    /**
     * Marks the cart changes as seen. The state goes back to Idle when the request completes, just
     * as in sendRequestCartChanges.
     */
    fun sendRequestSeen() {
        executeApi(_markSeenFlow){
            cartUseCase.markChanges().onStart {
                _markSeenFlow.emit(NetWorkState.Start)
            }.onCompletion {
                _markSeenFlow.emit(NetWorkState.Idle)
            }.catch {
                _markSeenFlow.emit(NetWorkState.Failed)
            }.collectLatest {
                it.let {
                    when(it.success){
                        true->  _markSeenFlow.emit(NetWorkState.Success)
                        false-> _markSeenFlow.emit(NetWorkState.Empty)
                    }
                }
            }
        }
    }

    /**
     * Returns false for an empty list, and false when any line has no product, for example three
     * lines with one null product give false.
     */
    fun isAllAvailableItems(items:List<CartItem>):Boolean{
        return items.isNotEmpty()&&items.all { it.product!=null }
    }
}
