/*
 * Passes the currency list and the user's choice of currency through from CurrenciesRepository,
 * unwrapping each reply with transformResponseData.
 */
package com.dormemex.app.usecase.currencies

import com.dormemex.app.data.model.orders.Currency
import com.dormemex.app.data.repository.currencies.CurrenciesRepository
import com.dormemex.app.usecase.transformResponseData
import javax.inject.Inject

class CurrenciesUseCase @Inject constructor(private val currenciesRepository: CurrenciesRepository) {

    suspend fun getCurrencies() = currenciesRepository.getCurrencies().transformResponseData()

    suspend fun updateCurrency(currency: Currency) = currenciesRepository.setUserCurrency(currency).transformResponseData()
}
