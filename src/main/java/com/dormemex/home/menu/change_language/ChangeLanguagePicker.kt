/*
 * Bottom sheet that lists English and Arabic and marks the language code it receives in its
 * arguments. When the button is pressed, it sends the chosen code back under LANG_CALL_BACK and
 * then dismisses itself. The selection is held as a code by the adapter, so this fragment only
 * reads and writes codes.
 */
package com.dormemex.home.menu.change_language

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.dormemex.app.base.BaseBottomSheetFragment
import com.dormemex.home.R
import com.dormemex.home.databinding.BottomChangeLanguageBinding

class ChangeLanguagePicker : BaseBottomSheetFragment(R.layout.bottom_change_language) {

    companion object {

        const val LANG = "lang-code"
        const val LANG_CALL_BACK = "lang-call-back"
        const val CURRENT_LANG = "current-lang-code"
    }

    private var _binding: BottomChangeLanguageBinding? = null
    /**
     * This is valid only between onViewCreated and onDestroyView. Outside that window _binding is
     * null, so reading it throws.
     */
    private val binding get() = _binding!!

    private val langAdapter by lazy { LanguagesAdapter() }
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = BottomChangeLanguageBinding.bind(view)


        setupActions()
        setupUI()
        setupRec()


    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun setupRec() {
        binding.recyclerViewLang.adapter = langAdapter
        // The labels come from the same string resources the adapter uses to map a tapped label
        // back to a code.
        langAdapter.setAll(arrayListOf(getString(R.string.english), getString(R.string.arabic)))
    }

    private fun setupActions() {
        binding.btnChangeCurrency.setOnClickListener { updateLang() }
    }

    private fun updateLang() {

        setLang(langAdapter.getLangCode())
    }


    private fun setLang(lang: String) {
        setFragmentResult(LANG_CALL_BACK, bundleOf(LANG to lang))
        dismiss()

    }

    private fun setupUI() {
        // If CURRENT_LANG is missing, toString() on null gives the text "null", which matches no
        // code. In that case no row is checked, and that text is what gets sent back unless a row
        // is tapped first.
        langAdapter.setSelectedCurrency(arguments?.getString(CURRENT_LANG).toString())

    }


}
