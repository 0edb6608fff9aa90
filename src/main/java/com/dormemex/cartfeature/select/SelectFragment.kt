/*
 * Lets the user pick a delivery method. Tapping the branch option goes straight to the bill screen
 * with a null address, while the home option opens the address list. The branch label shows the
 * branch name of the user held by AddressViewModel.
 */
package com.dormemex.cartfeature.select

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.ixritia.addressfeature.addresses.viewmodel.AddressViewModel
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.FragmentSelectShipingBinding
import com.dormemex.resources_utils.Bundle_Keys

class SelectFragment : BaseFragment(R.layout.fragment_select_shiping) {

    private val binding: FragmentSelectShipingBinding by FragmentViewBindingDelegate(FragmentSelectShipingBinding::class.java, this)
    private val viewModel: AddressViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the user or the branch is missing, getBranch returns null and the label ends in
        // "(null)" through string interpolation.
        binding.branchReceive.text = getString(R.string.recieve_branch) + " (${getBranch()})"
        setupActions()
    }

    private fun setupActions() {
        binding.branchReceive.setOnClickListener {
            findNavController().navigate(
                R.id.action_global_billFragment,
                bundleOf(Bundle_Keys.ADDRESS to null)
            )
        }

        binding.homBtn.setOnClickListener {
            findNavController().navigate(R.id.action_selectMethod_to_addressesFragment)
        }
    }


    private fun getBranch(): String? {
        // Reads the user from the view model on each call; nothing is cached in this fragment.
        return viewModel.user?.branch?.name
    }

}
