package com.dormemex.app.data.model.orders

import com.dormemex.app.data.model.address_model.PaginationInfo
import com.dormemex.app.data.model.currency.CommonInfo
import com.dormemex.app.data.model.order_model.Record

/**
 * One page of orders. commonInfo is read without a null check, so the answer must carry it.
 */
data class OrdersModel(
    val records: List<Record>? = null,
    val paginationInfo: PaginationInfo? = null,
    val commonInfo: CommonInfo
)
