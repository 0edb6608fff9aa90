/*
 * Turns an OkHttp ResponseBody into JSON. getJson builds a JSONObject, and handleError pulls one
 * readable message out of an error body, looking inside a "data" object when present and otherwise
 * at the top level.
 */
@file:JvmName("GsonExtKt")

package com.dormemex.app.data.utils

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Malformed JSON throws, and the exception reaches the caller unchanged.
 */
fun getJson(responseBody : ResponseBody):JSONObject{
    try {
       return JSONObject(responseBody.string())
    }catch (e:Exception){
       throw e
    }
}
/**
 * Reads the body with string(), which consumes it, so the body can't be read again afterwards.
 * Within the chosen object it prefers the first "errors" entry's "value", then an "error" string,
 * then "message"; {"data":{"errors":[{"key":"email","value":"taken"}]}} gives "taken".
 */
fun ResponseBody.handleError():String {
    var errorMessage = ""
    val json = JsonWrapper(this.string())
    if (json.has("data")) {
        val newJson =json.getJSONObject("data")
        errorMessage = if (newJson.has("errors")){
            // getJSONObject(0) throws on an empty errors array.
            val errorArray = newJson.getJSONArray("errors").getJSONObject(0)
            val errorValue = errorArray.getString("value").apply {
                Log.e("errorMessage", this)
            }
            errorArray.getString("key")
            errorValue
        }else if (newJson.has("error")) {
            newJson.getString("error")
        } else if (newJson.has("message"))
            newJson.getString("message")
        else {
            val errorArray = newJson.getJSONArray("error").getJSONObject(0)
            errorArray.getString("value")
        }
    }else{
        errorMessage = if (json.has("errors")){
            val errorArray = json.getJSONArray("errors").getJSONObject(0)
            val errorValue = errorArray.getString("value").apply {
                Log.e("errorMessage", this)
            }
            errorArray.getString("key")
            errorValue
        }else if (json.has("error")) {
            json.getString("error")
        } else if (json.has("message"))
            json.getString("message")
        else {
            val errorArray = json.getJSONArray("error").getJSONObject(0)
            errorArray.getString("value")
        }
    }

    return errorMessage
}

/** The same parsing for callers that pass the body as an argument. */
@JvmName("handleErrorOf")
fun handleError(responseBody: ResponseBody): String = responseBody.handleError()
