/*
 * Parses an OkHttp error body as JSON and pulls out a message, or a key and message pair, by
 * probing shapes in a fixed order: a nested "data" object first, then a top-level "errors" array,
 * "error" string and "message" string. Both functions read the body with string(), which consumes
 * it, so only one of them can be called per body. Missing keys or wrong types make org.json throw
 * JSONException.
 */
package com.dormemex.utils.extention

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * For example, {"errors":[{"key":"email","value":"Taken"}]} returns "Taken". Inside "data", the
 * same probe order is applied to the nested object.
 */
fun ResponseBody.handleError(): String {
    val json = JSONObject(string())
    val errorMessage: String
    if (json.has("data")) {
        val data = json.getJSONObject("data")
        if (data.has("errors")) {
            // Only the first array element is read, and an empty array throws.
            val errorObject = data.getJSONArray("errors").getJSONObject(0)
            errorMessage = errorObject.getString("value")
            Log.e("errorMessage", errorMessage)
            errorObject.getString("key")

        } else if (data.has("error")) {
            errorMessage = data.getString("error")
        } else if (data.has("message")) {
            errorMessage = data.getString("message")
        } else {
            errorMessage = data.getJSONArray("error")
                .getJSONObject(0).getString("value")
        }

    } else if (json.has("errors")) {
        val errorObject = json.getJSONArray("errors").getJSONObject(0)
        errorMessage = errorObject.getString("value")
        Log.e("errorMessage", errorMessage)

        errorObject.getString("key")
    } else if (json.has("error")) {
        errorMessage = json.getString("error")


    } else if (json.has("message")) {
        errorMessage = json.getString("message")

    } else {
        errorMessage  = json.getJSONArray("error")
            .getJSONObject(0).getString("value")

    }
    return errorMessage
}

/**
 * Uses the same probe order as handleError but also returns a key. For the "error" and "message"
 * branches, the key is read from the same object as the message. So {"error":"Bad","key":"auth"}
 * yields CustomErrorThrow("auth", "Bad"), and a body without "key" throws.
 */
fun ResponseBody.handleErrorKey(): CustomErrorThrow {
    val body = string()
    val json = JSONObject(body)
    val errorMessage: CustomErrorThrow
    if (json.has("data")) {
        val data = json.getJSONObject("data")
        if (data.has("errors")) {
            val errorObject = data.getJSONArray("errors").getJSONObject(0)
            val msg = errorObject.getString("value")
            Log.e("errorMessage", msg)
            // Here the key comes from the first array element, not from the enclosing object.
            errorMessage = CustomErrorThrow(errorObject.getString("key"), msg)

        } else if (data.has("error")) {
            val msg = data.getString("error")
            errorMessage = CustomErrorThrow(data.getString("key"), msg)
        } else if (data.has("message")) {
            val msg = data.getString("message")
            errorMessage = CustomErrorThrow(data.getString("key"), msg)

        } else {
            val msg = data.getJSONArray("error").getJSONObject(0).getString("value")
            errorMessage = CustomErrorThrow(
                data.getString("key"),
                msg
            )
        }
    } else if (json.has("errors")) {
        val errorObject = json.getJSONArray("errors").getJSONObject(0)
        val msg = errorObject.getString("value")
        Log.e("errorMessage", msg)
        errorMessage = CustomErrorThrow(errorObject.getString("key"), msg)
    } else if (json.has("error")) {
        val msg = json.getString("error")
        errorMessage = CustomErrorThrow(json.getString("key"), msg)


    } else if (json.has("message")) {
        val msg = json.getString("message")
        errorMessage = CustomErrorThrow(json.getString("key"), msg)

    } else {
        val msg = json.getJSONArray("error").getJSONObject(0).getString("value")
        errorMessage = CustomErrorThrow(
            json.getString("key"), msg
        )

    }
    return errorMessage


}
