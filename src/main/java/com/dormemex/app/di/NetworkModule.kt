/*
 * Builds the singleton HTTP stack. One OkHttpClient has an interceptor that stamps each request
 * from BaseRepository, one Retrofit with Gson sits on that client, and the API interfaces are
 * generated from that Retrofit. Hilt resolves them in that order: repository, client, Retrofit,
 * then each API. The API providers are unscoped, so every injection gets a new proxy, but all
 * proxies share the one client and Retrofit.
 */
package com.dormemex.app.di

import com.dormemex.app.data.remote.AddressApi
import com.dormemex.app.data.remote.AuthApi
import com.dormemex.app.data.remote.CartApi
import com.dormemex.app.data.remote.ChatApi
import com.dormemex.app.data.remote.CoursesApi
import com.dormemex.app.data.remote.HomeApi
import com.dormemex.app.data.remote.OrderApi
import com.dormemex.app.data.remote.PagesApi
import com.dormemex.app.data.remote.PurchasesApi
import com.dormemex.app.data.remote.UserApi
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.utils.Constants_Api
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** Every request carries the stored token (when there is one) and the app's language. */
    @Provides
    @Singleton
    fun provideOkHttpClient(baseRepository: BaseRepository): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", baseRepository.getLang())
            // The token is read per request, so a token saved after login or by the guest flow
            // applies from the next call without rebuilding the client. An empty token, as after
            // logout, sends no Authorization header.
            baseRepository.getToken().takeIf { it.isNotEmpty() }
                ?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }
        .build()

    /**
     * The base URL is read here once. Retrofit rejects a base URL whose path does not end in a
     * slash, and relative paths such as me resolve under it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(Constants_Api.VARIANT_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    fun providePagesApi(retrofit: Retrofit): PagesApi = retrofit.create(PagesApi::class.java)

    @Provides
    fun provideHomeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    fun provideCartApi(retrofit: Retrofit): CartApi = retrofit.create(CartApi::class.java)

    @Provides
    fun provideOrderApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)

    @Provides
    fun providePurchasesApi(retrofit: Retrofit): PurchasesApi = retrofit.create(PurchasesApi::class.java)

    @Provides
    fun provideCoursesApi(retrofit: Retrofit): CoursesApi = retrofit.create(CoursesApi::class.java)

    @Provides
    fun provideChatApi(retrofit: Retrofit): ChatApi = retrofit.create(ChatApi::class.java)

    @Provides
    fun provideAddressApi(retrofit: Retrofit): AddressApi = retrofit.create(AddressApi::class.java)
}
