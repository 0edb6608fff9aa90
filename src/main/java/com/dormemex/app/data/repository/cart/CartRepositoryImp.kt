/*
 * Repository for cart, checkout and order operations. Each method wraps one call to CartApi,
 * OrderApi or UserApi in a cold Flow that emits the raw Retrofit Response once per collection.
 * Error handling and HTTP status checks are left to whoever collects the flow.
 */
package com.dormemex.app.data.repository.cart

import com.dormemex.app.data.cache.PreferencesGateway
import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.bill.BillModel
import com.dormemex.app.data.model.cart_model.CartChangesModel
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.remote.CartApi
import com.dormemex.app.data.remote.OrderApi
import com.dormemex.app.data.remote.UserApi
import com.dormemex.app.data.repository.base.BaseRepository

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

/**
 * Nothing is cached between calls. Each collection runs its flow block again and sends a new
 * request.
 */
class CartRepositoryImp @Inject constructor(
    val api: CartApi,
    private val userApi: UserApi, private val orderApi: OrderApi, private val db: PreferencesGateway,
    private val baseRepository: BaseRepository
) :  CartRepository {
    override fun addItemToCart(map: HashMap<String, Any>?, productId: String, quantity: String): Flow<Response<EndPointResponse<CartModel>>> = flow {
        // Without selected options the product is added by id and quantity only
        if (map.isNullOrEmpty())
            emit(api.addTOCartWithoutOption(productId, quantity))
        else
            emit(api.addItemToCart(HashMap(map)))
    }



    override fun createOrder(orderMethod: String?, paymentMethod: String?, address: Int?, shippingMethod: String?, branch: Int?, notes: String?, payFromWallet: Int?) = flow {
        // orderMethod must be non-null. A null value throws NullPointerException inside the flow
        // at collection time, before any request is sent.
        emit(orderApi.createOrder(orderMethod!!, paymentMethod,address,shippingMethod, branch, notes, payFromWallet))
    }
    override fun makePurchase(id: Int, paymentMethod: String?, payFromWallet: Int?, code: String?, type:String?) = flow {
        // Locale.ROOT keeps the lowercasing independent of the device language. For example, "I"
        // becomes "i" rather than a dotless i under a Turkish locale. A null type is passed
        // through as null.
        emit(orderApi.purchase(id, paymentMethod,payFromWallet, type?.lowercase(Locale.ROOT),code))
    }
    override fun cart() = flow {
        emit(api.cart())
    }
    override fun orders(page: Int?,type:String) = flow {
        emit(orderApi.orders(page,type))
    }

    override fun paymentMethods(id: String, type: String,code:String?) = flow {
        // Unlike makePurchase, type cannot be null here, so it is always sent lowercased.
        emit(api.paymentsCheckout(id, type.lowercase(Locale.ROOT),code))
    }

    override fun order(orderId: String) = flow {
        emit(orderApi.order(orderId))
    }

    override fun orderTransaction(checkOutId: String) = flow {
        emit(orderApi.getOrdertByCheckOutId(checkOutId))
    }

    override fun reOrder(orderId: String) = flow {
        emit(orderApi.reOrder(orderId))
    }

    override fun rateOrder(orderId: String?, course: String?, comment: String?, rate: Float?) = flow {
        emit(userApi.rate(orderId,course,comment,rate))
    }

    override fun updateItemCart(productId: String, quantity: String) = flow {
        emit(api.updateItemCart(productId,quantity))
    }

    override fun removeItemCart(productId: String) = flow {
        emit(api.removeItemCart(productId))
    }

    override fun bill(orderMethode: String, address: Int?,shipping:String?, payFromWallet: Int?) = flow {
        emit(orderApi.bill(orderMethode,address,shipping,payFromWallet))
    }

    /**
     * Emits only the clear-cart response. The updated cart contents come from collecting cart()
     * again.
     */
    override fun clearCart() = flow {
        emit(api.clearCart())
    }

    override fun addCoupon(code: String) = flow {
        emit(api.addCoupon(code))
    }

    override fun removeCoupon() = flow {
        emit(api.removeCoupon())
    }

    override fun getCartChanges() = flow {
        emit(api.getCartChanges())
    }

    override fun markAsSeenChanges() = flow {
        emit(api.markAsSeenChanges())
    }


}
