/*
 * Declares a single Retrofit endpoint, a suspend GET of home returning the raw Response.
 */
package com.dormemex.app.data.remote

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.home.HomeModel
import retrofit2.Response
import retrofit2.http.GET

interface HomeApi {

    @GET("home")
    suspend fun home(): Response<EndPointResponse<HomeModel>>

}
