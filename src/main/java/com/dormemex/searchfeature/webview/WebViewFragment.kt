/*
 * Shows an order's checkout page in a WebView and sends the user on according to the URLs the page
 * visits. onViewCreated decodes the order from a JSON navigation argument with Gson, loads its
 * checkoutUrl and installs MyWebViewClient. It also wires three back paths that all end in
 * setToolbarBackButton: the toolbar icon, the activity's back handling and the hardware back key.
 * MyWebViewClient checks each URL in turn. A URL containing "success" opens a deep link chosen by
 * the order type, one containing "fail" shows an error and leaves the screen, and any other URL is
 * loaded in the same view.
 */
package com.dormemex.searchfeature.webview

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.resources_utils.databinding.FragmentWebViewBinding
import com.dormemex.searchfeature.R
import com.dormemex.utils.extention.handleCustomBack
import com.dormemex.utils.extention.navigateDeepLink

class WebViewFragment :
    BaseFragment(R.layout.fragment_web_view) {
    private val args: WebViewFragmentArgs by navArgs()
    private var binding: FragmentWebViewBinding? = null
    /**
     * Set once in onViewCreated from args.order; it stays null when that argument is null.
     */
    private var argOrder: OrderModel? = null


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached to the webViewLay view inside the fragment's layout, not to the
        // root view.
        binding = FragmentWebViewBinding.bind(requireView().findViewById(R.id.webViewLay))
        val webSettings = binding!!.webView.settings
        argOrder = args.order?.let {
            Gson().fromJson(it, OrderModel::class.java)
        }

        // JavaScript is switched on before the first load, so the checkout page runs with scripts
        // from the start.
        webSettings.javaScriptEnabled = true

        // An empty URL is loaded when there is no order or the order has no checkoutUrl.
        binding!!.webView.loadUrl(argOrder?.checkoutUrl ?: "")
        // The !! needs a decoded order here; the client keeps it for routing after success.
        binding!!.webView.webViewClient = MyWebViewClient(this, argOrder!!, requireActivity())
        binding!!.webView.goBack()
        binding!!.toolbar.ivBack?.setOnClickListener {

            setToolbarBackButton()

        }
        // The activity's back press uses the same handler as the toolbar icon.
        requireActivity().handleCustomBack(this) {
            setToolbarBackButton()
        }
        // Only ACTION_DOWN is handled, so each press acts once. Back first steps through the web
        // history and leaves the screen only when none is left. Other keys return false so the
        // WebView still gets them.
        binding!!.webView.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding!!.webView.canGoBack()) {
                        binding!!.webView.goBack()
                    } else {
                        setToolbarBackButton()
                    }
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    fun setToolbarBackButton() {
        findNavController().navigateUp()

    }

    /**
     * An inner class, so it can call the enclosing fragment's getString and setToolbarBackButton
     * directly.
     */
    inner class MyWebViewClient(
        val fragment: WebViewFragment,
        val argOrder: OrderModel,
        val activity: Activity
    ) : WebViewClient() {

        /**
         * Returning true tells the WebView the client has handled the URL, as the manual loadUrl
         * does. The success and fail branches return false, so the WebView goes on loading those
         * URLs as well.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: String?,
        ): Boolean {
            // The checks are plain substring tests in this order, so a URL containing both
            // "success" and "fail" takes the success branch.
            if (request?.contains("success") == true) {
                navigateToCongrats(fragment, argOrder)
            } else if (request?.contains("fail") == true) {
                showErrorMessage(getString(R.string.failed_payment))
                setToolbarBackButton()
            } else {
                view!!.loadUrl(request!!)
                return true
            }
            return false
        }

        private fun navigateToCongrats(fragment: WebViewFragment, argOrder: OrderModel) {
            // The type is compared with the lowercased enum name, e.g. BOOK gives "book", and such
            // an order deep-links to "ordersFragment/book". UTILITY orders follow the same
            // pattern.
            if (argOrder.type == Constants_Api.TYPES.BOOK.name.lowercase()/*Orders Screen*/) {
                navigateDeepLink("ordersFragment/${argOrder.type}")
                showSuccessMsg(getString(R.string.puarchased_success))
            } else if (argOrder.type == Constants_Api.TYPES.UTILITY.name.lowercase()/*Orders Screen*/) {
                navigateDeepLink("ordersFragment/${argOrder.type}")
                showSuccessMsg(getString(R.string.puarchased_success))
            } else  /*Subscribe course completed*/ {
                // Any other type counts as a course, and the id comes from itemId, else from
                // record.itemId.
                navigateDeepLink(
                    "courseDetails/${
                        argOrder.itemId ?: argOrder.record?.itemId
                    }"
                )
                showSuccessMsg(getString(R.string.subscribed_successfully))
            }

        }
    }

}
