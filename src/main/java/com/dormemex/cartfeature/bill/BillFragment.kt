/*
 * Runs a checkout screen. On creation it sets up the lists, result observers and click handlers,
 * then asks ordersViewModel for a bill using the current order method, address id and wallet flag.
 * Each bill result fills the cart, totals and payment lists. It then shows either the address and
 * shipping sections or the branch section, depending on orderMethod. The user's shipping, branch
 * and payment choices are kept in fields that handleButton reads to enable the complete button,
 * and sendRequestOrder sends them together. An order result opens either a web view or a done
 * screen, with the order passed as JSON.
 */
package com.dormemex.cartfeature.bill

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixritia.addressfeature.addresses.viewmodel.AddressViewModel
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.address_model.AddressItem
import com.dormemex.app.data.model.bill.BillModel
import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.app.data.model.cart_model.Cart
import com.dormemex.app.data.model.cart_model.CartItem
import com.dormemex.app.data.model.cart_model.TotalsItem
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.model.orders.ShippingMethods
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.adapters.BillAdapter
import com.dormemex.cartfeature.adapters.BranchesAdapter
import com.dormemex.cartfeature.adapters.ShippingAdapter
import com.dormemex.cartfeature.adapters.TotalAdapter
import com.dormemex.cartfeature.databinding.FragmentBillBinding
import com.dormemex.cartfeature.viewmodel.CartViewModel
import com.dormemex.cartfeature.viewmodel.OrdersViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.searchfeature.checkout.payment.PaymentAdapter
import com.dormemex.utils.extention.disable
import com.dormemex.utils.extention.enable
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class BillFragment : BaseFragment(R.layout.fragment_bill) {
    private val binding by FragmentViewBindingDelegate(FragmentBillBinding::class.java, this)
    private val cartViewModel by viewModels<CartViewModel>()
    private val ordersViewModel by viewModels<OrdersViewModel>()
    private val addressViewModel by viewModels<AddressViewModel>()
    /**
     * Starts empty, which is neither "delivery" nor "pickup", so the first bill hides the address,
     * branch and shipping sections until one of the two radio buttons is tapped.
     */
    private var orderMethod: String = ""
        get() {
            return field
        }
    /**
     * Passed to billAdapter when a cart result arrives and appended to the wallet balance text.
     */
    private var currency = ""
    private val billAdapter by lazy {
        BillAdapter()
    }
    private val totalAdapter by lazy {
        TotalAdapter()
    }
    /**
     * These selections stay null until the user picks one. handleButton and the complete button
     * read them, and address also feeds every bill request.
     */
    private var address: AddressItem? = null
    private var selectedShipping: ShippingMethods? = null
    /**
     * Only the branch id is kept, because that is all sendRequestOrder receives.
     */
    private var selectedBranch: Int? = null
    private var selectedPayment: PaymentMethodInfo? = null

    private val shippingAdapter by lazy {
        ShippingAdapter()
    }
    private val branchesAdapter by lazy {
        BranchesAdapter()
    }
    private val paymentAdapter by lazy { PaymentAdapter() }

    /**
     * The observers are set up before sendRequest, so they are already in place when the first
     * bill result arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleToolbar()
        handleRecs()
        handleDataObservable()
        setupActions()
        sendRequest()
    }

    override fun onResume() {
        super.onResume()
        // The address screen hands back its pick through the current back stack entry's
        // savedStateHandle under Bundle_Keys.ADDRESS. A new value only redraws the address
        // section; it does not request a new bill.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<AddressItem>(
            Bundle_Keys.ADDRESS
        )?.observe(viewLifecycleOwner) {
            address = it
            handleAddress()
        }
    }

    private fun handleRecs() {
        binding.shippingCompanyLay.rvMethods.layoutManager = LinearLayoutManager(requireContext())
        binding.shippingCompanyLay.rvMethods.adapter = shippingAdapter
        binding.paymentLay.rvPaymentMethods.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentLay.rvPaymentMethods.adapter = paymentAdapter
        binding.billLay.rvBillCart.layoutManager = LinearLayoutManager(requireContext())
        binding.billLay.rvBillCart.adapter = billAdapter
        binding.billLay.rvBillTotal.layoutManager = LinearLayoutManager(requireContext())
        binding.billLay.rvBillTotal.adapter = totalAdapter
        // branchLay exposes the same tvTitleShiping and rvMethods views as the shipping section,
        // so its title is replaced with the branch text here.
        binding.branchLay.tvTitleShiping.text = getString(R.string.select_branch)
        binding.branchLay.rvMethods.layoutManager = LinearLayoutManager(requireContext())
        binding.branchLay.rvMethods.adapter = branchesAdapter

    }

    private fun onClickItem(cartItem: CartItem, pos: Int) {
        // If product or id is null, the string template writes "null" into the path instead of a
        // number.
        val uri = "android-app://example.google.app/details_fragment/${cartItem.product?.id?.toInt()}".toUri()
        val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(uri).build()
        findNavController().navigate(deepLinkRequest)
    }

    private fun setupActions() {
        shippingAdapter.onClickItem = ::onClickShipping
        branchesAdapter.onClickItem = ::onClickBranch
        billAdapter.onClickItem = ::onClickItem
        paymentAdapter.onClickItem = ::onClickPayment
        binding.addressLay.tvAnotherAddress.setOnClickListener {
            val uri = "android-app://example.google.app/addressFragmentCart".toUri()
            val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(uri).build()
            findNavController().navigate(deepLinkRequest.uri!!)
        }
        // The order uses the selections as they stand when tapped; the wallet radio button becomes
        // 1 when checked and 0 otherwise.
        binding.completeBtn.setOnClickListener {
            networkApiCall {
                val payWithWallet = if (binding.payFromWalletLay.rbWallet.isChecked) 1 else 0
                // For pickup the shipping name sent is always "pickupFromBranch", whatever
                // selectedShipping holds; the address id and branch id are sent for either method.
                ordersViewModel.sendRequestOrder(
                    orderMethod,
                    selectedPayment?.key,
                    address?.id,
                    if (orderMethod == "pickup") "pickupFromBranch" else selectedShipping?.name,
                    selectedBranch,
                    binding.etNotes.text.toString(),
                    payWithWallet
                )
            }
        }
        // The two radio buttons uncheck each other by hand. Each tap asks for a new bill so the
        // totals and sections follow the method. Delivery without an address also requests the
        // address list, and addressesFlow then picks one.
        binding.orderMethodLay.rbDelivery.setOnClickListener {
            orderMethod = "delivery"
            binding.orderMethodLay.rbPickup.isChecked = false
            sendRequest()
            if (address == null) {
                sendRequestAddress()
            }
        }
        // Switching to pickup leaves address and selectedShipping as they were, so they still
        // count in handleButton.
        binding.orderMethodLay.rbPickup.setOnClickListener {
            orderMethod = "pickup"
            binding.orderMethodLay.rbDelivery.isChecked = false
            sendRequest()
        }


    }


    private fun onClickShipping(shippingMethods: ShippingMethods, pos: Int) {
        selectedShipping = shippingMethods
        // A new shipping method changes the totals, so the bill is requested again with that
        // method's name and the current wallet flag.
        val payWithWallet = if (binding.payFromWalletLay.rbWallet.isChecked) 1 else 0
        ordersViewModel.sendRequestBill(
            orderMethod,
            address?.id,
            shippingMethods.name,
            payWithWallet = payWithWallet
        )
        // The button state is recomputed after each pick, so the order can only be completed once
        // the required choices exist.
        handleButton()
    }

    /**
     * Choosing a branch does not request a new bill; it only records the id and rechecks the
     * button.
     */
    private fun onClickBranch(method: Branch) {
        selectedBranch = method.id
        handleButton()
    }

    private fun onClickPayment(paymentMethodInfo: PaymentMethodInfo, pos: Int) {
        selectedPayment = paymentMethodInfo
        handleButton()
    }

    private fun handleButton() {
        // For example, with no address and a payment chosen, the button is enabled for either
        // method. With an address, delivery, a payment chosen and no shipping chosen, it is
        // disabled.
        if (address == null) {
            if (selectedPayment == null) {
                binding.completeBtn.disable()
            } else {
                binding.completeBtn.enable()
            }
        } else {
            // A chosen address for delivery also needs a shipping method, and a pickup-branch
            // shipping name keeps the button disabled; without an address only a chosen payment
            // method is needed.
            if (selectedPayment == null || (orderMethod == "delivery" && selectedShipping == null) ||
                selectedShipping?.name == "pickupFromBranch") {
                binding.completeBtn.disable()
            } else {
                binding.completeBtn.enable()
            }
        }
    }

    private fun handleAddress() {
        // The address layout replaces the branch layout, since the two sections belong to
        // different order methods.
        binding.branchLay.root.hide()
        binding.addressLay.root.show()
        if (address == null) {
            binding.addressLay.addressGroup.hide()
            binding.addressLay.tvAnotherAddress.text = getString(R.string.add_delivery_address)
        } else {
            binding.addressLay.addressGroup.show()
            binding.addressLay.tvAnotherAddress.text =
                getString(R.string.select_another_address)
            binding.addressLay.tvName.text = address?.name
            // The fixed prefix is put before the stored phone number.
            binding.addressLay.tvPhone.text = "966" + address?.phone
            // The street address and city name are joined by a comma with no space.
            binding.addressLay.addressTextView.text = "${address?.address},${address?.city?.name}"
        }


    }

    private fun handleDataObservable() {
        // A bill result is expected to carry cart items and totals; both are dereferenced with !!.
        handleSharedFlow(ordersViewModel.billFlow, onSuccess = {
            it as BillModel
            binding.notesLay.show()
            handleBill(it.cart?.items!!, it.commonInfo.currency)
            handleTotals(it.cart?.totals!!)
            handlePaymentMethods(
                it.paymentMethods,
                it.customer?.walletBalance ?: 0f,
            )
            shippingAdapter.setCurrency(it.commonInfo.currency ?: "")
            if (orderMethod == "delivery") {
                // handleAddress runs first and hides the branch section, then the shipping list is
                // filled.
                handleAddress()
                handleShippingCompanies(it.shippingMethods)
            } else if (orderMethod == "pickup") {
                // handleBranch hides the address and shipping sections before showing branches.
                handleBranch(it.branches)
            } else {
                // Reached while orderMethod is still empty, before the user has chosen delivery or
                // pickup.
                binding.addressLay.root.hide()
                binding.branchLay.root.hide()
                binding.shippingCompanyLay.root.hide()
            }

        })
        handleSharedFlow(ordersViewModel.orderFlow, onSuccess = {
            it as OrderModel
            handleOrder(it)
        })
        // The address fetch passes an empty progress handler.
        handleSharedFlow(addressViewModel.addressesFlow, onShowProgress = {}, onSuccess = {
            it as List<AddressItem>
            if (it.isNotEmpty()) {
                // prefer the primary address, otherwise the first verified one
                address = it.firstOrNull { it.isPrimary == true }
                // If no address is primary or verified, address stays null and handleAddress shows
                // the add-address text. An empty list changes nothing.
                if (address == null)
                    address = it.firstOrNull { it.isOtpVerified == true }
                handleAddress()
            }
        })

        // A cart result refreshes the cart rows and totals using the currency field rather than
        // the bill's currency.
        handleSharedFlow(cartViewModel.cartFlow, onSuccess = {
            it as Cart
            showData(it.items!!, it.totals)
            billAdapter.swapData(it.items ?: emptyList(), currency)
        })
    }


    private fun showData(list: List<CartItem>?, totals: List<TotalsItem>?) {
        // Stores the list in the shared cartViewModel.items as a MutableList; totals must be
        // non-null here.
        cartViewModel.items = list as MutableList<CartItem>
        totalAdapter.swapData(totals!!)
    }

    private fun handleOrder(it: OrderModel) {
        // A null or blank checkoutUrl, such as "", goes straight to the done screen; any other
        // value goes through the web view.
        if (it.checkoutUrl.isNullOrBlank()) {
            navigateToDone(it)
        } else {
            navigateToWebView(it)
        }
    }

    private fun navigateToWebView(it: OrderModel) {
        findNavController().navigate(
            R.id.action_global_webViewFragment,
            bundleOf(Bundle_Keys.ORDER to Gson().toJson(it, OrderModel::class.java))
        )
    }

    private fun navigateToDone(it: OrderModel) {
        findNavController().navigate(
            R.id.action_global_doneFragment,
            bundleOf(Bundle_Keys.ORDER to Gson().toJson(it, OrderModel::class.java))
        )
    }

    private fun handlePaymentMethods(
        paymentMethods: List<PaymentMethodInfo>?,
        walletBalance: Float,

        ) {
        if (paymentMethods.isNullOrEmpty()) {
            binding.paymentLay.root.hide()
        } else {
            binding.paymentLay.root.show()
            paymentAdapter.swapData(paymentMethods)
        }
        // The wallet row is shown only for a positive balance; a zero or missing balance,
        // defaulted to 0f, leaves its visibility unchanged. A balance of 25.5 shows as "25.5", two
        // spaces, then the currency. Tapping the wallet button requests a new bill with the new
        // flag.
        if (walletBalance > 0) {
            binding.payFromWalletLay.root.show()
            binding.payFromWalletLay.tvWalletBalance.text =
                walletBalance.toString() + "  " + currency
            binding.payFromWalletLay.rbWallet.setOnClickListener {
                sendRequest()
            }
        }
    }


    private fun handleShippingCompanies(shippingMethods: List<ShippingMethods>?) {
        // An empty or null list leaves the shipping section's visibility unchanged.
        if (!shippingMethods.isNullOrEmpty()) {
            binding.shippingCompanyLay.root.show()
            shippingAdapter.swapData(shippingMethods)
        }
    }

    private fun handleBranch(branches: List<Branch>?) {
        binding.addressLay.root.hide()
        binding.shippingCompanyLay.root.hide()
        // Empty or null branches leave the branch section's visibility unchanged, while address
        // and shipping stay hidden.
        if (!branches.isNullOrEmpty()) {
            binding.branchLay.root.show()
            branchesAdapter.swapData(branches)
        }
    }


    private fun handleTotals(totals: List<TotalsItem>) {
        totalAdapter.swapData(totals)
    }

    private fun handleBill(
        items: List<CartItem>,
        currency: String?,
    ) {
        binding.billLay.root.show()
        billAdapter.swapData(items, currency)
    }

    /**
     * No shipping name is passed here, so this bill covers only the method, address and wallet
     * flag; onClickShipping is the call that adds the chosen shipping method.
     */
    private fun sendRequest() {
        networkApiCall {
            val payWithWallet = if (binding.payFromWalletLay.rbWallet.isChecked) 1 else 0
            ordersViewModel.sendRequestBill(
                orderMethod,
                address?.id,
                payWithWallet = payWithWallet
            )

        }
    }

    /**
     * Called only when delivery is chosen without an address; the result arrives through
     * addressesFlow.
     */
    private fun sendRequestAddress() {
        networkApiCall {
            addressViewModel.getAddresses()
        }
    }

    private fun handleToolbar() {
        binding.toolbar.tvTitle.text = getString(R.string.complete_order)
        // The back arrow pops this screen from the navigation stack instead of finishing the
        // activity.
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()

        }
    }


}
