/*
 * Pairs an invoice PDF's url and file name; both start null and can be set later.
 */
package com.dormemex.app.data.model.order_model

data class InVoicePDF (
    var url:String? = null,
    var fileName :String? = null
)
