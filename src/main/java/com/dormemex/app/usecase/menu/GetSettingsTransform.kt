/*
 * Collects each Retrofit response from the wrapped flow and emits the envelope's data as a
 * SettingsModel, or throws an error chosen by HTTP status.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class GetSettingsTransform (
    private val transform: Flow<Any?>
    ){
    suspend operator fun invoke(collector: FlowCollector<SettingsModel>){
        return transform.collect {
        val response = it as Response<*>
            // Both a 2xx status and a non-null body are needed; for example, a 204 with no body
            // goes to the else branch and, matching no listed code, ends in handleException.
            if (response.isSuccessful && response.body() != null) {
                val data = (response.body() as EndPointResponse<*>?)!!.data
                // Unlike the other menu transforms, the whole data object is emitted; any other
                // type there makes this cast throw.
                val model = data as SettingsModel
                collector.emit(model)
            } else {
                if (response.code() == 400 && (response.errorBody() == null ||
                            response.errorBody()!!.contentLength() == 0L)
                )
                    throw Throwable("bad_request")
                else if (response.code() == 400 && response.errorBody() != null)
                    throw Throwable(handleError(response.errorBody()!!))
                else if (response.code() == 401) throw Throwable("unAuthroized")
                else if (response.code() == 404) throw Throwable("not_found")
                else if (response.code() == 500) throw Throwable("serverError")
                else if (response.code() == 503) throw Throwable("maintenanceMode")
                else throw handleException(Throwable())
            }
        }
    }
}
