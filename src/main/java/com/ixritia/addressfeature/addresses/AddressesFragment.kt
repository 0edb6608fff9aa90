/*
 * Shows the user's saved addresses in a list and sends each row action to another screen.
 * onViewCreated sets up the RecyclerView, asks the view model for addresses, then collects its
 * addressesFlow: a non-empty list fills the adapter, and an empty one hides the list and shows the
 * empty-state view instead. The adapter's edit, remove and verify callbacks point at this
 * fragment's methods. Removing a row asks for confirmation in a dialog, deletes the address
 * through the view model and drops the row locally.
 */
package com.ixritia.addressfeature.addresses

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixritia.addressfeature.R
import com.ixritia.addressfeature.addresses.adapter.AddressAdapter
import com.ixritia.addressfeature.addresses.viewmodel.AddressViewModel
import com.ixritia.addressfeature.databinding.FragmentAddressesBinding
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.address_model.AddressItem
import com.dormemex.dialogs_utils.DeleteDialog
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class AddressesFragment : BaseFragment(R.layout.fragment_addresses) {
    private val binding by FragmentViewBindingDelegate(FragmentAddressesBinding::class.java, this)
    private val viewModel by viewModels<AddressViewModel>()
    private val adapter by lazy { AddressAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRec()
        sendRequestAddresses()
        handleAddresses()
        setupActions()
        setupToolbar()
        // The callback is registered with enabled set to false, so the system back press is not
        // intercepted here and handleBack runs only from the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            handleBack()
        }
        setupEmptyText()

    }


    private fun setupEmptyText() {
        binding.emptyAddress.tvHeadEmpty.text = getString(R.string.empty)
        binding.emptyAddress.tvBodyEmpty.text =
            getString(R.string.empty_addresses)
    }

    private fun handleBack() {
        // With inclusive set to true, addressFragment itself is popped along with everything above
        // it.
        findNavController().popBackStack(R.id.addressFragment, true)
    }

    private fun setupToolbar() {
        binding.toolbarAddress.tvTitle.text = getString(R.string.addresses)
        binding.toolbarAddress.ivBack.setOnClickListener {
            handleBack()
        }
    }

    private fun setupActions() {
        binding.run {
            addAddressBtn.setOnClickListener {
                findNavController().navigate(R.id.action_global_addAddressFragment)
            }

        }
        adapter.run {
            onClickEditItem = ::onEditAddress
            onClickRemoveItem = ::onRemoveAddress
            onVerifyAddress = ::onVerifyAddress
        }
    }

    /**
     * size is the list size before removal, so size == 1 means the last row is being deleted and
     * the empty state has to be shown.
     */
    fun onRemoveAddress(addressItem: AddressItem, pos: Int, size: Int) {
        DeleteDialog.show(requireActivity()) {
            // A null id is sent as 0.
            viewModel.deleteAddress(addressItem.id ?: 0)
            // The row is removed from the adapter right after the delete call, without waiting for
            // its outcome.
            adapter.removeWithIndex(pos)
            if (size == 1)
                showEmpty()
        }
    }

    fun onVerifyAddress(address: AddressItem, pos: Int) {
        // The verify screen gets the phone under PHONE_MAIL, the id as a string under ADDRESS (a
        // null id becomes "null"), and FROM_CART set to false.
        findNavController().navigate(
            R.id.action_global_verifyFragment, bundleOf(
                Bundle_Keys.PHONE_MAIL to address.phone,
                Bundle_Keys.ADDRESS to address.id.toString(),
                Bundle_Keys.FROM_CART to false
            )
        )
    }

    fun onEditAddress(addressItem: AddressItem, pos: Int) {
        findNavController().navigate(
            R.id.action_global_addAddressFragment, bundleOf(
                Bundle_Keys.ADDRESS to Gson().toJson(addressItem, AddressItem::class.java)
            )
        )
    }

    private fun handleAddresses() {
        // The success payload is cast to List<AddressItem>. An empty list shows the empty state
        // rather than clearing the adapter.
        handleSharedFlow(viewModel.addressesFlow, doOnSuccess = {
            val list = it as List<AddressItem>
            if (list.isNotEmpty())
                adapter.swapData(list)
            else
                showEmpty()
        })
    }

    private fun showEmpty() {
        binding.rvAddresses.hide()
        binding.emptyAddress.root.show()

    }

    private fun sendRequestAddresses() {
        viewModel.getAddresses()
    }

    private fun setupRec() {
        binding.rvAddresses.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddresses.adapter = adapter
    }

}
