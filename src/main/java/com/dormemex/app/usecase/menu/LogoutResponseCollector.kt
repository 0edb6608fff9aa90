/*
 * Turns each upstream Retrofit response into the UserModel held by a RegisterModel and emits it to
 * the wrapped collector. A failure throws a Throwable whose message depends on the HTTP status
 * code.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class LogoutResponseCollector(private val collector: FlowCollector<UserModel>) :
            FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The unchecked cast requires the upstream flow to emit Retrofit responses.
                val response = value as Response<EndPointResponse<*>?>
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()?.data!!
                    // The data must be a RegisterModel, or the cast throws. Its userModel is
                    // forwarded as it is.
                    val model = (data as RegisterModel).userModel
                    collector.emit(model)
                } else {
                    val error = response.errorBody()
                    // This branch comes before the next one, so a 400 whose error body has zero
                    // length gets "bad_request".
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
                    // Reached for any status not listed above, for example a 200 response whose
                    // body is null.
                    throw handleException(Throwable())
                }
            }
        }
