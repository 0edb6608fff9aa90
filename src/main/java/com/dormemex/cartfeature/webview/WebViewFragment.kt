/*
 * Shows an order's checkout page in a WebView and routes the user by the URLs that page loads. The
 * order arrives as JSON under Bundle_Keys.ORDER and is parsed once in onViewCreated. That one
 * parsed order goes to both the URL client and the done screen. A "success" URL or a success
 * emission on the view model's orders flow opens the done destination. A "fail" URL shows an error
 * and leaves the screen.
 */
package com.dormemex.cartfeature.webview

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.FragmentWebViewBinding
import com.dormemex.cartfeature.viewmodel.OrdersViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.handleCustomBack

class WebViewFragment : BaseFragment(R.layout.fragment_web_view) {

    private var binding: FragmentWebViewBinding? = null
    private val viewModel: OrdersViewModel by viewModels()
    private var argOrder: OrderModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = requireView().findViewById<View>(R.id.webViewLay).let {
            FragmentWebViewBinding.bind(it)
        }
        binding!!.run {
            webView.settings.run {
                this.javaScriptEnabled = true
                // A missing key yields "{}"; a null parse result becomes a default OrderModel, so
                // argOrder is non-null from here on.
                argOrder = arguments?.getString(Bundle_Keys.ORDER,"{}")?.let {
                    Gson().fromJson(it, OrderModel::class.java)
                } ?: OrderModel()
            }
            // With no checkout URL, an empty string is loaded.
            binding!!.webView.loadUrl(argOrder?.checkoutUrl?:"")
            // The client is given this same parsed order, so the done screen receives exactly the
            // order passed in.
            webView.webViewClient = MyWebViewClient(this@WebViewFragment, argOrder!!,requireActivity())
            webView.goBack()
        }
        handleObs()
        handleCustomBack(requireActivity(), this) {
            setToolbarBackButton()
        }

        // The hardware back key first walks the WebView's page history and leaves the screen only
        // when no history remains.
        binding!!.webView.setOnKeyListener(
            View.OnKeyListener { myView, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (binding!!.webView.canGoBack()){
                            binding!!.webView.goBack()
                        }else{
                            setToolbarBackButton()
                        }
                        // Back is consumed on key-down in both branches, while key-up and every
                        // other key return false so the view handles them normally.
                        return@OnKeyListener true
                    }
                }
                false
            }
        )
    }


    private fun handleObs() {
        // Success values are cast to OrderModel before navigating.
        handleSharedFlow(
            flow = viewModel.ordersFlow,
            onSuccess = {navigateToCongrats(it as OrderModel)}
        )
    }
    private fun navigateToCongrats(argOrder: OrderModel) {
        // Serialises the order back to JSON under the same key this fragment reads, so the done
        // screen can parse it the same way.
        findNavController().navigate(
            R.id.action_global_doneFragment,
            bundleOf(Bundle_Keys.ORDER to Gson().toJson(argOrder, OrderModel::class.java))
        )
    }
    fun setToolbarBackButton() {
        findNavController().navigateUp()
    }

    /**
     * An inner class, so it can call the outer fragment's navigation and error helpers directly.
     */
    inner class MyWebViewClient(val fragment: WebViewFragment, val argOrder: OrderModel,val activity: Activity) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Checks run in order, so a URL containing both words counts as success; for example
            // ".../pay/success?id=5" navigates to the done screen.
            when {
                url?.contains("success") == true ->{
                    navigateToCongrats(fragment,argOrder)

                }
                url?.contains("fail") == true ->{
                    showErrorMessage(getString(R.string.failed_payment))
                    setToolbarBackButton()
                }
                else -> {view!!.loadUrl(url!!)
                    return true}
            }
            // Success and fail URLs return false, so the WebView also loads them itself.
            return false;
        }
    }

    /**
     * Builds the same navigation and bundle as the single-argument version, using the order handed
     * over by the client.
     */
    private fun navigateToCongrats(fragment: WebViewFragment,argOrder: OrderModel) {
        findNavController().navigate(
            R.id.action_global_doneFragment,
            bundleOf(Bundle_Keys.ORDER to Gson().toJson(argOrder, OrderModel::class.java))
        )
    }


}
