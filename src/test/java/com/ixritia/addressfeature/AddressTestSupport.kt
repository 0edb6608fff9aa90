/*
 * Helpers shared by the address tests. openAddressBook logs in through TestHost, runs the caller's
 * setup, and then builds and starts AddressActivity with Robolectric. seedAddress and addresses
 * send requests to the backend through TestHost.api. dialogTexts reads the visible text of the
 * dialog that is showing by walking its view tree.
 */
package com.ixritia.addressfeature

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dormemex.academy.TestHost
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the address tests: the logged-in user's address book, opened as Android would. */
object AddressTestSupport {
    /** Logs in through the app's login, runs [before] (e.g. seeding), and opens AddressActivity by its intent. */
    fun openAddressBook(before: () -> Unit = {}): AddressActivity {
        TestHost.login()
        // This runs after login and before the activity is built, so anything seeded here is
        // already on the backend when the screen first loads its list.
        before()
        return Robolectric.buildActivity(AddressActivity::class.java).setup().get()
    }

    /** An address of the logged-in user, added on the stand-in as another device would; gives its id. */
    fun seedAddress(address: String, city: Int = 1): Int {
        val form = mapOf("firstName" to "Sara", "lastName" to "Ali", "phone" to "501234567", "address" to address,
            "district" to "Olaya", "city" to "$city")
        // The id is read from the "record" object of the response. Every seeded address shares the
        // fixed name, phone and district, and differs only in its street text and city.
        return TestHost.api("POST", "addresses", form)["record"].asJsonObject["id"].asInt
    }

    /** The user's addresses on the stand-in. */
    fun addresses() = TestHost.api("GET", "addresses")["records"].asJsonArray.map { it.asJsonObject }

    /** Texts of the dialog on top, if any. */
    fun dialogTexts(): List<String> = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }
        ?.window?.decorView?.let { texts(it) } ?: emptyList()

    /**
     * The walk is depth-first and keeps child order, and blank texts are dropped. TextView is
     * matched before ViewGroup, so an EditText counts as text. A view tree with no TextView gives
     * an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
