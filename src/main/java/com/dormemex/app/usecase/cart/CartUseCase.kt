/*
 * Wraps CartRepository calls for the cart, coupons, billing, checkout and order history, and turns
 * the repository's response flows into flows of model data. Most methods hand off to
 * transformResponseData. addToCart and addCoupon instead collect the raw responses themselves and
 * throw a string error key for each failing status. Several nullable parameters are
 * force-unwrapped before they reach the repository, so callers must pass non-null values for them.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.bill.BillModel
import com.dormemex.app.data.model.cart_model.CartChangesModel
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.model.cart_model.TotalPrice
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.cart.CartRepository
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import com.dormemex.app.usecase.transformResponseData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CartUseCase @Inject constructor(
    private val baseRepository: BaseRepository,
    private val repository: CartRepository,
) {


    /**
     * These three values are read from BaseRepository once, when the use case is built, so they
     * keep the values from that moment for the object's lifetime.
     */
    val isLogin : Boolean = baseRepository.isLogin()
    val user : UserModel? = baseRepository.loadUser()
    val lang : String = baseRepository.getLang()

    // Adds an item to the cart; failed responses are mapped to error keys

    suspend fun addToCart(productId: Int, quantity: Int = 1, map: HashMap<String, Any>? = null): Flow<CartModel> {
        return flow {
            // Product id and quantity go to the repository as strings. On success, the body's data
            // is cast to CartModel, and data!! throws if the body carries no data.
            repository.addItemToCart(map, productId.toString(), quantity.toString()).collect { response ->
                if (response.isSuccessful && response.body() != null) {
                    emit((response.body() as EndPointResponse<*>?)?.data!! as CartModel)
                } else {
                    // This is checked before the next branch so that handleError only ever
                    // receives a body that is present and not known to be empty. For example, a
                    // 400 with a zero-length body gives "bad_request", while a 400 with content
                    // gives whatever handleError extracts from it.
                    if (response.code() == 400 && (response.errorBody() == null || response.errorBody()?.contentLength() == 0L)) {
                        throw Throwable("bad_request")
                    }
                    if (response.code() == 400 && response.errorBody() != null) {
                        throw Throwable(handleError(response.errorBody()!!))
                    } else if (response.code() == 401) {
                        throw Throwable("unAuthroized")
                    } else if (response.code() == 404) {
                        throw Throwable("not_found")
                    } else if (response.code() == 500) {
                        throw Throwable("serverError")
                    } else if (response.code() == 503) {
                        throw Throwable("maintenanceMode")
                    } else {
                        // Any other failing status, such as 403 or 502, goes to handleException
                        // with an empty Throwable, and its result is thrown.
                        throw handleException(Throwable())
                    }
                }
            }
        }
    }
    /**
     * Here id!! and type!! are evaluated only when the flow is collected, so a null fails at
     * collection time. The emitted pairs come from transformPaymentMethods, which receives the
     * repository's result.
     */
    suspend fun paymentMethods(id: String?, type: String?, code: String? = null): Flow<Pair<List<PaymentMethodInfo> , TotalPrice?>> = flow { transformPaymentMethods(repository.paymentMethods(id!!,type!!,code)) }
    /**
     * Like the one-line methods below, this relies on transformResponseData to map the response
     * flow to the model type.
     */
    suspend fun cart(): Flow<CartModel> = repository.cart().transformResponseData()
    suspend fun updateItemCart(productId: Int, quantity: Int = 1): Flow<CartModel> = repository.updateItemCart(productId.toString(), quantity.toString()).transformResponseData()
    suspend fun removeItemCart(productId: Int): Flow<CartModel> = repository.removeItemCart(productId.toString()).transformResponseData()
    suspend fun clear(): Flow<CartModel> = repository.clearCart().transformResponseData()
    /**
     * Unlike in paymentMethods, code!! sits inside the flow block, so a null code throws only when
     * the flow is collected. Failures map to the same keys as in addToCart.
     */
    suspend fun addCoupon(code: String?): Flow<CartModel> {
        return flow {
            repository.addCoupon(code!!).collect { response ->
                if (response.isSuccessful && response.body() != null) {
                    emit((response.body() as EndPointResponse<*>?)?.data!! as CartModel)
                } else {
                    if (response.code() == 400 && (response.errorBody() == null || response.errorBody()?.contentLength() == 0L)) {
                        throw Throwable("bad_request")
                    }
                    if (response.code() == 400 && response.errorBody() != null) {
                        throw Throwable(handleError(response.errorBody()!!))
                    } else if (response.code() == 401) {
                        throw Throwable("unAuthroized")
                    } else if (response.code() == 404) {
                        throw Throwable("not_found")
                    } else if (response.code() == 500) {
                        throw Throwable("serverError")
                    } else if (response.code() == 503) {
                        throw Throwable("maintenanceMode")
                    } else {
                        throw handleException(Throwable())
                    }
                }
            }
        }
    }

    suspend fun removeCoupon(): Flow<CartModel> = repository.removeCoupon().transformResponseData()

    /**
     * Because this is an expression body, orderMethode!! is evaluated as soon as bill is called,
     * before any flow exists.
     */
    suspend fun bill(orderMethode: String?, address: Int?, shipping: String? = null,payFromWallet:Int?=null): Flow<BillModel> = repository.bill(orderMethode!!, address, shipping,payFromWallet).transformResponseData()
    suspend fun orders(page: Int?, type: String?): Flow<OrdersModel> = repository.orders(page, type!!).transformResponseData()
    /**
     * A null orderId becomes the text "null" through Kotlin's nullable toString.
     */
    suspend fun order(orderId: Int?): Flow<OrderModel> = repository.order(orderId.toString()).transformResponseData()
    suspend fun createOrder(orderMethod: String?, paymentMethod: String? = null, address: Int? = null, shippingMethod: String? = null, branch: Int? = null, notes: String? = null,payFromWallet: Int? = null): Flow<OrderModel> = repository.createOrder(orderMethod, paymentMethod, address, shippingMethod, branch, notes,payFromWallet).transformResponseData()
    /**
     * The type defaults to the COURSE constant's name. The repository takes code before type, so
     * the argument order differs from this signature.
     */
    suspend fun makePurchase(id: Int, paymentMethod: String? = null,payFromWallet: Int? = null,type:String =Constants_Api.TYPES.COURSE.name,code:String?=null): Flow<OrderModel> = repository.makePurchase(id, paymentMethod,payFromWallet,code,type).transformResponseData()
    suspend fun reOrder(orderId: String?): Flow<Any> = repository.reOrder(orderId!!).transformResponseData()
    suspend fun rateOrder(orderId: String?, course: String?, comment: String?, rate: Float?): Flow<Any> =
        repository.rateOrder(orderId, course, comment, rate).transformResponseData()
    suspend fun orderTrans(checkout: String?): Flow<OrderModel> = repository.orderTransaction(checkout!!).transformResponseData()

    /**
     * cartChanges fetches pending cart changes, and markChanges reports them as seen. Both return
     * CartChangesModel.
     */
    suspend fun cartChanges():Flow<CartChangesModel> = repository.getCartChanges().transformResponseData()
    suspend fun markChanges(): Flow<CartChangesModel> = repository.markAsSeenChanges().transformResponseData()
}
