/*
 * Runs order-related requests (bill, order creation, order list, single order, reorder, checkout
 * lookup, rating) and a settings fetch, turning each use-case Flow into NetWorkState values on its
 * own state stream. Every public method wraps its call in executeSharedApi with a target stream.
 * That call emits Loading() when collection starts and Loading(false) when it ends, passes
 * exceptions to executeSharedFailState, and emits a Success for each result. Screens observe the
 * read-only SharedFlow views, while the mutable backing streams stay internal. Three request
 * methods share _orderFlow, so their results arrive on one stream.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.cart.CartUseCase
import com.dormemex.app.usecase.menu.MenuUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OrdersViewModel @Inject constructor(
    private val ordersCase: CartUseCase,
    private val menuUseCase: MenuUseCase
) : BaseViewModel() {

    /**
     * Each backing stream starts at Idle and, being a StateFlow, holds only its latest state; a
     * new collector first receives that current value, and an emitted state equal to the current
     * one is dropped.
     */
    internal val _billFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    /**
     * asSharedFlow hides value and emit from screens, but the underlying StateFlow still replays
     * the current state to each new collector.
     */
    val billFlow: SharedFlow<NetWorkState> = _billFlow.asSharedFlow()

    /**
     * Shared by sendRequestOrder, getSingleOrder and orderByrCheckOut; a Success here carries no
     * marker of which of them produced it, so an observer cannot tell the request type from the
     * state alone.
     */
    internal val _orderFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val orderFlow: SharedFlow<NetWorkState> = _orderFlow.asSharedFlow()

    /**
     * Fed by the same ordersCase.order call as getSingleOrder, but kept separate so that reloading
     * an order through getSingleUpdateOrder does not replace what orderFlow observers see.
     */
    internal val _orderUpdateFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val orderUpdateFlow: SharedFlow<NetWorkState> = _orderUpdateFlow.asSharedFlow()

    internal val _reOrderFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val reOrderFlow: SharedFlow<NetWorkState> = _reOrderFlow.asSharedFlow()

    internal val _rateOrderFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val rateOrderFlow: SharedFlow<NetWorkState> = _rateOrderFlow.asSharedFlow()

    internal val _ordersFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val ordersFlow: SharedFlow<NetWorkState> = _ordersFlow.asSharedFlow()

    internal val _settingsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val settingsFlow: SharedFlow<NetWorkState> = _settingsFlow.asSharedFlow()

    /**
     * Only orderMethode is required; the null defaults leave address, shipping and wallet options
     * unset, and all four go to ordersCase.bill in this order.
     */
    fun sendRequestBill(
        orderMethode: String,
        address: Int? = null,
        shipping: String? = null,
        payFromWallet: Int? = null
    ) {
        executeSharedApi(_billFlow) {
                ordersCase.bill(orderMethode,address,shipping,payFromWallet)
                    .onStart { _billFlow.emit(NetWorkState.Loading()) }.onCompletion {

                        // Placed before catch, this runs on both normal completion and failure, so
                        // on an error Loading(false) is emitted before executeSharedFailState
                        // posts the failure.
                        _billFlow.emit(NetWorkState.Loading(false))

                    }.catch { cause ->
                        executeSharedFailState(cause, _billFlow)
                    }.collectLatest {

                        // collectLatest cancels handling of a previous value when a newer one
                        // arrives, and each value is wrapped in its own Success.
                        _billFlow.emit(NetWorkState.Success(it))
                    }
            }
    }

    /**
     * Every argument is optional and is passed positionally to createOrder, so their order here
     * must match that call's parameter order.
     */
    fun sendRequestOrder(orderMethod:String?,paymentMethod: String?=null, address:Int?=null,shippingMethod: String?=null,branch: Int?=null,notes:String?=null,payFromWallet: Int? = null) {
        executeSharedApi(_orderFlow) {
            ordersCase.createOrder(orderMethod,paymentMethod,address,shippingMethod,branch,notes,payFromWallet)
                .onStart { _orderFlow.emit(NetWorkState.Loading()) }.onCompletion {

                    _orderFlow.emit(NetWorkState.Loading(false))

                }.catch { cause ->
                    executeSharedFailState(cause, _orderFlow)
                }.collectLatest {

                    _orderFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    /**
     * page and type are forwarded unchanged; each result replaces the previous Success on
     * _ordersFlow rather than adding to it, so a screen that appends pages must keep its own list.
     */
    fun getOrders(page: Int,type: String){
        executeSharedApi(_ordersFlow) {
            ordersCase.orders(page,type)
                .onStart { _ordersFlow.emit(NetWorkState.Loading()) }.onCompletion {
                    _ordersFlow.emit(NetWorkState.Loading(false))
                }.catch { cause ->
                    executeSharedFailState(cause, _ordersFlow)
                }.collectLatest {
                    _ordersFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun getSingleOrder(orderId: Int){
        executeSharedApi(_orderFlow) {
            ordersCase.order(orderId)
                .onStart { _orderFlow.emit(NetWorkState.Loading()) }.onCompletion {
                    _orderFlow.emit(NetWorkState.Loading(false))
                }.catch { cause ->
                    executeSharedFailState(cause, _orderFlow)
                }.collectLatest {
                    _orderFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun getSingleUpdateOrder(orderId: Int){
        executeSharedApi(_orderUpdateFlow) {
            ordersCase.order(orderId)
                .onStart { _orderUpdateFlow.emit(NetWorkState.Loading()) }.onCompletion {
                    _orderUpdateFlow.emit(NetWorkState.Loading(false))
                }.catch { cause ->
                    executeSharedFailState(cause, _orderUpdateFlow)
                }.collectLatest {
                    _orderUpdateFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    /**
     * orderId is a String here, while getSingleOrder takes an Int; it is passed through without
     * conversion.
     */
    fun reOrder(orderId: String){
        executeSharedApi(_reOrderFlow) {
            ordersCase.reOrder(orderId)
                .onStart { _reOrderFlow.emit(NetWorkState.Loading()) }.onCompletion {

                    _reOrderFlow.emit(NetWorkState.Loading(false))

                }.catch { cause ->
                    executeSharedFailState(cause, _reOrderFlow)
                }.collectLatest {

                    _reOrderFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    /**
     * Looks up an order by checkoutId through orderTrans and reports on _orderFlow, the same
     * stream that order creation uses.
     */
    fun orderByrCheckOut(checkoutId: String){
        executeSharedApi(_orderFlow) {
            ordersCase.orderTrans(checkoutId)
                .onStart { _orderFlow.emit(NetWorkState.Loading()) }.onCompletion {
                    _orderFlow.emit(NetWorkState.Loading(false))
                }.catch { cause ->
                    executeSharedFailState(cause, _orderFlow)
                }.collectLatest {
                    _orderFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun rateOrder(orderId:String?,course:String?,comment:String?,rate:Float?){
        executeSharedApi(_rateOrderFlow) {
            ordersCase.rateOrder(orderId,course,comment,rate)
                .onStart { _rateOrderFlow.emit(NetWorkState.Loading()) }.onCompletion {

                    _rateOrderFlow.emit(NetWorkState.Loading(false))

                }.catch { cause ->
                    executeSharedFailState(cause, _rateOrderFlow)
                }.collectLatest {

                    _rateOrderFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    /**
     * The only request in this class that uses menuUseCase rather than ordersCase.
     */
    fun getSettings(){
        executeSharedApi(_settingsFlow) {
            menuUseCase.getSettings()
                .onStart { _settingsFlow.emit(NetWorkState.Loading()) }
                .catch { cause ->
                    executeSharedFailState(cause, _settingsFlow)
                }.onCompletion {
                    // Here catch comes before onCompletion, so a failure is handled first and
                    // Loading(false) follows the failure state, which is the reverse of the other
                    // methods.
                    _settingsFlow.emit(NetWorkState.Loading(false))
                }.collectLatest {
                    _settingsFlow.emit(NetWorkState.Success(it))
                }
        }
    }


}
