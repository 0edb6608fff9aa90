/*
 * Turns Retrofit responses from an untyped flow into ContactUsModel values for a downstream
 * collector, and turns each failed response into a thrown Throwable whose message names the
 * status. Every value must be a Response, and a successful body must be an EndPointResponse whose
 * data is a ContactUsModel, or the casts and !! throw instead.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.contact_us_model.ContactUsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Emits the response's data downstream, or maps a failed response's status code to a Throwable.
class ContactUsContactsCollector(private val downstream: FlowCollector<ContactUsModel>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val response = value as Response<*>
        if (response.isSuccessful && response.body() != null) {
            val endPointResponse = response.body() as EndPointResponse<*>?
            val data = endPointResponse?.data!! as ContactUsModel
            downstream.emit(data)
        } else {
            // A 400 with no error body, or with a declared length of 0, gets the fixed message; an
            // unknown length of -1 skips this and reaches handleError below.
            if (response.code() == 400 && (response.errorBody() == null || (response.errorBody()?.contentLength() == 0L)))
                throw Throwable("bad_request")

            if (response.code() == 400 && response.errorBody() != null) {
                throw Throwable(response.errorBody()!!.handleError())
            }

            else if (response.code() == 401) {
                throw Throwable("unAuthroized")
            } else if (response.code() == 404) {
                throw Throwable("not_found")
            } else if (response.code() == 500) {
                throw Throwable("serverError")
            }
            else if (response.code() == 503) {
                throw Throwable("maintenanceMode")
            } else {
                throw Throwable().handleException()
            }
        }

    }
}
