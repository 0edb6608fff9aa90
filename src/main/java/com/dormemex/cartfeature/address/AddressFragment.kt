/*
 * Lists the user's saved addresses for checkout and sends the chosen one back to the bill screen.
 * onViewCreated wires the list, subscribes to the view model's address flow and then asks for the
 * data. Each result pre-selects the primary address into selectedAddress, which taps, deletions
 * and the save button read and change. Saving a verified address stores it in the bill entry's
 * saved state and pops back there, while an unverified one goes to phone verification.
 */
package com.dormemex.cartfeature.address

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixritia.addressfeature.addresses.adapter.AddressSelectionAdapter
import com.ixritia.addressfeature.addresses.viewmodel.AddressViewModel
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.address_model.AddressItem
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.FragmentAddressesCartBinding
import com.dormemex.dialogs_utils.DeleteDialog
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class AddressFragment :
    BaseFragment(R.layout.fragment_addresses_cart) {

    private val binding by FragmentViewBindingDelegate(FragmentAddressesCartBinding::class.java, this)

    private val viewModel: AddressViewModel by viewModels()


    private val adapter by lazy { AddressSelectionAdapter() }


    /**
     * Null means nothing is chosen; the save button refuses to continue while it is null.
     */
    private var selectedAddress: AddressItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRec()
        // Collection is set up before the request is sent, so the fetch result has a subscriber
        // ready.
        handleAddresses()
        sendRequestAddresses()
        setupActions()
        setupToolbar()
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBack()
        }
        setupEmptyText()
    }

    private fun setupEmptyText() {
        binding.emptyAddress.tvHeadEmpty.text = getString(R.string.empty)
        binding.emptyAddress.tvBodyEmpty.text = getString(R.string.empty_addresses)
    }

    private fun handleBack() {
        // Pops every destination above the bill screen but keeps the bill screen itself (inclusive
        // is false).
        findNavController().popBackStack(R.id.billFragment, false)
    }

    private fun setupToolbar() = binding.run {
        toolbarAddress.tvTitle.text = getString(com.ixritia.addressfeature.R.string.select_address)
        toolbarAddress.ivBack.setOnClickListener {
            handleBack()
        }
    }

    private fun setupActions() {
        binding.addAddressBtn.setOnClickListener {
            findNavController().navigate(NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/add_address/true".toUri()).build().uri!!)
        }

        binding.saveAddressBtn.setOnClickListener {
            if (selectedAddress == null) {
                showErrorMessage(getString(R.string.select_address))

            } else {
                if (selectedAddress?.isOtpVerified == true) {
                    // getBackStackEntry throws when the bill screen is not on the stack;
                    // runCatching catches that case and navigates there first, so the lookup on
                    // the next line finds an entry.
                    if (runCatching { findNavController().getBackStackEntry(R.id.billFragment) }.isFailure) findNavController().navigate(R.id.action_global_billFragment)
                    // Stores the address under Bundle_Keys.ADDRESS in the bill entry's
                    // SavedStateHandle, where that destination can observe it after the pop.
                    findNavController().getBackStackEntry(R.id.billFragment).savedStateHandle.set(
                        Bundle_Keys.ADDRESS, selectedAddress
                    )
                    handleBack()
                } else {
                    // A null phone or id is interpolated as the text "null" in the verify link.
                    findNavController().navigate(NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/verify/${selectedAddress?.phone}/${selectedAddress?.id}/true".toUri())
                        .build().uri!!)
                }
            }
        }
        adapter.onClickEditItem = ::onEditAddress
        adapter.onClickRemoveItem = ::onRemoveAddress
        adapter.onClickVerifyItem = ::onVerifyAddress
    }

    /**
     * Runs only after the dialog is confirmed; the row is removed locally without waiting for the
     * delete call, and a null id is sent as 0. size is the count before removal, so a size of 1
     * means the list is now empty.
     */
    private fun onRemoveAddress(id: AddressItem, pos: Int, size: Int) {
        DeleteDialog.show(requireActivity()) {
            viewModel.deleteAddress(id.id ?: 0)
            adapter.removeWithIndex(pos)
            if (selectedAddress?.id == id.id) selectedAddress = null
            if (size == 1) {
                showEmpty()
            }
        }
    }

    private fun onEditAddress(id: AddressItem, pos: Int) {
        // The address is passed as a JSON string under Bundle_Keys.ADDRESS.
        findNavController().navigate(
            com.ixritia.addressfeature.R.id.action_global_addAddressFragment,
            bundleOf(Bundle_Keys.ADDRESS to Gson().toJson(id, AddressItem::class.java))
        )
    }

    private fun onVerifyAddress(address: AddressItem) {

        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(
                "android-app://example.google.app/verify/${
                    address.phone
                }/${address.id}/true".toUri()
            ).build().uri!!
        )
    }


    private fun handleAddresses() {
        // The emitted value is cast to List<AddressItem> without a check.
        handleSharedFlow(viewModel.addressesFlow, onSuccess = {
            it as List<AddressItem>
            if (it.isNotEmpty()) {
                adapter.swapData(it)
                // Pre-select the primary address
                adapter.updateSelectedItem(it.indexOfFirst { it.isPrimary == true })
                // With no primary address, indexOfFirst gives -1 and this gives null, so nothing
                // is selected until the user taps a row.
                selectedAddress = it.firstOrNull { it.isPrimary == true }
            } else {
                showEmpty()

            }
        })
    }

    private fun showEmpty() {
        binding.rvAddresses.hide()
        binding.saveAddressBtn.hide()
        binding.emptyAddress.root.show()
    }


    private fun sendRequestAddresses() {

        networkApiCall {
            viewModel.getAddresses()

        }
    }


    private fun setupRec() {
        binding.rvAddresses.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddresses.adapter = adapter
        adapter.onClickItem = ::onClickAddress


    }

    /**
     * A tap moves the highlight and replaces the current selection.
     */
    private fun onClickAddress(id: AddressItem, position: Int) {
        adapter.updateSelectedItem(position)
        selectedAddress = id

    }


}
