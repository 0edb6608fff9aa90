/*
 * Carries a single nullable string id and nothing else.
 */
package com.dormemex.app.data.model.chat_model

data class MessageFireBase(val id : String?)
