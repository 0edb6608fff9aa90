package com.dormemex.app.data.model

import com.dormemex.app.data.model.currency.CommonInfo

/**
 * The wallet page: the customer (for walletBalance), the transactions and the currency.
 */
data class WalletModel(
    val customer: UserModel? = null,
    val records: List<WalletItem>? = null,
    val commonInfo: CommonInfo? = null
)
