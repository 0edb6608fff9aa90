/*
 * Stores and reads typed values in one private SharedPreferences file named "PREFERENCES_NAME",
 * opened through the injected application context. save and load choose the matching put or get
 * call from the reified type. UserModel and SearchHistory are stored as Gson JSON strings. A key
 * should be read with the same T it was saved with. clearAll, isSaved and remove act on the same
 * file.
 */
package com.dormemex.app.data.cache

import android.content.Context
import com.google.gson.Gson
import com.dormemex.app.data.model.SearchHistory
import com.dormemex.app.data.model.UserModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PreferencesGateway @Inject constructor(
    @ApplicationContext val context: Context,
) {

    inline fun <reified T> save(key: String, value: T) {
        val editor = context.getSharedPreferences(
            "PREFERENCES_NAME", Context.MODE_PRIVATE
        ).edit()

        // Matching compares the exact class, so a type not listed, such as Double or a List,
        // throws before anything is written.
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Int::class -> editor.putInt(key, value as Int)
            Long::class -> editor.putLong(key, value as Long)
            Float::class -> editor.putFloat(key, value as Float)
            String::class -> editor.putString(key, value as String)
            UserModel::class -> editor.putString(key, Gson().toJson(value, T::class.java))
            SearchHistory::class -> editor.putString(key, Gson().toJson(value, T::class.java))
            else -> throw UnsupportedOperationException("not supported preferences type")
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following load sees the new value.
        editor.apply()
    }


    /**
     * A key saved as one type and read as another makes the SharedPreferences getter throw
     * ClassCastException.
     */
    inline fun <reified T> load(key: String, defaultValue: T): T {
        val sharedPreferences = context.getSharedPreferences(
            "PREFERENCES_NAME", Context.MODE_PRIVATE
        )

        return when (T::class) {
            // For UserModel a missing key gives null here, and defaultValue is never consulted.
            UserModel::class -> sharedPreferences.getString(key, null)?.let {
                Gson().fromJson(
                    it,
                    T::class.java
                )
            }
            Boolean::class -> sharedPreferences.getBoolean(key, defaultValue as Boolean)
            Int::class -> sharedPreferences.getInt(key, defaultValue as Int)
            Long::class -> sharedPreferences.getLong(key, defaultValue as Long)
            Float::class -> sharedPreferences.getFloat(key, defaultValue as Float)
            String::class -> sharedPreferences.getString(key, defaultValue as String)
            // The default is serialised to JSON and passed as the fallback, so a missing key
            // decodes to a fresh object equal in content to defaultValue.
            SearchHistory::class -> sharedPreferences.getString(
                key, Gson().toJson(defaultValue, T::class.java)
            )?.let {
                Gson().fromJson(
                    it,
                    T::class.java
                )
            }
            else -> throw UnsupportedOperationException("not supported preferences type")
        } as T
    }

    /**
     * Removes every key in the file, including any saved UserModel and SearchHistory.
     */
    fun clearAll() {
        context.getSharedPreferences(
            "PREFERENCES_NAME",
            Context.MODE_PRIVATE
        ).edit()
            .clear().apply()
    }

    /**
     * Checks only for the key's presence, whatever type its value was saved as.
     */
    fun isSaved(key: String): Boolean {
        val sharedPreferences = context.getSharedPreferences(
            "PREFERENCES_NAME", Context.MODE_PRIVATE
        )

        return sharedPreferences.contains(key)
    }

    fun remove(key: String) {
        val editor = context.getSharedPreferences(
            "PREFERENCES_NAME", Context.MODE_PRIVATE
        ).edit()

        editor.remove(key)

        editor.apply()
    }

}
