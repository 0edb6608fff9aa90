/*
 * Declares GET endpoints for static pages. About us, terms and conditions and privacy policy each
 * return SettingsModel, while the FAQ list at f-a-q returns FAQSModel.
 */
package com.dormemex.app.data.remote

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.faqs.FAQSModel
import com.dormemex.app.data.model.settings.SettingsModel
import retrofit2.Response
import retrofit2.http.GET

interface PagesApi {

    @GET("pages/about-us")
    suspend fun aboutUs(): Response<EndPointResponse<SettingsModel>>

    @GET("pages/terms-and-conditions")
    suspend fun termsConditions(): Response<EndPointResponse<SettingsModel>>

    @GET("pages/privacy-policy")
    suspend fun privacy(): Response<EndPointResponse<SettingsModel>>

    @GET("f-a-q")
    suspend fun faqs(): Response<EndPointResponse<FAQSModel>>

}
