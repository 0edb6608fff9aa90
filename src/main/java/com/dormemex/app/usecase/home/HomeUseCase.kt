/*
 * Turns repository HTTP responses into cold flows of plain values, throwing a Throwable that
 * carries a short error key when a response fails. home() and brands() each collect the
 * repository's response flow. On success they cast the body's data to the expected model and emit
 * the extracted values. Any other response is mapped by status code before anything is emitted.
 * hasFBaseDeviceToken only checks the stored device token. No request runs until a collector
 * subscribes.
 */
package com.dormemex.app.usecase.home

import android.util.Log
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.brands.BrandsModel
import com.dormemex.app.data.model.home.BrandsItem
import com.dormemex.app.data.model.home.HomeModel
import com.dormemex.app.data.model.home.Modules
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.home.HomeRepository
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.HttpURLConnection.HTTP_UNAVAILABLE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class HomeUseCase @Inject constructor(
    private val baseRepository: BaseRepository,
    private val repository: HomeRepository,

) {

    /**
     * Emits the module list, the optional customer and a currency code for each response the
     * repository flow yields.
     */
    suspend fun home(): Flow<Triple<List<Modules>, UserModel?, String>> {

        return flow {
            repository.home().collect {
                if (it.isSuccessful && it.body() != null) {
                    // A null data field throws at the !!, and the cast below throws if data is not
                    // a HomeModel, so either failure ends the flow.
                    val dataa = it.body()?.data!!
                    val data = dataa as HomeModel
                    // Null records become an empty list, so collectors never receive a null module
                    // list.
                    val modules = data.records ?:  mutableListOf()
                    val user = data.customer
                    // For example, a null currency emits "SAR" as the third value.
                    val currency = data.commonInfo.currency ?: "SAR"

                    emit(Triple(modules,user,currency))
                } else {
                    // This first pass catches only a 400 whose error body is missing or reports
                    // length 0 and throws "bad_request". A 400 with a body, or with an unknown
                    // length of -1, falls through to handleError below.
                    when (it.code()) {
                        HTTP_BAD_REQUEST -> {
                            if (it.errorBody() == null || it.errorBody()!!.contentLength() == 0L) {
                                throw Throwable("bad_request")

                            }
                        }
                    }

                    // Maps each remaining status code to a fixed key. For example, 401 throws
                    // "unAuthroized" and 503 throws "maintenanceMode".
                    when (it.code()) {
                        HTTP_BAD_REQUEST -> {
                            if (it.errorBody() != null) {
                                throw Throwable(handleError(it.errorBody()!!))

                            }
                        }

                        HTTP_UNAUTHORIZED -> {

                            throw Throwable("unAuthroized")
                        }
                        HTTP_NOT_FOUND -> {

                            throw Throwable("not_found")
                        }
                        HTTP_INTERNAL_ERROR -> {

                            throw Throwable("serverError")
                        }

                        HTTP_UNAVAILABLE -> {

                            throw Throwable("maintenanceMode")
                        }
                        else -> {
                            // Any other code, such as 403, throws whatever handleException builds
                            // from an empty Throwable.
                            throw handleException(Throwable())
                        }
                    }
                }
            }
        }
    }


    /**
     * Uses the same success and error path as home(), but emits the BrandsModel records unchanged.
     */
    suspend fun brands():
            Flow<List<BrandsItem>> {
        return flow {
            repository.brands().collect {
                if (it.isSuccessful && it.body() != null) {
                    val dataa = it.body()?.data!!
                    val data = dataa as BrandsModel

                    emit(data.records)
                } else {
                    when (it.code()) {
                        HTTP_BAD_REQUEST -> {
                            if (it.errorBody() == null || it.errorBody()!!.contentLength() == 0L) {
                                throw Throwable("bad_request")

                            }
                        }
                    }

                    when (it.code()) {
                        HTTP_BAD_REQUEST -> {
                            if (it.errorBody() != null) {
                                throw Throwable(handleError(it.errorBody()!!))

                            }
                        }

                        HTTP_UNAUTHORIZED -> {

                            throw Throwable("unAuthroized")
                        }
                        HTTP_NOT_FOUND -> {

                            throw Throwable("not_found")
                        }
                        HTTP_INTERNAL_ERROR -> {

                            throw Throwable("serverError")
                        }

                        HTTP_UNAVAILABLE -> {

                            throw Throwable("maintenanceMode")
                        }
                        else -> {
                            throw handleException(Throwable())
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns true only when the stored Firebase token has a non-whitespace character; the token
     * is also logged at error level on each call.
     */
    fun hasFBaseDeviceToken(): Boolean {
        Log.e("device", baseRepository.getDeviceTokenFireBase())
        return baseRepository.getDeviceTokenFireBase().isNotBlank()
    }

}
