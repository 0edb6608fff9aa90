/*
 * Implements the currency contract by wrapping single UserApi calls in cold flows, so each request
 * runs only when its flow is collected and emits exactly one Response.
 */
package com.dormemex.app.data.repository.currencies

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.currency.CurrenciesModel
import com.dormemex.app.data.model.orders.Currency
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.UserApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class CurrenciesRepositoryImpl @Inject constructor(
    private val userApi: UserApi,

) :
    CurrenciesRepository {

    override suspend fun getCurrencies(): Flow<Response<EndPointResponse<CurrenciesModel>>> {
        return flow {
            // The Response is emitted as-is whether its status is success or error, and an
            // exception thrown by the call propagates to the collector.
            emit(userApi.getCurrencies())

        }

    }
    override suspend fun setUserCurrency(currency:Currency): Flow<Response<EndPointResponse<RegisterModel>>> {
        return flow {
            // Only the currency id is sent, so the other Currency fields have no effect on the
            // request.
            emit(userApi.updateCurrency(currency.id))

        }
    }

}
