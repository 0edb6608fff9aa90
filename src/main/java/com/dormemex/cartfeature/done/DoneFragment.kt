/*
 * Reads the order from a JSON string argument under Bundle_Keys.ORDER and shows its record's id
 * after a #. Home pops back to the home screen; the order button passes only the record,
 * serialised again as JSON, to the order details screen.
 */
package com.dormemex.cartfeature.done

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.FragmentDoneBinding
import com.dormemex.resources_utils.Bundle_Keys

/** The order-placed screen: shows the order's number, goes home or to the order's details. */
class DoneFragment : BaseFragment(R.layout.fragment_done) {

    private val binding by FragmentViewBindingDelegate(FragmentDoneBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument the "{}" default parses to an OrderModel with no record, so the screen
        // shows "#null" instead of failing.
        val order = Gson().fromJson(arguments?.getString(Bundle_Keys.ORDER) ?: "{}", OrderModel::class.java)
        binding.tvId.text = "#${order.record?.id}"
        binding.homeBtn.setOnClickListener {
            findNavController().popBackStack(R.id.homeFragment, false)
        }
        binding.orderBtn.setOnClickListener {
            findNavController().navigate(
                R.id.action_global_orderDetailsFragment,
                bundleOf(Bundle_Keys.ORDER to Gson().toJson(order.record))
            )
        }
    }
}
