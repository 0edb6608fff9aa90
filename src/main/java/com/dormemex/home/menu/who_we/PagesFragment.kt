/*
 * Shows one of three text pages, chosen by the "page" argument, in a web view. It asks
 * PagesViewModel to load that page, then renders the Record it emits as aligned HTML and puts the
 * Record's title in the toolbar.
 */
package com.dormemex.home.menu.who_we

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.settings.Record
import com.dormemex.authfeature.databinding.FragmentTermsBinding
import com.dormemex.authfeature.terms.PagesViewModel
import com.dormemex.home.R
import com.dormemex.home.menu.MenuViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.parseHtml

class PagesFragment : BaseFragment(R.layout.fragment_terms) {
    /**
     * Bound in onViewCreated. Every later use goes through safe calls, so while this is null each
     * update does nothing.
     */
    private var binding: FragmentTermsBinding? = null
    private val viewModel : PagesViewModel by viewModels()
    private val menuViewModel : MenuViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTermsBinding.bind(view)
        sendRequest()
        observeTerms()
        setupActions()
        binding?.webTerms?.settings?.setDisplayZoomControls(false)
    }


    private fun setupActions() {
        binding?.toolbar?.ivBack?.setOnClickListener { findNavController().navigateUp() }
    }

    private fun observeTerms(){
       // Each emission is cast to Record. A null content becomes an empty string, so the web view
       // still gets an empty styled body.
       handleSharedFlow(this,viewModel.termsFlow){
           binding?.webTerms?.parseHtml(getDirectedHtml((it as Record).content?:""))
           binding?.toolbar?.tvTitle?.text = (it as Record).title
       }
    }

    private fun getDirectedHtml(content:String):String {
       // Only "en" aligns to start; "ar" and any other code, for example "fr", align to end.
       return when (menuViewModel.getLanguage()) {
            "ar" -> "<body style='text-align: end;'>$content</body>"
            "en" -> "<body style='text-align: start;'>$content</body>"
            else -> "<body style='text-align: end;'>$content</body>"
        }
    }


    private fun sendRequest(){
        val page = arguments?.getString("page")
        // A missing argument, or one matching none of the three keys, sends no request, and the
        // page stays blank.
        when(page){
         Bundle_Keys.TERMS   -> viewModel.terms()
         Bundle_Keys.WHO_WE  -> viewModel.aboutUs()
         Bundle_Keys.POLICY  -> viewModel.privacyPolicy()
        }
    }

}
