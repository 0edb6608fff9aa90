/*
 * Drives the checkout screen by running CartUseCase flows and turning each call's start,
 * completion, failure and result into NetWorkState events on its own flow for the UI to collect.
 * Loading payment methods, applying a coupon and removing it all call paymentMethods, and each
 * pushes the result's second value into totalFlow, so the shown total is whichever of them emitted
 * last. Applying a coupon sets the coupon-remove flag to true, and removing one sets it to false.
 */
package com.dormemex.searchfeature.checkout

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.usecase.cart.CartUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class CheckoutViewModel @Inject constructor(private val cartUseCase: CartUseCase) : BaseViewModel() {
    /**
     * These StateFlows start as Idle and give their latest value to new collectors, and a state
     * equal to the current one is not emitted again.
     */
    val _paymentFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val paymentFlow: SharedFlow<NetWorkState> = _paymentFlow.asSharedFlow()
    val _showCouponRemoveFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val showCouponRemoveFlow: SharedFlow<NetWorkState> = _showCouponRemoveFlow.asSharedFlow()
    val _orderFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val orderFlow: SharedFlow<NetWorkState> = _orderFlow.asSharedFlow()
    val _totalFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val totalFlow: SharedFlow<NetWorkState> = _totalFlow.asSharedFlow()

    /**
     * A MutableSharedFlow with no replay: an event emitted while nothing collects it is lost to
     * later collectors.
     */
    private val _couponFlow = MutableSharedFlow<NetWorkState>()
    val couponFlow: SharedFlow<NetWorkState> = _couponFlow.asSharedFlow()

    private val _removeCouponFlow = MutableSharedFlow<NetWorkState>()
    val removeCouponFlow: SharedFlow<NetWorkState> = _removeCouponFlow.asSharedFlow()

    /**
     * Keeps the last loaded payment method list for later reads, and only getPaymentMethods
     * updates it.
     */
    var payments: List<PaymentMethodInfo> = ArrayList()
    fun getPaymentMethods(id: Int, type:String) = executeApi(_paymentFlow) {
        cartUseCase.paymentMethods(id.toString(),type)
            .onStart { _paymentFlow.emit(NetWorkState.Loading) }
            .onCompletion { _paymentFlow.emit(NetWorkState.StopLoading) }
            .catch { _paymentFlow.emit(NetWorkState.Error(it)) }
            .collectLatest {
                // In the result, first is the method list and second is the total.
                _paymentFlow.emit(NetWorkState.Success(it.first))
                payments = it.first
                _totalFlow.emit(NetWorkState.Success(it.second))
            }
    }

    /**
     * By default the type is the COURSE type name, and no payment method or coupon code is sent.
     */
    fun makeOrder(id : Int, paymentMethod : String? = null, type:String = Constants_Api.TYPES.COURSE.name, code: String? = null ) = executeSharedApi(_orderFlow) {
        cartUseCase.makePurchase(id, paymentMethod, type = type, code = code)
            .onStart { _orderFlow.emit(NetWorkState.Loading) }
            .onCompletion { _orderFlow.emit(NetWorkState.StopLoading) }
            .catch { _orderFlow.emit(NetWorkState.Error(it)) }
            .collectLatest {
                _orderFlow.emit(NetWorkState.Success(it))
            }
    }

    /**
     * Applies a coupon by reloading paymentMethods with the coupon code, which updates only the
     * total and leaves payments unchanged.
     */
    fun sendRequestCoupon(id: Int, type:String, coupon:String) = executeSharedApi(_couponFlow) {
        cartUseCase.paymentMethods(id.toString(),type, coupon)
            .onStart { _couponFlow.emit(NetWorkState.Loading) }
            .onCompletion { _couponFlow.emit(NetWorkState.StopLoading) }
            .catch { _couponFlow.emit(NetWorkState.Error(it))
                // Idle follows the error at once, which resets the state for the next attempt.
                _couponFlow.emit(NetWorkState.Idle)
            }
            .collectLatest {
                _totalFlow.emit(NetWorkState.Success(it.second))
                // Any() is a placeholder, and the success only reports that the coupon went
                // through.
                _couponFlow.emit(NetWorkState.Success(Any()))
                _showCouponRemoveFlow.emit(NetWorkState.Success(true))
            }
    }
    /**
     * Reloads without a coupon, so the total falls back to the value without a discount.
     */
    fun sendRequestRemoveCoupon(id: Int, type:String) = executeSharedApi(_removeCouponFlow) {
        cartUseCase.paymentMethods(id.toString(),type).onStart { _removeCouponFlow.emit(NetWorkState.Loading) }
            .onCompletion { _removeCouponFlow.emit(NetWorkState.StopLoading) }
            .catch { _removeCouponFlow.emit(NetWorkState.Error(it))
                _removeCouponFlow.emit(NetWorkState.Idle)
            }
            .collectLatest {
                _totalFlow.emit(NetWorkState.Success(it.second))
                _removeCouponFlow.emit(NetWorkState.Success(Any()))
                _showCouponRemoveFlow.emit(NetWorkState.Success(false))
            }
    }

    fun isUserLogin() = cartUseCase.isLogin
}
