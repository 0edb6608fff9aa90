/*
 * Describes one order as Gson reads it from JSON: its status texts, prices, vendor, items, invoice
 * and book PDFs, payment, shipping, address, branch and status history, with price lines held as
 * Total entries. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves its property null, and callers must check each property before using it.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.address_model.AddressItem
import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.model.orders.ShippingMethods
import com.dormemex.app.data.model.orders.StatusLogItem

data class Record(
        @SerializedName("status") val status: String? = null,
        @SerializedName("language") val language: String? = null,
        @SerializedName("notes") val notes: String? = null,
        @SerializedName("orderMethod") val orderMethod: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("itemId") val itemId: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("totalPrice") val totalPrice: Float? = null,
        @SerializedName("reviewed") val reviewed: Boolean? = null,
        @SerializedName("totals") val totals: List<Total>? = null,
        @SerializedName("vendor") val vendor: Vendor? = null,
        @SerializedName("invoice") val invoice: Invoice? = null,
        @SerializedName("createdAt") val createdAt: CreatedAt? = null,
        @SerializedName("items") val items: List<Item>? = null,
        @SerializedName("orderColor") val orderColor: String? = null,
        @SerializedName("statusLabel") val statusLabel: String? = null,
        @SerializedName("textStatus") val textStatus: String? = null,
        @SerializedName("lastStatusNotes") val lastStatusNotes: String? = null,
        @SerializedName("totalFinalPrice") val totalFinalPrice: Total? = null,
        @SerializedName("invoicePdf") val invoicePdf: InVoicePDF? = null,
        @SerializedName("bookPdf") val bookPdf: InVoicePDF? = null,
        @SerializedName("payment") val paymentMethod: PaymentMethodInfo? = null,
        val shippingMethod: ShippingMethods? = null,
        val address: AddressItem? = null,
        val branch: Branch? = null,
        val statusLog: List<StatusLogItem>? = null
) {
    /** A record that holds only the order id, passed as JSON to the order details screen. */
    constructor(orderId: Int) : this(id = orderId)
}
