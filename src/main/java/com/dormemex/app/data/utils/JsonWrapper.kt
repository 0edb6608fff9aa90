/*
 * Wraps a JSONObject so handleError can test keys and read nested objects, arrays and strings.
 * getJSONObject returns another wrapper, and missing keys throw as they do in JSONObject.
 */
package com.dormemex.app.data.utils

import org.json.JSONArray
import org.json.JSONObject

class JsonWrapper(private val json: JSONObject) {

    constructor(jsonString: String) : this(JSONObject(jsonString))

    fun has(key: String): Boolean {
        return json.has(key)
    }

    fun getJSONObject(key: String): JsonWrapper {
        val jsonObject = json.getJSONObject(key)
        return JsonWrapper(jsonObject)
    }

    fun getJSONArray(key: String): JSONArray {
        val jsonArray = json.getJSONArray(key)
        return jsonArray
    }

    fun getString(key: String): String {
        val jsonString = json.getString(key)
        return jsonString
    }
}
