/*
 * Contract for fetching the currency list and changing the user's currency, where the change
 * returns a RegisterModel rather than a currency model.
 */
package com.dormemex.app.data.repository.currencies

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.currency.CurrenciesModel
import com.dormemex.app.data.model.orders.Currency
import com.dormemex.app.data.model.register_model.RegisterModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface CurrenciesRepository {
    suspend fun getCurrencies(): Flow<Response<EndPointResponse<CurrenciesModel>>>
    suspend fun setUserCurrency(currency:Currency): Flow<Response<EndPointResponse<RegisterModel>>>
}
