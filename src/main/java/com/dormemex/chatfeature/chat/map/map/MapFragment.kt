/*
 * Lets the user pick a point on a map and hand its coordinates and address back to the previous
 * screen. onViewCreated wires the map, buttons and location callback, and each onResume checks GPS
 * and permission before asking the fused provider for high-accuracy fixes. Each fix is stored and,
 * once the map is ready, moves the camera there. Whenever the camera stops, its center becomes
 * lat/lng and is reverse-geocoded off the main thread. The save button publishes that state as a
 * fragment result, and onStop removes the location updates.
 */
package com.dormemex.chatfeature.chat.map.map

import android.annotation.SuppressLint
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
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dormemex.app.base.BaseFragment
import com.dormemex.chatfeature.R
import com.dormemex.chatfeature.databinding.FragmentMapBinding
import com.dormemex.dialogs_utils.WarningPermissionDialog
import com.dormemex.utils.WorkaroundMapFragment
import com.dormemex.utils.extention.checkLocationPermissions
import com.dormemex.utils.extention.isGpsEnabled
import com.dormemex.utils.extention.show
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapFragment :
    BaseFragment(R.layout.fragment_map), OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    private lateinit var mMap: GoogleMap
    lateinit var binding: FragmentMapBinding

    /**
     * Built lazily on first use, and asks for a fix every 10 minutes (600000 ms) at high accuracy.
     */
    private val locationSettings by lazy {
        LocationRequest.create().apply {
            interval = TimeUnit.MINUTES.toMillis(10)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Replaced on every addMarker call; a successful geocode sets its title.
     */
    var markerOptions: MarkerOptions? = null
    /**
     * Holds the last reverse-geocoded text and stays null until a lookup succeeds; it is sent
     * under "location" on save.
     */
    var address: String? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private var location: Location? = null
    /**
     * Set by addMarker and overwritten by every camera-idle center, so save sends whatever the map
     * was last centered on.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0

    /**
     * With GPS off, it shows a dialog whose action opens the system location settings. With GPS
     * on, updates start only when the permission check reports true.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (context?.isGpsEnabled() == true) {
            activity?.checkLocationPermissions(locationCallBacks = {
                if (it) {
                    handleFusedLocation()
                }
            })
        } else {
            activity?.let { WarningPermissionDialog.show(it, onGrantAgain = { d ->
                navigateSettings()
                d.dismiss()
            }) }

        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array (an interrupted request) leaves the screen; any other result
        // re-runs the GPS and permission check.
        if (grantResults.isEmpty())
            findNavController().navigateUp()
        else {
        startLocationUpdates()
        }
    }
    @SuppressLint("MissingPermission")
    private fun handleFusedLocation() {
        // Kept in a field so stopLocationUpdates can remove the same callback; results arrive on
        // the main looper, so the callback may touch views.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
        fusedLocationClient.requestLocationUpdates(
            locationSettings, locationCallback, Looper.getMainLooper()
        )
    }

    private fun navigateSettings() {
        // Coming back from settings resumes the fragment, so onResume repeats the GPS check.
        startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMapBinding.bind(view)
        setupMap()
        setupActions()
        // Runs after setupMap, so this assignment of locationCallback is the one registered when
        // onResume requests updates.
        setupCallbackLocation()
        setupActions()
    }

    private fun setupActions() {
        // Before any fix has arrived, this falls back to 0.0, 0.0.
        binding.ivLocation.setOnClickListener { addMarker(location?.latitude ?: 0.0, location?.longitude ?: 0.0) }
        binding.saveBtn.setOnClickListener {
            // Publishes under key "address" with the keys lat, lng and location; location may be
            // null.
            setFragmentResult("address",
                bundleOf(
                    "lat" to lat,
                    "lng" to lng,
                    "location" to address
                )
            )
            findNavController().navigateUp()
        }
    }

    private fun setupMap() {
        // Nullable cast: if no child has this id, getMapAsync and the listener are skipped.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as WorkaroundMapFragment?
        mapFragment?.getMapAsync(this)
        try {
            MapsInitializer.initialize(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mapFragment?.setListener(object : WorkaroundMapFragment.OnTouchListener {
            private var isMultiTouch: Boolean? = false
            override fun onTouch() {
                // Keeps the parent view from intercepting touches, so drags go to the map.
                binding.root.requestDisallowInterceptTouchEvent(true)
            }

            override fun isMultiTouch(): Boolean? {
                return isMultiTouch
            }

            override fun setMultiTouch(isMultiTouch: Boolean?) {
                this.isMultiTouch = isMultiTouch
            }
        })
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(p0: LocationResult) {
                // Keeps only the newest fix from the batch.
                location = p0.locations.last()
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Every camera stop triggers a geocode of the map center.
        mMap.setOnCameraIdleListener(this)
        mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as WorkaroundMapFragment
        // Replaces the listener set in setupMap; this cast is non-null and throws if the child is
        // missing.
        mapFragment.setListener(object : WorkaroundMapFragment.OnTouchListener {
            private var isMultiTouch: Boolean? = true
            override fun onTouch() {
                binding.root.requestDisallowInterceptTouchEvent(true)
            }

            override fun isMultiTouch(): Boolean? {
                return isMultiTouch
            }

            override fun setMultiTouch(isMultiTouch: Boolean?) {
                this.isMultiTouch = isMultiTouch
            }
        })
        // Applies only when a fix arrived before the map was ready.
        location?.let {
            addMarker(it.latitude, it.longitude)
            binding.markerLay.show()
        }
        Log.e("location2", "${location?.latitude},${location?.longitude}")
    }

    @SuppressLint("MissingPermission")
    private fun setupCallbackLocation() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(p0: LocationResult) {
                location = p0.locations.last()
                // A fix that arrives before onMapReady is only stored; onMapReady uses it later.
                if (!::mMap.isInitialized) return
                addMarker(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                binding.markerLay.show()
                Log.e("location", "${location?.latitude},${location?.longitude}")
            }


        }
    }

    private fun addMarker(lat: Double, lng: Double) {
        // Removes everything drawn on the map before recentering.
        mMap.clear()
        this.lat = lat
        this.lng = lng
        markerOptions = MarkerOptions()
        val latlng = LatLng(lat, lng)
        markerOptions?.position(latlng)
        markerOptions?.draggable(false)
        // Zoom 13. When the animation ends, onCameraIdle fires and geocodes this same center.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13.0f))
    }

    private fun stopLocationUpdates() {
        // The client exists only after handleFusedLocation has run, for example not when
        // permission was refused.
        if (::fusedLocationClient.isInitialized)
            fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        startLocationUpdates()
    }

    override fun onStop() {
        super.onStop()
        // Paired with onResume, so updates run only while the fragment is visible.
        stopLocationUpdates()
    }

    override fun onCameraIdle() {
        // The camera target is the point at the center of the map.
        lat = mMap.cameraPosition.target.latitude
        lng = mMap.cameraPosition.target.longitude
        getAddressFromLocation(lat, lng)
    }

    private fun getAddressFromLocation(lat: Double, lng: Double) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Results are requested in the Arabic locale.
            val geocoder = Geocoder(requireContext(), Locale("ar"))
            try {
                // Asks for one result; the call blocks, which is why it runs on the IO dispatcher.
                val addressList = geocoder.getFromLocation(lat, lng, 1)
                if (!addressList.isNullOrEmpty()) {
                    val address = addressList[0]
                    // For example, "street line" + ", " + "city"; a null locality is appended as
                    // the text "null".
                    this@MapFragment.address = address.getAddressLine(0) + ", " + address.locality
                    // View updates must return to the main thread.
                    withContext(Dispatchers.Main) {
                        markerOptions?.title(this@MapFragment.address)
                        binding.aboveGroup.show()
                        binding.tvLocation.text = this@MapFragment.address
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught, and a failed lookup leaves the previous address and
                // label in place.
                Log.e("error", e.message ?: " cant detect location")
            }
        }
    }
}
