/*
 * Shows the details of one order. It takes the order from a Gson JSON argument or from an
 * "orderID" argument, asks OrdersViewModel to load it, and fills the bound layouts and two lists
 * with the result. In the product list the user can open a product through a deep link or rate it.
 * A successful rating shows a confirmation sheet and reloads the order without a progress
 * indicator. The `order` field holds the latest loaded record and supplies the id for reorder,
 * rating and refresh.
 */
package com.dormemex.cartfeature.orders.order_details

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.address_model.AddressItem
import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.app.data.model.cart_model.CartItem
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.model.order_model.Record
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.adapters.OrderItemAdapter
import com.dormemex.cartfeature.databinding.FragmentDetailsOrderBinding
import com.dormemex.cartfeature.rate.BottomSheetDone
import com.dormemex.cartfeature.rate.BottomSheetRate
import com.dormemex.cartfeature.viewmodel.OrdersViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.formatFloat
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show
import com.dormemex.utils.extention.startActivityWithAnimationOutPackage

class OrderDetailsFragment : BaseFragment(R.layout.fragment_details_order) {
    /**
     * Starts as the record deserialized from the arguments and is replaced by each record that
     * arrives on orderFlow or orderUpdateFlow, so later actions use the freshest id.
     */
    private var order: Record? = null
    private val binding by FragmentViewBindingDelegate(FragmentDetailsOrderBinding::class.java, this)
    private val viewModel: OrdersViewModel by viewModels()
    private val productAdapter by lazy { OrderItemAdapter() }
    private val totalAdapter by lazy { TotalOrderAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the ORDER argument is absent, `order` stays null and sendRequest falls back to the
        // "orderID" argument.
        val jsonData = arguments?.getString(Bundle_Keys.ORDER)
        order =
            if (jsonData != null) Gson().fromJson(jsonData, Record::class.java) else null
        handleToolbar()
        // Must run after `order` is assigned above, because sendRequest chooses its id source from
        // it.
        sendRequest()
        handleOrderDetailsObservable()
        setupRec()
        setupActions()
        // Registered with viewLifecycleOwner so the callback is dropped with the view; the system
        // back button then follows the same path as the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBack()
        }
    }

    private fun handleBack() {
        // Opened from a notification: there is no back stack, so go to the home screen
        if (arguments?.getBoolean(Bundle_Keys.IS_NOTIF) == true) {
            requireActivity().startActivityWithAnimationOutPackage("com.dormemex.home.HomeActivity")
            requireActivity().finish()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun setupActions() {
        productAdapter.onClickItem = this@OrderDetailsFragment::onClickItem
        productAdapter.onClickItemRate = this@OrderDetailsFragment::onRate
        binding.reOrderBtn.setOnClickListener { viewModel.reOrder(order?.id.toString()) }
    }

    private fun onClickItem(cartItem: CartItem, i: Int) {
        // The product id goes through toInt() and is appended to the path, e.g. id 42 gives
        // ".../details_fragment/42"; the destination is then matched by URI rather than by an
        // action id.
        val uri =
            Uri.parse("android-app://example.google.app/details_fragment/".plus(cartItem.product?.id?.toInt()))
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        findNavController().navigate(request)
    }

    private fun onRate(cartItem: CartItem, pos: Int) {
        // The lambda runs when the user submits a rating; the order and product ids are sent as
        // strings and the outcome arrives on rateOrderFlow.
        val sheetRate = BottomSheetRate() { rate, note ->
            viewModel.rateOrder(
                order?.id.toString(),
                cartItem.product?.id.toString(),
                note,
                rate
            )
        }
        sheetRate.show(requireActivity().supportFragmentManager, "")
    }

    private fun setupRec() {
        binding.rvProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProducts.adapter = productAdapter

        binding.rvTotals.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTotals.adapter = totalAdapter
    }

    private fun handleToolbar() {
        binding.toolbar.ivBack.setOnClickListener {
            handleBack()
        }
        binding.toolbar.tvTitle.text = getString(R.string.show_order)
    }

    private fun handleOrderDetailsObservable() {
        // The success payload is cast to OrderModel, so any other payload type throws
        // ClassCastException.
        handleSharedFlow(viewModel.orderFlow,
            success = { it as OrderModel
                order = it.record
                handleOrderDetails(it)
            })
        handleSharedFlow(viewModel.reOrderFlow,
            success = {
                showSuccessMsg(getString(R.string.re_order_successfully))
            })
        // The empty progress handlers keep the post-rating refresh from showing a loading
        // indicator.
        handleSharedFlow(viewModel.orderUpdateFlow,
            onShowProgress = {},
            hideProgress = {},
            success = { it as OrderModel
                order = it.record
                handleOrderDetails(it)
            })

        handleSharedFlow(viewModel.rateOrderFlow,
            success = {
                BottomSheetDone().show(
                    requireActivity().supportFragmentManager,
                    "rate"
                )
                viewModel.getSingleUpdateOrder(
                    order?.id
                        ?: arguments?.getInt("orderID", 0) ?: 0
                )
            })
    }

    private fun handleOrderDetails(order: OrderModel) {
        binding.orderLayId.tvId.text = "#${order.record?.id}"
        binding.orderLayStatus.tvStatus.text = order.record?.textStatus
        // When the record has no status notes, a generic "sent successfully" string is shown
        // instead.
        binding.orderLayStatus.tvHint.text =
            order.record?.lastStatusNotes ?: getString(R.string.sent_successfully)
        binding.orderLayShipping.tvShippingMethod.text = order.record?.shippingMethod?.label
        binding.orderLayPayment.tvPaymentMethod.text = order.record?.paymentMethod?.label
        binding.orderDate.tvDate.text = order.record?.createdAt?.text

        // A record without an address shows the branch card and hides the address card, otherwise
        // the reverse; each helper also sets its own card visible.
        if (order.record?.address == null) {
            handleAddressBranch(order.record?.branch)
            hide(binding.orderAddress.root)
        } else {
            handleAddress(order.record?.address)
            hide(binding.branchLay.root)
        }
        val note = order.record?.notes
        if (note.isNullOrBlank()) {
            hide(binding.noteLay.root)
        } else {
            show(binding.noteLay.root)
            binding.noteLay.tvNote.text = note
        }
        // An empty string is used when commonInfo or its currency is missing, and the same
        // fallback is passed to formatFloat for the total.
        productAdapter.setCurrency(order.commonInfo?.currency ?: "")
        binding.tvTotal.text = order.record?.totalPrice?.formatFloat(
            order.commonInfo?.currency ?: ""
        )
        order.record?.statusLog?.last()
        // Color.parseColor throws on a null or malformed color string, so in that case the card
        // keeps its current color.
        order.record?.orderColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.let { binding.orderLayStatus.root.setCardBackgroundColor(it) }


    }

    private fun handleAddressBranch(branch: Branch?) {
        show(binding.branchLay.root)
        binding.branchLay.tvBranchAddress.text = branch?.name
        hide(binding.orderAddress.root)
    }

    private fun handleAddress(address: AddressItem?) {
        show(binding.orderAddress.root)
        binding.orderAddress.tvCountry.text = address?.city?.name
        // A blank first name falls back to the single name field; otherwise it shows "first last",
        // e.g. "Sara Ali".
        binding.orderAddress.tvName.text =
            if (address?.firstName.isNullOrBlank()) address?.name else "${address?.firstName} ${address?.lastName}"
        binding.orderAddress.addressTextView.text = address?.address
        // The stored phone gets the literal "966" prefix, e.g. "500000000" becomes "966500000000".
        binding.orderAddress.tvPhone.text = "966${address?.phone}"
    }

    private fun sendRequest() {
        // The id from the deserialized record wins. Without a record, "orderID" is read as a
        // string and parsed with toInt(), which throws NumberFormatException on non-numeric text;
        // a missing string gives -1.
        if (order != null) {
            order?.id?.let {
                viewModel.getSingleOrder(it)
            }
        } else {
            if (arguments?.containsKey("orderID") == true) {
                val parseInt = arguments?.getString("orderID")?.toInt() ?: -1
                viewModel.getSingleOrder(parseInt)
            }
        }
    }
}
