/*
 * Names message type strings; PDF is "attachment" and FILES "attachments", matching the JSON keys
 * Messages maps to file and files.
 */
package com.dormemex.app.data.model.chat_model

object MessageType {
    val IMG = "image"
    val AUDIO = "audio"
    val VIDEO  = "video"
    val RECORD  = "record"
    val TXT  = "text"
    val LOCATION  = "location"
    val PDF  = "attachment"
    val FILES  = "attachments"
}
