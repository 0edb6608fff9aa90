package com.dormemex.app.data.model.bank_accounts_model

/**
 * The store's bank accounts. No screen reads an entry's fields, so entries keep Gson's map shape.
 */
data class BankAccountsModel(
    val records: List<Any>? = null
)
