/*
 * Runs a form for creating or editing an address. An address passed as a JSON string argument puts
 * the screen in edit mode and prefills the fields from it; without one, the fields come from draft
 * values in the activity-scoped AddressViewModel and the user profile. Submitting sends an add or
 * update request and then starts live validation of each field. Results arrive on shared flows: an
 * address whose OTP is not verified goes to the verify screen, and a verified one clears the draft
 * and navigates up. A map button gets the device location, reverse-geocodes it off the main thread
 * and applies the result, and Constants_Api.IS_NAME_SINGLE_WORD chooses between one name field and
 * separate first and last name fields.
 */
package com.ixritia.addressfeature.insert

import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.ixritia.addressfeature.R
import com.ixritia.addressfeature.addresses.viewmodel.AddressViewModel
import com.ixritia.addressfeature.databinding.FragmentAddAddressesBinding
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.address_model.AddressItem
import com.dormemex.app.data.model.cities_model.CityItem
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.dialogs_utils.WarningPermissionDialog
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.checkLocationPermissions
import com.dormemex.utils.extention.getContent
import com.dormemex.utils.extention.isGpsEnabled
import com.dormemex.utils.extention.setMyAdapter
import com.dormemex.utils.extention.toInt
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddAddressesFragment : BaseFragment(R.layout.fragment_add_addresses) {
    val binding by FragmentViewBindingDelegate(FragmentAddAddressesBinding::class.java, this)
    /**
     * Activity-scoped, so the draft fields (address, phone, names, city, isDefault, isEdit) are
     * shared with other fragments of the same activity and outlive this fragment's view.
     */
    val viewModel: AddressViewModel by activityViewModels()
    /**
     * Fragment-scoped; it supplies the name and phone validation flows, while city, address and
     * district validation go through viewModel.
     */
    val registerViewModel: RegisterViewModel by viewModels()
    private val args: AddAddressesFragmentArgs by navArgs()
    /**
     * Non-null only when an address was passed in to edit; it drives isEdit, the prefill branch in
     * setPreAddress and the id sent by sendRequestEditAddress.
     */
    private var address: AddressItem? = null
    /**
     * Latest fix from the fused location callback; it stays 0.0 until a result arrives, and is set
     * to 0.0 when the result's location is null.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0

    /**
     * City picked from the dropdown, or taken from the edited address or the draft; requests send
     * its id, or 0 when it is null.
     */
    private var selectedCity: CityItem? = null

    /**
     * Assigned only in handleFusedLocation, right after locationCallback, so once this is
     * initialized the callback is too; stopLocationUpdates relies on that when it checks only this
     * field.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    private var location: Location? = null
    var gbsAddress: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        address = arguments?.getString(Bundle_Keys.ADDRESS)?.let {
            Gson().fromJson(it, AddressItem::class.java)
        }
        Log.e("TAG", "onViewCreated: $address")
        // completeBtn reads this flag to choose between the add request and the update request.
        viewModel.isEdit = address != null

        // setPreAddress must run after address is parsed above, because it branches on it; the
        // result collectors in setupObservables are registered before sendRequestCities fires the
        // cities request.
        setMapResult()
        setPreAddress()
        setupActions()
        setupObservablesValidations()
        setupObservables()
        sendRequestCities()
        setupToolbar()
        // Bound to viewLifecycleOwner, so the callback is removed with the view; system back and
        // the toolbar arrow both go through handleBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBack()
        }
        setupNameOrFirstNameLayout()
    }

    /**
     * From the cart it goes back one step; otherwise it pops everything above addressFragment and
     * leaves addressFragment itself on the stack, because inclusive is false.
     */
    private fun handleBack() {
        if (args.fromCart) {
            findNavController().navigateUp()
        } else {
            findNavController().popBackStack(R.id.addressFragment, false)
        }
    }
    private fun setupToolbar() {
        binding.toolbarAddress.tvTitle.text = getString(R.string.add_your_address)
        binding.toolbarAddress.ivBack.setOnClickListener {
            handleBack()
        }
    }
    private fun sendRequestCities() {
        viewModel.cities()
    }

    private fun setupObservables() {
        // Each flow's payload is cast to the type its handler expects: a single AddressItem for
        // add and edit, and a list of CityItem for cities.
        handleSharedFlow(
            viewModel.addressesFlow,
            onSuccess = { handleAddAddress(it as AddressItem) }
        )
        handleSharedFlow(
            viewModel.editAddressesFlow,
            onSuccess = { handleEditAddress(it as AddressItem) }
        )
        handleSharedFlow(
            viewModel.citiesFlow,
            onSuccess = { handleCities(it as List<CityItem>) }
        )
    }

    /**
     * The dropdown shows only names, so a pick is mapped back to a city by name, and the first
     * match wins if names repeat; for example, with cities [(3,"A"), (5,"B")], picking "B" sets
     * selectedCity to id 5 and validates "B".
     */
    private fun handleCities(data: List<CityItem>) {
        val list = data.map { it.name }
        setSpinner(list, binding.etCity, 0) { item ->
            selectedCity = data.firstOrNull { it.name == item }
            viewModel.isValidCityFlow(selectedCity!!.name)
        }

    }

    private fun setSpinner(
        data: List<String>,
        etLay: androidx.appcompat.widget.AppCompatAutoCompleteTextView,
        indexPos: Int? = 0,
        callSomeThing: (String) -> Unit,
    ) {
        val adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_1, data
        )
        // With an empty list no adapter is attached, so no pick callback can fire and selectedCity
        // keeps its previous value.
        if (data.isEmpty()) return
        etLay.setMyAdapter(
            data = data,
            adapter = adapter,
            dropdown = true,
            onItemClickListener = { callSomeThing(it) }
        )
    }

    /**
     * A null isOtpVerified counts as unverified, so the flow continues to the verify screen; only
     * an explicit true ends with the success message and the return.
     */
    private fun handleAddAddress(address: AddressItem) {
        if (address.isOtpVerified == true) {
            val msg = getString(R.string.address_add_successfully)
            showSuccessMsg(msg)
            clearData()
            findNavController().navigateUp()
        } else {
            navigateToVerify(address)
        }
    }

    private fun handleEditAddress(address: AddressItem) {
        if (address.isOtpVerified == true) {
            val msg = getString(R.string.address_edit_successfully)
            showSuccessMsg(msg)
            clearData()
            findNavController().navigateUp()
        } else {
            navigateToVerify(address)
        }
    }

    /**
     * Resets the shared draft so the next time the form opens it starts from profile values and in
     * add mode; this matters because viewModel outlives this fragment.
     */
    private fun clearData() {
        viewModel.address = null
        viewModel.firstName = null
        viewModel.lastName = null
        viewModel.phone = null
        viewModel.district = null
        viewModel.selectedCity = null
        viewModel.isDefault = false
        viewModel.isEdit = false
    }

    /**
     * The address id goes as a string under ADDRESS, and fromCart is forwarded so the verify step
     * receives the same origin flag.
     */
    private fun navigateToVerify(address: AddressItem) {
        findNavController().navigate(
            R.id.action_global_verifyFragment, bundleOf(
                Bundle_Keys.PHONE_MAIL to address.phone,
                Bundle_Keys.ADDRESS to address.id.toString(),
                Bundle_Keys.FROM_CART to args.fromCart
            )
        )
    }

    /**
     * Only the name collectors that match the current name layout are started, mirroring the
     * fields that setUpValidations feeds.
     */
    private fun setupObservablesValidations() {
        if (Constants_Api.IS_NAME_SINGLE_WORD) observeNameValidation()
        else {
            observeFNameValidation()
            observeLNameValidation()
        }
        observePhoneValidation()
        observeDistrictValidation()
        observeAddressValidation()
        observeCityValidation()
    }

    private fun observeNameValidation() {
        // The collection starts each time the view reaches STARTED and is cancelled when it drops
        // below; because it runs in the view's lifecycle scope, it ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                registerViewModel.collectNameValidation(this@AddAddressesFragment)
            }
        }
    }

    private fun observeFNameValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                registerViewModel.collectFNameValidation(this@AddAddressesFragment)
            }
        }
    }

    private fun observeLNameValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                registerViewModel.collectLNameValidation(this@AddAddressesFragment)
            }
        }
    }

    private fun observeAddressValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectAddressValidation(this@AddAddressesFragment)
            }
        }
    }

    private fun observeDistrictValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectDistrictValidation(this@AddAddressesFragment)
            }
        }
    }

    private fun observeCityValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectCityValidation(this@AddAddressesFragment)
            }
        }
    }

    private fun observePhoneValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                registerViewModel.collectPhoneValidation(this@AddAddressesFragment)
            }
        }
    }

    private fun setupActions() = with(binding) {
        mapBtn.setOnClickListener {
            startLocationUpdates()
        }
        completeBtn.setOnClickListener {
            // isEdit is set once in onViewCreated, so the same button sends either an add request
            // or an update request for the whole life of the view.
            if (viewModel.isEdit.not()) {
                sendRequestAddAddress()
                Log.e("address", "add")
            } else {
                sendRequestEditAddress()
                Log.e("address", "edit")
            }
        }
    }

    /**
     * Copies the current field values into the shared draft; setPreAddress reads them back in its
     * add-mode branch.
     */
    private fun saveTempData() = with(binding) {
        viewModel.address = etAddress.text.toString()
        viewModel.phone = etPhone.text.toString()
        viewModel.firstName = etFName.text.toString()
        viewModel.lastName = etLName.text.toString()
        viewModel.isDefault = cbDefault.isChecked
        viewModel.district = etDistrict.text.toString()
        viewModel.selectedCity = selectedCity
    }

    /**
     * Both the single name and the first/last names are sent whichever layout is shown; the city
     * is 0 when none is picked, and the checkbox goes through toInt.
     */
    private fun sendRequestAddAddress() = with(binding) {
        viewModel.addAddress(
            fName = etFName.getContent(),
            lName = etLName.getContent(),
            name = etName.getContent(),
            phone = etPhone.getContent(),
            address = etAddress.getContent(),
            city = selectedCity?.id ?: 0,
            district = etDistrict.getContent(),
            primary = cbDefault.isChecked.toInt()
        )
        // Validation is started only after a submit, so field errors appear from the first attempt
        // onward and not while the form is first being filled in.
        setUpValidations()
    }

    private fun sendRequestEditAddress() = with(binding) {
        // The id of the address being edited, or 0 when address is null.
        viewModel.updateAddress(
            address = address?.id ?: 0,
            fName = etFName.getContent(),
            lName = etLName.getContent(),
            name = etName.getContent(),
            phone = etPhone.getContent(),
            addressName = etAddress.getContent(),
            city = selectedCity?.id ?: 0,
            district = etDistrict.getContent(),
            primary = cbDefault.isChecked.toInt()
        )
        setUpValidations()
    }

    /**
     * Each field is validated once with its current text, then a watcher re-validates it on every
     * change; the name fields covered follow IS_NAME_SINGLE_WORD, as in
     * setupObservablesValidations.
     */
    private fun setUpValidations() = with(binding) {
        if (Constants_Api.IS_NAME_SINGLE_WORD) {
            registerViewModel.isValidNameFlow(etName.getContent())
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                    registerViewModel.isValidNameFlow(text.toString())
                override fun afterTextChanged(text: Editable?) {}
            })
        } else {
            registerViewModel.isValidFNameFlow(etFName.getContent())
            etFName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                    registerViewModel.isValidFNameFlow(text.toString())

                override fun afterTextChanged(text: Editable?) {}
            })
            registerViewModel.isValidLNameFlow(etLName.getContent())
            etLName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                    registerViewModel.isValidLNameFlow(text.toString())

                override fun afterTextChanged(text: Editable?) {}
            })
        }
        registerViewModel.isValidPhoneFlow(etPhone.getContent())
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                registerViewModel.isValidPhoneFlow(text.toString())

            override fun afterTextChanged(text: Editable?) {}
        })
        // The city check uses the raw text of the dropdown field, not selectedCity, so typed text
        // that matches no city is what gets validated.
        viewModel.isValidCityFlow(etCity.text.toString())
        etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                viewModel.isValidCityFlow(text.toString())

            override fun afterTextChanged(text: Editable?) {}
        })
        viewModel.isValidAddressFlow(etAddress.getContent())
        etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                viewModel.isValidAddressFlow(text.toString())

            override fun afterTextChanged(text: Editable?) {}
        })
        viewModel.isValidDistrictFlow(etDistrict.getContent())
        etDistrict.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                viewModel.isValidDistrictFlow(text.toString())

            override fun afterTextChanged(text: Editable?) {}
        })
    }

    /**
     * Listens for the "address" fragment result and copies its "location" and "district" strings
     * into the address and district fields.
     */
    private fun setMapResult() {
        setFragmentResultListener("address") { _, result ->
            binding.etAddress.setText(result.getString("location"))
            binding.etDistrict.setText(result.getString("district"))
        }
    }

    /**
     * In edit mode each field prefers the edited address's value and falls back to the draft or
     * profile, but the city text and district come only from the address. In add mode the draft
     * wins over the profile.
     */
    private fun setPreAddress() = with(binding) {
        if (address != null) {
            etAddress.setText(address?.address ?: viewModel.address)
            etName.setText(address?.name ?: viewModel.user?.firstName)
            etFName.setText(address?.firstName ?: viewModel.user?.firstName)
            etLName.setText(address?.lastName ?: viewModel.user?.lastName)
            etPhone.setText(address?.phone ?: viewModel.user?.phoneNumber)
            etCity.setText(address?.city?.name)
            etDistrict.setText(address?.district)
            selectedCity = address?.city ?: viewModel.selectedCity
            cbDefault.isChecked = address?.isPrimary ?: false
        } else {
            // address is null in this branch, so the address field always comes from the draft.
            etAddress.setText(address?.name ?: viewModel.address)
            etName.setText(viewModel.user?.name)
            etFName.setText(viewModel.firstName ?: viewModel.user?.firstName)
            etLName.setText(viewModel.lastName ?: viewModel.user?.lastName)
            etPhone.setText(viewModel.phone ?: viewModel.user?.phoneNumber)
            etCity.setText(viewModel.selectedCity?.name)
            etDistrict.setText(viewModel.district)
            selectedCity = viewModel.selectedCity
            cbDefault.isChecked = viewModel.isDefault
        }
    }

    /**
     * In single-word mode the name layout is shown and first/last are hidden, with the name error
     * INVISIBLE so it keeps its space; otherwise the name layout and its error are GONE and the
     * first/last errors are INVISIBLE.
     */
    private fun setupNameOrFirstNameLayout() = with(binding) {
        nameLay.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.VISIBLE else View.GONE
        fNameLay.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.GONE else View.VISIBLE
        lNameLay.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.GONE else View.VISIBLE
        if (Constants_Api.IS_NAME_SINGLE_WORD) {
            tvErrorName.visibility = View.INVISIBLE
            tvErrorFName.visibility = if (!Constants_Api.IS_NAME_SINGLE_WORD) View.VISIBLE else View.GONE
            tvErrorLastName.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.GONE else View.VISIBLE
        } else {
            tvErrorName.visibility = View.GONE
            tvErrorFName.visibility = View.INVISIBLE
            tvErrorLastName.visibility = View.INVISIBLE
        }
    }

    /**
     * With GPS on, location is requested once permission is granted; with GPS off, a dialog is
     * shown whose action opens the system location settings and then dismisses itself.
     */
    private fun startLocationUpdates() {
        if (context?.isGpsEnabled() == true) {
            activity?.checkLocationPermissions { granted ->
                if (granted) handleFusedLocation()
            }
        } else activity?.let {
            WarningPermissionDialog.show(it) { dialog ->
                navigateSettings()
                dialog.dismiss()
            }
        }
    }

    /**
     * Any non-empty permission result re-enters startLocationUpdates, which checks GPS and
     * permission again before requesting location.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) startLocationUpdates()
    }

    private fun handleFusedLocation() {
        // Must run before locationCallback is reassigned, so that the callback removed is the one
        // registered by the previous press; repeated map presses therefore keep only one active
        // callback.
        stopLocationUpdates()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // The last location in the batch is taken as the current one.
                location = locationResult.locations.last()
                lat = location?.latitude ?: 0.0
                lng = location?.longitude ?: 0.0
                // Every location result starts a new reverse geocode, and updates keep arriving
                // until onStop or the next map press.
                getAddressFromLocation(lat, lng)
            }
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
        // Callbacks run on the main looper, so lat, lng and location are written on the main
        // thread.
        fusedLocationClient.requestLocationUpdates(
            locationSettings, locationCallback, Looper.getMainLooper()
        )
    }

    /**
     * Opens the system screen for location sources, where the user can turn GPS on.
     */
    private fun navigateSettings() {
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100)
    }

    /**
     * The isInitialized check makes this a no-op before the map button has first started updates.
     */
    private fun stopLocationUpdates() {
        if (::fusedLocationClient.isInitialized) fusedLocationClient.removeLocationUpdates(
            locationCallback
        )
    }

    /**
     * Updates stop whenever the fragment stops, and nothing here restarts them; the user must
     * press the map button again.
     */
    override fun onStop() {
        super.onStop()
        stopLocationUpdates()
    }

    /**
     * Created on first use, when handleFusedLocation makes the first location request, and reused
     * for later requests.
     */
    private val locationSettings by lazy { createLocationSettings() }

    private fun getAddressFromLocation(lat: Double, lng: Double) {
        // Geocoding runs on the IO dispatcher because getFromLocation blocks; the Arabic locale
        // sets the language of the returned address, and at most one result is asked for.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(requireContext(), Locale("ar"))
                val addresses = geocoder.getFromLocation(lat, lng, 1)
                if (addresses != null && addresses.size > 0) {
                    val fetchedAddress = addresses[0]
                    gbsAddress =
                        fetchedAddress.getAddressLine(0) + ", " + fetchedAddress.locality
                    // Applying the address touches views, so it switches back to the main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        applyLocationAddress(fragment = this@AddAddressesFragment, fetchedAddress)
                    }
                }
            } catch (e: IOException) {
                // On an IOException the fields and gbsAddress are left as they were, and only a
                // log line is written.
                Log.e("error", e.message ?: " cant detect location")
            }
        }
    }
}
