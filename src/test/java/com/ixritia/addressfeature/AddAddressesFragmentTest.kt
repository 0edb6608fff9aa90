/*
 * Drives the address book activity opened by AddressTestSupport: adding an address with missing
 * and then complete fields, editing a seeded one, and filling the form from the device position.
 * Server state is read back through AddressTestSupport.addresses, so each test checks what was
 * actually saved, not just the screen. The map test swaps in location and geocoder shadows and
 * sets the GPS provider through the LocationManager shadow, so the position the form reads comes
 * from simulateLocation.
 */
package com.ixritia.addressfeature

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.location.GeocoderStandIn
import stubs.location.LocationServicesStandIn

/** J77: adding an address (each required field checked first), editing one, and the map (GPS) button. */
@RunWith(RobolectricTestRunner::class)
class AddAddressesFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * Extension helpers on the activity: text sets a field by id, and shown is true only for
     * VISIBLE, so INVISIBLE and GONE both count as hidden.
     */
    private fun AddressActivity.text(id: Int, value: String) = findViewById<EditText>(id).setText(value)
    private fun AddressActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun emptyFieldsShowTheirErrorsThenTheAddressIsAddedAndAwaitsItsCode() {
        val book = AddressTestSupport.openAddressBook()
        TestHost.idle(500)
        book.findViewById<View>(R.id.addAddressBtn).performClick()
        // Waits until the city dropdown has loaded its three choices from the server before
        // anything is typed.
        assertTrue(TestHost.idleUntil { book.findViewById<AutoCompleteTextView>(R.id.etCity)?.adapter?.count == 3 })
        val city = book.findViewById<AutoCompleteTextView>(R.id.etCity)

        val before = AddressTestSupport.addresses().size
        // Clears name and phone so every required field is empty when Complete is tapped.
        listOf(R.id.etFName, R.id.etLName, R.id.etPhone).forEach { book.text(it, "") }
        book.findViewById<View>(R.id.completeBtn).performClick()
        TestHost.idle(500)
        listOf(R.id.tvErrorFName, R.id.tvErrorLastName, R.id.tvErrorPhone, R.id.tvErrorCity, R.id.tvErrorAddress, R.id.tvErrorDistrict)
            .forEach { assertTrue(book.resources.getResourceEntryName(it), book.shown(it)) }
        // An invalid form must send nothing: the saved count is unchanged.
        assertEquals(before, AddressTestSupport.addresses().size)

        book.text(R.id.etFName, "Sara")
        book.text(R.id.etLName, "Ali")
        book.text(R.id.etPhone, "501234567")
        book.text(R.id.etAddress, "12 King Fahd Road")
        book.text(R.id.etDistrict, "Al Hamra")
        city.setText("Jeddah", false)
        // Setting the text alone does not choose a city; the listener is called directly for the
        // item at position 1.
        city.onItemClickListener.onItemClick(null, null, 1, 1)
        TestHost.idle(300)
        assertTrue(!book.shown(R.id.tvErrorFName) && !book.shown(R.id.tvErrorPhone) && !book.shown(R.id.tvErrorCity))
        book.findViewById<View>(R.id.completeBtn).performClick()
        // After saving, the screen shows a code entry (otp_view) whose texts mention the phone
        // number, and the saved address is checked as unverified.
        assertTrue(TestHost.idleUntil { TestHost.texts(book).any { it.contains("501234567") } && book.findViewById<View>(R.id.otp_view) != null })
        val saved = AddressTestSupport.addresses().single { it["address"].asString == "12 King Fahd Road" }
        assertEquals("Jeddah", saved["city"].asJsonObject["name"].asString)
        assertEquals(false, saved["isVerified"].asBoolean)
    }

    @Test
    fun editingAnAddressSendsTheChanges() {
        val book = AddressTestSupport.openAddressBook { AddressTestSupport.seedAddress("7 Tahlia Street", city = 1) }
        val list = book.findViewById<RecyclerView>(R.id.rvAddresses)
        assertTrue(TestHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        TestHost.idle(300)
        // Finds the row by its address text rather than by position, since other addresses may
        // already be listed.
        val row = (0 until list.adapter!!.itemCount).first {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.addressTextView).text == "7 Tahlia Street"
        }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.editTextView).performClick()
        TestHost.idle(500)
        assertEquals("7 Tahlia Street", book.findViewById<EditText>(R.id.etAddress).text.toString())
        book.text(R.id.etAddress, "9 Olaya Street")
        book.findViewById<View>(R.id.completeBtn).performClick()
        assertTrue(TestHost.idleUntil { AddressTestSupport.addresses().any { it["address"].asString == "9 Olaya Street" } })
        // Editing must replace the old address, not add a second one.
        assertTrue(AddressTestSupport.addresses().none { it["address"].asString == "7 Tahlia Street" })
    }

    /** The map (GPS) button: with GPS off it asks for it; with GPS on the device's position fills address and district. */
    @Test
    @Config(shadows = [LocationServicesStandIn::class, GeocoderStandIn::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun theMapButtonFillsTheAddressFromTheDevicesPosition() {
        // Permissions are granted before the activity opens, so the map button does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val book = AddressTestSupport.openAddressBook()
        val gps = shadowOf(book.getSystemService(LocationManager::class.java))
        TestHost.idle(500)
        book.findViewById<View>(R.id.addAddressBtn).performClick()
        TestHost.idle(500)

        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        book.findViewById<View>(R.id.mapBtn).performClick()
        TestHost.idle(300)
        // The GPS-off warning is the last shown dialog that holds active_location_btn; it is
        // dismissed so the next tap starts clean.
        val warning = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.active_location_btn) != null }
        assertTrue(warning.isShowing)
        warning.dismiss()

        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        book.findViewById<View>(R.id.mapBtn).performClick()
        // The position is given after the tap, so the form fills from a location that arrives
        // while the screen waits.
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.5440; longitude = 39.1735; time = System.currentTimeMillis() })
        assertTrue(TestHost.idleUntil { book.findViewById<EditText>(R.id.etDistrict).text.toString() == "Jeddah" })
        // Both fields come from the geocoder shadow's reverse lookup of that position.
        assertEquals("Tahlia Street, Al Andalus, Jeddah", book.findViewById<EditText>(R.id.etAddress).text.toString())
    }
}
