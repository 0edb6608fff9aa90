/*
 * Collects each Retrofit response from the wrapped flow, unwraps a successful envelope into the
 * user model it emits, and turns any failure into a thrown error chosen by HTTP status.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class EditProfileTransform (
    private val transform: Flow<Any?>
    ){
    suspend operator fun invoke(collector: FlowCollector<UserModel>){
        return transform.collect {
        val response = it as Response<*>
            // A 2xx status with a null body also falls to the error branch, where any code not
            // listed below, such as 200 or 403, ends in handleException.
            if (response.isSuccessful && response.body() != null) {
                val data = (response.body() as EndPointResponse<*>?)!!.data
                val model = data as RegisterModel
                collector.emit(model.userModel)
            } else {
                // This empty-body test must come before the next branch, which catches every other
                // 400; a body whose length is unknown (-1) goes to handleError instead.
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
