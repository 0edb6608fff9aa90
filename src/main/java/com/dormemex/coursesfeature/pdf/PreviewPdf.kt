/*
 * Shows a PDF inside a WebView by loading a Google Docs viewer page that fetches the document from
 * the given address. Its title and address come from the fragment arguments "title" and "url". The
 * toolbar's back icon navigates up.
 */
package com.dormemex.coursesfeature.pdf

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.FragmentPdfPreviewBinding

class PreviewPdf : BaseFragment(R.layout.fragment_pdf_preview){
    private val binding by FragmentViewBindingDelegate(FragmentPdfPreviewBinding::class.java, this)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // A missing argument bundle or key gives null, which leaves the toolbar title empty.
        val title = arguments?.getString("title")
        showPdf(arguments?.getString("url"))
        binding.toolbar.tvTitle.text = title
    }

    private fun showPdf(url: String?) {
        // The settings are applied before loadUrl so the viewer page loads with JavaScript and
        // zoom already on.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        // Built-in zoom with the on-screen controls hidden allows pinch zoom without zoom buttons.
        binding.webView.settings.displayZoomControls = false
        // Together with loadWithOverviewMode, this starts the page zoomed out to fit the screen
        // width.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.javaScriptEnabled = true
        // The url is encoded before it is appended, so a url containing & or # stays one viewer
        // parameter; a null url becomes the text "null".
        binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url)) //showing pdf in webView using google server
    }

    private fun setupToolbar() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }


}
