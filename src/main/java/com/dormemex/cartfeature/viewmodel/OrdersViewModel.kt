/*
 * Exposes the cart and order use cases to the UI as one state stream per request kind, each a
 * private MutableStateFlow published read-only as a SharedFlow. Every request method runs its
 * use-case flow inside executeSharedApi with its own state flow and writes LoadingState, then
 * SuccessState per result, then SuccessApiState, or ErrorState on a thrown exception. Some streams
 * are shared: order creation, single-order loading and checkout lookup all write to the same order
 * stream, and both order-list kinds write to the same list stream. Each stream keeps only its
 * latest value, so slow collectors may skip states.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.cart.CartUseCase
import com.dormemex.app.usecase.menu.MenuUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Hilt builds this ViewModel with both use cases injected; it is open, so subclasses can reuse the
 * streams.
 */
@HiltViewModel
open class OrdersViewModel @Inject constructor(private val ordersCase: CartUseCase, private val menuUseCase: MenuUseCase) :
    BaseViewModel() {

    /**
     * Only stored here, so the value lives as long as the ViewModel rather than the view.
     */
    var selectedTabPosition = 0


    /**
     * Starts at Idle so a new collector gets a defined state before any request is sent.
     */
    internal val _billFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val billFlow: SharedFlow<NetWorkState> = _billFlow.asSharedFlow()
    /**
     * All arguments but the order method are optional and are passed to the bill use case
     * unchanged, so null means the caller left them out.
     */
    fun sendRequestBill(
        orderMethode: String,
        address: Int? = null,
        shipping: String? = null,
        payWithWallet: Int? = null
    ) = executeSharedApi(_billFlow) {
        // onCompletion sits upstream of catch, so on failure it first writes SuccessApiState and
        // catch then writes ErrorState, leaving ErrorState as the last value.
        ordersCase.bill(orderMethode, address, shipping, payWithWallet).onStart {
            _billFlow.update { NetWorkState.LoadingState }
        }.onCompletion {
            // After a normal finish this replaces the result state, so collectors that only read
            // the current value see SuccessApiState, not the bill.
            _billFlow.update { NetWorkState.SuccessApiState }
        }.catch { th ->
            _billFlow.update { NetWorkState.ErrorState(th) }
        }.collectLatest { r ->
            _billFlow.update {
                // The two extra SuccessState arguments are zero here; only the single-order and
                // checkout lookups fill them from the record.
                NetWorkState.SuccessState(
                    r, 0, 0
                )
            }
        }
    }

    /**
     * Written by order creation, single-order loading and checkout lookup, so a collector cannot
     * tell from the state which of them produced it.
     */
    internal val _orderFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val orderFlow: SharedFlow<NetWorkState> = _orderFlow.asSharedFlow()
    /**
     * Every parameter is nullable and forwarded as-is to createOrder in the same order.
     */
    fun sendRequestOrder(
        orderMethod: String?,
        paymentMethod: String? = null,
        address: Int? = null,
        shippingMethod: String? = null,
        branch: Int? =null,
        notes: String? = null,
        payFromWallet: Int? = null
    ) = executeSharedApi(_orderFlow) {
        ordersCase.createOrder(orderMethod, paymentMethod,
                address, shippingMethod,
                branch, notes,
                payFromWallet).onStart {
            _orderFlow.update { NetWorkState.LoadingState }
        }.onCompletion {
            _orderFlow.update { NetWorkState.SuccessApiState }
        }.catch { th ->
            _orderFlow.update { NetWorkState.ErrorState(th) }
        }.collectLatest { r ->
            _orderFlow.update {
                NetWorkState.SuccessState(
                    r, 0, 0
                )
            }
        }
    }


    /**
     * Shared by the utility and book list loaders; a page of one kind replaces the last page of
     * the other.
     */
    internal val _ordersFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val ordersFlow: SharedFlow<NetWorkState> = _ordersFlow.asSharedFlow()
    fun getUtilityOrders(page: Int) = executeSharedApi(_ordersFlow) {
        // The page number is passed through unchanged; "utility" selects the order kind.
        ordersCase.orders(page, "utility").onStart {
            _ordersFlow.update { NetWorkState.LoadingState }
        }.onCompletion {
            _ordersFlow.update { NetWorkState.SuccessApiState }
        }.catch { th ->
            _ordersFlow.update { NetWorkState.ErrorState(th) }
        }.collectLatest { r ->
            _ordersFlow.update {
                NetWorkState.SuccessState(
                    r, 0, 0
                )
            }
        }
    }

    /**
     * Same chain as getUtilityOrders, but with "book" as the kind and the same target stream.
     */
    fun getBookOrders(page: Int) = executeSharedApi(_ordersFlow) {
        ordersCase.orders(page, "book").onStart {
            _ordersFlow.update { NetWorkState.LoadingState }
        }.onCompletion {
            _ordersFlow.update { NetWorkState.SuccessApiState }
        }.catch { th ->
            _ordersFlow.update { NetWorkState.ErrorState(th) }
        }.collectLatest { r ->
            _ordersFlow.update {
                NetWorkState.SuccessState(
                    r, 0, 0
                )
            }
        }
    }

    /**
     * Loading one order shares the order stream with order creation, so the two results overwrite
     * each other.
     */
    fun getSingleOrder(orderId: Int) = executeSharedApi(_orderFlow) {
        ordersCase.order(orderId).onStart { _orderFlow.update { NetWorkState.LoadingState } }
            .onCompletion {
                _orderFlow.update { NetWorkState.SuccessApiState }
            }.catch { th ->
                _orderFlow.update { NetWorkState.ErrorState(th) }
            }.collectLatest { r ->
            _orderFlow.update {
                // Passes the record's id and status, each null when the response has no record,
                // instead of zeros.
                NetWorkState.SuccessState(
                    r, r.record?.id, r.record?.status
                )
            }
        }
    }

    /**
     * Uses the same order lookup as getSingleOrder but writes to a separate stream, so a refresh
     * does not replace the state on the order stream.
     */
    fun getSingleUpdateOrder(orderId: Int) = executeSharedApi(_orderUpdateFlow) {
        ordersCase.order(orderId).onStart { _orderUpdateFlow.update { NetWorkState.LoadingState } }
            .onCompletion {
                _orderUpdateFlow.update { NetWorkState.SuccessApiState }
            }.catch { th ->
                _orderUpdateFlow.update { NetWorkState.ErrorState(th) }
            }.collectLatest { r ->
                _orderUpdateFlow.update {
                    NetWorkState.SuccessState(
                        r, r.record?.id, r.record?.status
                    )
                }
            }
    }

    /**
     * Declared below the method that uses it; this works because the method only runs after
     * construction has finished.
     */
    internal val _orderUpdateFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val orderUpdateFlow: SharedFlow<NetWorkState> = _orderUpdateFlow.asSharedFlow()

    internal val _reOrderFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val reOrderFlow: SharedFlow<NetWorkState> = _reOrderFlow.asSharedFlow()
    /**
     * The order id is a String here, while the single-order lookups take an Int.
     */
    fun reOrder(orderId: String) = executeSharedApi(_reOrderFlow) {
        ordersCase.reOrder(orderId).onStart { _reOrderFlow.update { NetWorkState.LoadingState } }
            .onCompletion {
                _reOrderFlow.update { NetWorkState.SuccessApiState }
            }.catch { th ->
                _reOrderFlow.update { NetWorkState.ErrorState(th) }
            }.collectLatest { r ->
                _reOrderFlow.update {
                    NetWorkState.SuccessState(
                        r, 0, 0
                    )
                }
            }
    }

    /**
     * The checkout id goes to orderTrans, and the response is published on the order stream with
     * its record id and status.
     */
    fun orderByrCheckOut(checkoutId: String) = executeSharedApi(_orderFlow) {
        ordersCase.orderTrans(checkoutId).onStart { _orderFlow.update { NetWorkState.LoadingState } }
            .onCompletion {
                _orderFlow.update { NetWorkState.SuccessApiState }
            }.catch { th ->
                _orderFlow.update { NetWorkState.ErrorState(th) }
            }.collectLatest { r ->
                _orderFlow.update {
                    NetWorkState.SuccessState(
                        r, r.record?.id, r.record?.status
                    )
                }
            }
    }

    internal val _rateOrderFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val rateOrderFlow: SharedFlow<NetWorkState> = _rateOrderFlow.asSharedFlow()
    /**
     * All four inputs are nullable and forwarded unchanged to the rating use case.
     */
    fun rateOrder(orderId: String?, course: String?, comment: String?, rate: Float?) =
        executeSharedApi(
            _rateOrderFlow
        ) {
            ordersCase.rateOrder(orderId, course, comment, rate).onStart {
                _rateOrderFlow.update { NetWorkState.LoadingState }
            }.onCompletion {
                _rateOrderFlow.update { NetWorkState.SuccessApiState }
            }.catch { th ->
                _rateOrderFlow.update { NetWorkState.ErrorState(th) }
            }.collectLatest { r ->
                _rateOrderFlow.update {
                    NetWorkState.SuccessState(
                        r, 0, 0
                    )
                }
            }
        }

    /**
     * Holds the settings response from the menu use case, the only request here not made through
     * the cart use case.
     */
    internal val _settingsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val settingsFlow: SharedFlow<NetWorkState> = _settingsFlow.asSharedFlow()
    fun getSettings() = executeSharedApi(_settingsFlow) {
        // Here catch comes before onCompletion, so after an error is handled the flow finishes
        // normally and onCompletion then writes SuccessApiState.
        menuUseCase.getSettings().onStart {
            _settingsFlow.update { NetWorkState.LoadingState }
        }.catch { th ->
            _settingsFlow.update { NetWorkState.ErrorState(th) }
        }.onCompletion {
            // Runs after both success and handled failure, so on either path the last value is
            // SuccessApiState.
            _settingsFlow.update { NetWorkState.SuccessApiState }
        }.collectLatest { r ->
            _settingsFlow.update {
                NetWorkState.SuccessState(
                    r, 0, 0
                )
            }
        }
    }

}
