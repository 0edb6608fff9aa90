package com.dormemex.app.data.model.order_model

/**
 * The payment gateway's data for a payment. No screen reads it, so it keeps no fields.
 */
class TransactionData
