/*
 * Turns each upstream Retrofit response into a URL string for the wrapped collector. On failure it
 * throws a Throwable whose message depends on the HTTP status code.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class JoinAsInstructorResponseCollector(private val collector: FlowCollector<String>) :
            FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The unchecked cast assumes the flow emits only Retrofit responses; any other
                // value fails with ClassCastException.
                val response = value as Response<EndPointResponse<*>?>
                if (response.isSuccessful && response.body() != null) {
                     val data = response.body()?.data!!
                            // The data must be a non-null SettingsModel, or the !! or the cast
                            // throws.
                            val model = data as SettingsModel

                            // If the record or its URL is missing, an empty string is emitted
                            // instead of an error.
                            collector.emit(model.record?.url ?: "")
                } else {
                    val error = response.errorBody()
                    // This branch must come before the next one, because a 400 with a zero-length
                    // error body would also match that branch.
                    if (response.code() == 400 && (error == null || error.contentLength() == 0L))
                        throw Throwable("bad_request")
                    else if (response.code() == 400 && error != null)
                        throw Throwable(handleError(error))
                    else if (response.code() == 401)
                        throw Throwable("unAuthroized")
                    else if (response.code() == 404)
                        throw Throwable("not_found")
                    else if (response.code() == 500)
                        throw Throwable("serverError")
                    else if (response.code() == 503)
                        throw Throwable("maintenanceMode")
                    // Any other status ends here, including a successful response such as 204
                    // whose body is null.
                    throw handleException(Throwable())
                }
            }
        }
