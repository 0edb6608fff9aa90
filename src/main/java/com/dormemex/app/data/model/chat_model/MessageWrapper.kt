/*
 * Wraps one optional Messages object under the field data, defaulting to null.
 */
package com.dormemex.app.data.model.chat_model

data class MessageWrapper(val data: Messages? = null)
