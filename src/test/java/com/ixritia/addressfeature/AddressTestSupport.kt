package com.ixritia.addressfeature

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dormemex.academy.TestHost
import com.dormemex.app.base.BaseActivity
import com.google.gson.JsonParser
import dagger.hilt.EntryPoints
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the address tests: the logged-in user's address book, opened as Android would. */
object AddressTestSupport {
    private val http = OkHttpClient()

    private val token: String
        get() = EntryPoints.get(RuntimeEnvironment.getApplication(), BaseActivity.BaseActivityEntryPoint::class.java)
            .getBaseRepository().getToken()

    /** Logs in through the app's login, runs [before] (e.g. seeding), and opens AddressActivity by its intent. */
    fun openAddressBook(before: () -> Unit = {}): AddressActivity {
        TestHost.login()
        before()
        return Robolectric.buildActivity(AddressActivity::class.java).setup().get()
    }

    /** An address of the logged-in user, added on the stand-in as another device would; gives its id. */
    fun seedAddress(address: String, city: Int = 1): Int {
        val body = FormBody.Builder().add("firstName", "Sara").add("lastName", "Ali").add("phone", "501234567")
            .add("address", address).add("district", "Olaya").add("city", "$city").build()
        return JsonParser.parseString(call(Request.Builder().url(TestHost.server.baseUrl() + "addresses").post(body)))
            .asJsonObject["data"].asJsonObject["record"].asJsonObject["id"].asInt
    }

    /** The user's addresses on the stand-in. */
    fun addresses() = JsonParser.parseString(call(Request.Builder().url(TestHost.server.baseUrl() + "addresses")))
        .asJsonObject["data"].asJsonObject["records"].asJsonArray.map { it.asJsonObject }

    private fun call(request: Request.Builder) = http.newCall(
        request.header("Accept", "application/json").header("Authorization", "Bearer $token").build()
    ).execute().use { it.body!!.string() }

    /** Texts of the dialog on top, if any. */
    fun dialogTexts(): List<String> = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }
        ?.window?.decorView?.let { texts(it) } ?: emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
