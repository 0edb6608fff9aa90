/*
 * A bottom sheet that lists currencies and saves the one the user picks. onViewCreated binds the
 * layout, attaches CurrenciesAdapter to the recycler, subscribes to the view model's two flows and
 * wires the button. Every onResume asks the view model for the currencies again. Loaded records
 * fill the adapter, the button sends the adapter's current currency to updateCurrency, and a
 * result on updateCurrencyFlow dismisses the sheet.
 */
package com.dormemex.home.menu.change_currency

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.dormemex.app.base.BaseBottomSheetFragment
import com.dormemex.app.data.model.currency.CurrenciesModel
import com.dormemex.app.data.model.orders.Currency
import com.dormemex.home.R
import com.dormemex.home.databinding.BottomCurrenciesBinding

class ChangeCurrencyBottom : BaseBottomSheetFragment(R.layout.bottom_currencies) {

    private val currenciesViewModel: CurrenciesViewModel by viewModels()

    private var _binding: BottomCurrenciesBinding? = null
    /**
     * Only valid between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val currenciesAdapter: CurrenciesAdapter by lazy {
        CurrenciesAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BottomCurrenciesBinding.bind(view)
        setupRecycler()
        setupObserver()
        setActions()
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, not only when the view is created.
        currenciesViewModel.getCurrencies()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    private fun setupRecycler() = with(binding) {

        recyclerViewCurrencies.addItemDecoration(
            DividerItemDecoration(
                recyclerViewCurrencies.context,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerViewCurrencies.setHasFixedSize(false)
        recyclerViewCurrencies.adapter = currenciesAdapter
    }

    private fun setupObserver() = with(currenciesViewModel) {

        handleSharedFlow(currenciesFlow, onDataLoad = {
            val currenciesModel = it as CurrenciesModel
            currenciesAdapter.setAll(currenciesModel.records)
        })

        handleSharedFlow(updateCurrencyFlow, onDataLoad = {
            dismiss()
        })
    }

    private fun setActions() = with(binding) {
        btnChangeCurrency.setOnClickListener {
            updateCurrency()
        }
    }

    private fun updateCurrency() {
        // When the adapter has no current currency, nothing is sent and the sheet stays open.
        currenciesAdapter.getCurrentCurrency()?.let { currency ->
            currenciesViewModel.updateCurrency(currency)
        }
    }

}
