/*
 * Drives the cart screen by turning each cart call of the use case into a stream of NetWorkState
 * values that the screen collects. Each sendRequest method hands one mutable flow and a collecting
 * block to a base-class helper. That block wraps the use-case flow so its own flow receives
 * Loading first, then Success or Error, and StopLoading when the call ends. Every action has its
 * own flow, so the screen can tell a plus response from a minus response. Two helpers answer local
 * questions about stock and the user's branch.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.cart_model.CartItem
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.cart.CartUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.*

@HiltViewModel
open class CartViewModel @Inject constructor(
  private val cartUseCase: CartUseCase,
) : BaseViewModel() {

  // A StateFlow that starts at Idle, so a collector that subscribes late still gets the latest
  // cart state; the other action flows keep no replay, so a value emitted while nobody collects is
  // dropped.
  val _cartFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
  val cartFlow = _cartFlow.asSharedFlow()

  val _plusFlow = MutableSharedFlow<NetWorkState>()
  val plusFlow = _plusFlow.asSharedFlow()

  val _minusFlow = MutableSharedFlow<NetWorkState>()
  val minusFlow = _minusFlow.asSharedFlow()

  val _removeFlow = MutableSharedFlow<NetWorkState>()
  val removeFlow = _removeFlow.asSharedFlow()

  val _flushFlow = MutableSharedFlow<NetWorkState>()
  val flushFlow = _flushFlow.asSharedFlow()

  val _couponFlow = MutableSharedFlow<NetWorkState>()
  val couponFlow = _couponFlow.asSharedFlow()

  val _removeCouponFlow = MutableSharedFlow<NetWorkState>()
  val removeCouponFlow = _removeCouponFlow.asSharedFlow()

  // Starts at 0 and, being a StateFlow, ignores an emitted value equal to the current one.
  val _countFlow = MutableStateFlow<Int>(0)
  val countFlow = _countFlow.asSharedFlow()

  val lang = cartUseCase.lang
  val isLogin = cartUseCase.isLogin

  var items: List<CartItem> = arrayListOf()

  fun sendRequestCart() {
    // Because onCompletion sits before catch, a failing call yields Loading, StopLoading, then
    // Error, while a successful one yields Loading, Success, then StopLoading.
    executeApi(_cartFlow) {
      // collectLatest cancels the emit of an earlier value if the use case sends a newer one
      // before that emit finishes.
      cartUseCase.cart()
        .onStart { _cartFlow.emit(NetWorkState.Loading) }
        .onCompletion { _cartFlow.emit(NetWorkState.StopLoading) }
        .catch { _cartFlow.emit(NetWorkState.Error(it)) }
        .collectLatest { _cartFlow.emit(NetWorkState.Success(it)) }
    }
  }

  // Plus and minus send the same update call with the quantity passed unchanged; only the flow
  // they report on differs.
  fun sendRequestPlus(productId: Int, quantity: Int) {
    executeSharedApi(_plusFlow) {
      cartUseCase.updateItemCart(productId, quantity)
        .onStart { _plusFlow.emit(NetWorkState.Loading) }
        .onCompletion { _plusFlow.emit(NetWorkState.StopLoading) }
        .catch { _plusFlow.emit(NetWorkState.Error(it)) }
        .collectLatest { _plusFlow.emit(NetWorkState.Success(it)) }
    }
  }

  fun sendRequestMinus(productId: Int, quantity: Int) {
    executeSharedApi(_minusFlow) {
      cartUseCase.updateItemCart(productId, quantity)
        .onStart { _minusFlow.emit(NetWorkState.Loading) }
        .onCompletion { _minusFlow.emit(NetWorkState.StopLoading) }
        .catch { _minusFlow.emit(NetWorkState.Error(it)) }
        .collectLatest { _minusFlow.emit(NetWorkState.Success(it)) }
    }
  }

  fun sendRequestClear() {
    executeSharedApi(_flushFlow) {
      cartUseCase.clear()
        .onStart { _flushFlow.emit(NetWorkState.Loading) }
        .onCompletion { _flushFlow.emit(NetWorkState.StopLoading) }
        .catch { _flushFlow.emit(NetWorkState.Error(it)) }
        .collectLatest { _flushFlow.emit(NetWorkState.Success(it)) }
    }
  }

  fun sendRequestRemove(productId: Int) {
    executeSharedApi(_removeFlow) {
      cartUseCase.removeItemCart(productId)
        .onStart { _removeFlow.emit(NetWorkState.Loading) }
        .onCompletion { _removeFlow.emit(NetWorkState.StopLoading) }
        .catch { _removeFlow.emit(NetWorkState.Error(it)) }
        .collectLatest { _removeFlow.emit(NetWorkState.Success(it)) }
    }
  }

  fun sendRequestCoupon(coupon: String) {
    executeSharedApi(_couponFlow) {
      cartUseCase.addCoupon(coupon)
        .onStart { _couponFlow.emit(NetWorkState.Loading) }
        .onCompletion { _couponFlow.emit(NetWorkState.StopLoading) }
        .catch { _couponFlow.emit(NetWorkState.Error(it)) }
        .collectLatest { _couponFlow.emit(NetWorkState.Success(it)) }
    }
  }

  fun sendRequestRemoveCoupon() {
    executeSharedApi(_removeCouponFlow) {
      cartUseCase.removeCoupon().onStart { _removeCouponFlow.emit(NetWorkState.Loading) }
        .onCompletion { _removeCouponFlow.emit(NetWorkState.StopLoading) }
        .catch { _removeCouponFlow.emit(NetWorkState.Error(it)) }
        .collectLatest { _removeCouponFlow.emit(NetWorkState.Success(it)) }
    }
  }

  // Checks the list passed in, not the items field; an empty list gives true, and the first
  // out-of-stock product returns false at once. Every item needs a non-null product and inStock,
  // since !! throws otherwise.
  fun isAllAvailableItems(items: List<CartItem>): Boolean {
    items.forEach {
      if (!it.product?.inStock!!) return false
    }
    return true
  }

  // Returns the branch's pickup flag, falling back to true when the user, the branch or the flag
  // is null.
  fun branchHasDelivery(): Boolean {
    val user = cartUseCase.user
    return user?.branch?.isPickupAvailable ?: true
  }
}
