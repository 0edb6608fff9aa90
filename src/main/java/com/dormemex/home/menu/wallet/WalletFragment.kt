/*
 * Shows the customer's wallet balance and wallet records, and opens an order's details when a
 * record is tapped. On view creation it wires the toolbar and restore-balance button, attaches the
 * adapter, asks MenuViewModel for wallet data, then collects the wallet flow. Each successful
 * result updates the balance text, the button's visibility and the list rows.
 */
package com.dormemex.home.menu.wallet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.WalletItem
import com.dormemex.app.data.model.WalletModel
import com.dormemex.app.data.model.order_model.Record
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentWalletBinding
import com.dormemex.home.menu.MenuViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.formatPrice

class WalletFragment : BaseFragment(R.layout.fragment_wallet) {
    private val binding by FragmentViewBindingDelegate(FragmentWalletBinding::class.java, this)
    private val viewModel by viewModels<MenuViewModel>()
    private val adapter by lazy { WalletAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         handleToolbar()
         handleRec()
         sendRequestWallet()
         handleObservable()
    }

    private fun handleObservable() {
         // Runs on each successful emission; the cast throws ClassCastException if the value is
         // not a WalletModel.
         handleSharedFlow(viewModel.wallet, onSuccess = {
           val model= it as WalletModel
             handleWallet(model.customer?.walletBalance,model.commonInfo?.currency)
             model.records?.let {
                 // Replaces the rows only when records is non-null; a null list keeps whatever the
                 // adapter already shows.
                 adapter.swapData(it)
             }
         })
    }

    private fun handleWallet(walletBalance: Float?, currency: String?) {
             // A missing balance is shown as 0 and a missing currency as SAR.
             binding.orderLayBalance.tvWallet.formatPrice(walletBalance?:0f,currency?:"SAR")
             // The button is visible only for a strictly positive balance: 12.5 shows it, while 0,
             // a negative value or null hide it.
             binding.btnRestoreBalance.visibility= if (walletBalance?:0f>0f)View.VISIBLE else View.GONE
    }


    private fun handleToolbar() {
        binding.btnRestoreBalance.setOnClickListener {
            findNavController().navigate(R.id.restoreBalanceFragment)
        }
        binding.toolbar.tvTitle.text=getString(R.string.balance)
        binding.toolbar.ivBack.setOnClickListener {findNavController().navigateUp()  }
    }
    private fun handleRec() {
        binding.rvWallet.layoutManager= LinearLayoutManager(requireContext())
        binding.rvWallet.adapter=adapter
        adapter.onClickItem = { it, i ->
            onClickItem(it, i)
        }
    }
    private fun onClickItem(it: WalletItem, i: Int) {
              // Sends a Record that carries only the item's orderId, or 0 when that is absent,
              // serialised by Gson as JSON under Bundle_Keys.ORDER.
              findNavController().navigate(R.id.action_global_productDetailsFragment, bundleOf(
                  Bundle_Keys.ORDER to Gson().toJson(Record(orderId = it.orderId?:0),Record::class.java)))
    }
    private fun sendRequestWallet() {
      viewModel.wallet()
    }
}
