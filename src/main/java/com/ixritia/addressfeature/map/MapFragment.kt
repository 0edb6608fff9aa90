/*
 * Lets the user pick a point on a map and returns its geocoded text to the previous screen. On
 * resume it checks GPS and the location permission, then asks the fused location client for
 * updates; each fix animates the camera to that spot. Whenever the camera settles, whether after a
 * fix or after the user pans, the centre is geocoded on an IO coroutine. The result is stored in
 * address and district and shown on screen. The save button publishes those two fields as a
 * fragment result and then navigates up.
 */
package com.ixritia.addressfeature.map

import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.ixritia.addressfeature.R
import com.ixritia.addressfeature.databinding.FragmentMapBinding
import com.ixritia.addressfeature.insert.createLocationSettings
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.dialogs_utils.WarningPermissionDialog
import com.dormemex.utils.WorkaroundMapFragment
import com.dormemex.utils.extention.checkLocationPermissions
import com.dormemex.utils.extention.isGpsEnabled
import com.dormemex.utils.extention.show
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Map screen of the address form: the camera centre is the picked point, and saving hands its
 * geocoded address and district back to AddAddressesFragment under the "address" result key.
 */
class MapFragment : BaseFragment(R.layout.fragment_map), OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    val binding by FragmentViewBindingDelegate(FragmentMapBinding::class.java, this)
    private var mMap: GoogleMap? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Built on first use in handleFusedLocation, then reused for every later request.
     */
    private val locationSettings by lazy { createLocationSettings() }
    private var location: Location? = null
    /**
     * address and district stay null until a geocode succeeds, so saving before that sends null
     * under both keys.
     */
    private var address: String? = null
    private var district: String? = null

    /** Each fix recentres the camera, which ends in onCameraIdle and a new geocode. */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the newest fix in the batch is kept; the earlier ones are dropped.
            location = locationResult.locations.last()
            location?.let { moveCamera(it.latitude, it.longitude) }
            binding.markerLay.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMap()
        setupActions()
    }

    private fun setupMap() {
        // The cast is nullable, so if R.id.map holds no fragment, neither the map callback nor the
        // touch listener is set, and mMap stays null.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment?
        mapFragment?.getMapAsync(this)
        // While the map is touched the scroll view must not take the gesture, so dragging pans the map.
        mapFragment?.setListener(object : WorkaroundMapFragment.OnTouchListener {
            private var isMultiTouch: Boolean? = false
            override fun onTouch() = binding.root.requestDisallowInterceptTouchEvent(true)
            override fun isMultiTouch(): Boolean? = isMultiTouch
            override fun setMultiTouch(isMultiTouch: Boolean?) {
                this.isMultiTouch = isMultiTouch
            }
        })
    }

    private fun setupActions() {
        // Does nothing before the first fix, because location is still null.
        binding.ivLocation.setOnClickListener { location?.let { moveCamera(it.latitude, it.longitude) } }
        binding.saveBtn.setOnClickListener {
            // Sends the values from the last geocode that finished.
            setFragmentResult("address", bundleOf("location" to address, "district" to district))
            findNavController().navigateUp()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        // With this listener, every camera stop, including the end of an animateCamera, calls
        // onCameraIdle.
        googleMap.setOnCameraIdleListener(this)
    }

    private fun moveCamera(lat: Double, lng: Double) {
        // Zoom level 13 is applied on every recentre, which replaces any zoom the user chose.
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 13.0f))
    }

    /** The point under the camera centre is the pick, whether reached by a fix or by panning. */
    override fun onCameraIdle() {
        // Before onMapReady, mMap is null, and the call returns without geocoding.
        val target = mMap?.cameraPosition?.target ?: return
        getAddressFromLocation(target.latitude, target.longitude)
    }

    /** GPS must be on before the permission is asked; otherwise the user is sent to the settings. */
    private fun startLocationUpdates() {
        // A null context fails this test; the else branch then does nothing if activity is also
        // null.
        if (context?.isGpsEnabled() == true) {
            activity?.checkLocationPermissions { granted ->
                if (granted) handleFusedLocation()
            }
        } else activity?.let {
            WarningPermissionDialog.show(it) { dialog ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100)
                dialog.dismiss()
            }
        }
    }

    private fun handleFusedLocation() {
        // The field is reassigned on every start, so onStop removes updates through the most
        // recent client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Callbacks arrive on the main looper, so locationCallback can write to binding directly.
        fusedLocationClient.requestLocationUpdates(locationSettings, locationCallback, Looper.getMainLooper())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the location settings screen checks GPS and
        // the permission again.
        startLocationUpdates()
    }

    override fun onStop() {
        super.onStop()
        // The check covers a stop that happens before any update was requested, when the lateinit
        // field was never set.
        if (::fusedLocationClient.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun getAddressFromLocation(lat: Double, lng: Double) {
        // Geocoder.getFromLocation blocks, so it runs on Dispatchers.IO; the coroutine belongs to
        // the fragment's lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Asks for at most one result, with Arabic as the locale of the returned text.
                val found = Geocoder(requireContext(), Locale("ar")).getFromLocation(lat, lng, 1)
                if (!found.isNullOrEmpty()) {
                    // For example, an address line X in locality Y gives the address X, Y and the
                    // district Y.
                    address = found[0].getAddressLine(0) + ", " + found[0].locality
                    district = found[0].locality
                    // Views may be changed only on the main thread, so the code switches back
                    // before it writes tvLocation.
                    withContext(Dispatchers.Main) {
                        binding.tvLocation.text = address
                        binding.aboveGroup.show()
                    }
                }
            } catch (e: IOException) {
                // If the exception has no message, a fixed text is logged instead.
                Log.e("error", e.message ?: " cant detect location")
            }
        }
    }
}
