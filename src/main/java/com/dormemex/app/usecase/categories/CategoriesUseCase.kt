/*
 * Turns repository flows of HTTP responses for categories, subcategories and category products
 * into flows of plain model data, so callers receive either emitted content or a thrown Throwable.
 * Each method first asks HomeRepository for its response flow, then wraps it in a new flow that
 * collects every response, emits the body's data on success and maps failure status codes to fixed
 * message strings. Collecting the returned flow drives collection of the repository flow, so
 * responses are read only while the caller collects.
 */
package com.dormemex.app.usecase.categories

import com.dormemex.app.data.model.home.CategoriesItem
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.home.HomeRepository
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CategoriesUseCase @Inject constructor(
    private val baseRepository: BaseRepository,
    private val repository: HomeRepository
) {

    /**
     * Emits one list for each successful response from allCategories. A successful body whose
     * categories field is null yields an empty list, so collectors never receive null.
     */
    suspend fun getCategories(): Flow<List<CategoriesItem>> {
        // The repository call runs as soon as getCategories is invoked, but the wrapped flow is
        // collected only when the caller collects the returned flow.
        val categoriesFlow = repository.allCategories()
        return flow {
            categoriesFlow.apply {
                collect {
                    if (it.isSuccessful && it.body() != null) {
                        // body() was checked non-null just above, so this line relies on a
                        // successful body also carrying a non-null data field.
                        val data = it.body()?.data!!
                        data.categories?.let { list->
                            emit(list)
                        } ?: emit(emptyList())
                    } else {
                        // A 400 with no error body, or with a declared length of exactly zero,
                        // becomes "bad_request". This check runs first, so handleError only sees
                        // bodies that are not known to be empty. A length of -1 (unknown) falls
                        // through to the next check.
                        if (it.code() == 400 && (it.errorBody() == null || it.errorBody()
                                ?.contentLength() == 0L)
                        ) throw Throwable("bad_request")
                        // Remaining 400s use handleError's result on the error body as the
                        // message. Codes 401, 404, 500 and 503 map to fixed strings. Any other
                        // failing code, such as 403, is passed to handleException as an empty
                        // Throwable, and whatever that returns is thrown.
                        if (it.code() == 400 && it.errorBody() != null) throw Throwable(
                            handleError(
                                it.errorBody()!!
                            )
                        )
                        else if (it.code() == 401) throw Throwable("unAuthroized")
                        else if (it.code() == 404) throw Throwable("not_found")
                        else if (it.code() == 500) throw Throwable("serverError")
                        else if (it.code() == 503) throw Throwable("maintenanceMode")
                        else throw handleException(Throwable())
                    }
                }
            }
        }
    }

    /**
     * Works like getCategories, but for the children of categoryId through subCategories. The
     * error mapping is identical, so a change to one copy should be mirrored in the others.
     */
    suspend fun getSubCategories(categoryId: Int): Flow<List<CategoriesItem>> {
        val subCategoriesFlow = repository.subCategories(categoryId)
        return flow {
            subCategoriesFlow.apply {
                collect {
                    if (it.isSuccessful && it.body() != null) {
                        val data = it.body()?.data!!
                        data.categories?.let { list->
                            emit(list)
                        }?: emit(emptyList())
                    } else {
                        if (it.code() == 400 && (it.errorBody() == null || it.errorBody()
                                ?.contentLength() == 0L)
                        ) throw Throwable("bad_request")
                        if (it.code() == 400 && it.errorBody() != null) throw Throwable(
                            handleError(
                                it.errorBody()!!
                            )
                        )
                        else if (it.code() == 401) throw Throwable("unAuthroized")
                        else if (it.code() == 404) throw Throwable("not_found")
                        else if (it.code() == 500) throw Throwable("serverError")
                        else if (it.code() == 503) throw Throwable("maintenanceMode")
                        else throw handleException(Throwable())
                    }
                }
            }
        }
    }
    /**
     * isBase chooses which of the first two getProductsByCat arguments receives categoryId, and
     * the other gets null. For example, isBase true with categoryId 7 and page 2 calls
     * getProductsByCat(null, 7, 2), while false calls getProductsByCat(7, null, 2).
     */
    suspend fun getProductsByCat(categoryId:Int, isBase:Boolean, page:Int): Flow<ProductsModel> {
        var returnedData:Flow<ProductsModel>
        if(isBase) {
            val productsFlow = repository.getProductsByCat(null, categoryId, page)
            returnedData = flow {
                productsFlow.apply {
                    collect {
                        if (it.isSuccessful && it.body() != null) {
                            val data = it.body()?.data!!
                            // The whole data object is emitted as the ProductsModel. Unlike the
                            // category lists, there is no empty fallback here.
                            emit(data)
                        } else {
                            if (it.code() == 400 && (it.errorBody() == null || it.errorBody()
                                    ?.contentLength() == 0L)
                            ) throw Throwable("bad_request")
                            if (it.code() == 400 && it.errorBody() != null) throw Throwable(
                                handleError(
                                    it.errorBody()!!
                                )
                            )
                            else if (it.code() == 401) throw Throwable("unAuthroized")
                            else if (it.code() == 404) throw Throwable("not_found")
                            else if (it.code() == 500) throw Throwable("serverError")
                            else if (it.code() == 503) throw Throwable("maintenanceMode")
                            else throw handleException(Throwable())
                        }
                    }
                }
            }
        }else{
            // In the non-base case categoryId goes in the first argument position. The response
            // handling below matches the base branch line for line.
            val productsFlow = repository.getProductsByCat(categoryId, null, page)
            returnedData = flow {
                productsFlow.apply {
                    collect {
                        if (it.isSuccessful && it.body() != null) {
                            val data = it.body()?.data!!
                            emit(data)
                        } else {
                            if (it.code() == 400 && (it.errorBody() == null || it.errorBody()
                                    ?.contentLength() == 0L)
                            ) throw Throwable("bad_request")
                            if (it.code() == 400 && it.errorBody() != null) throw Throwable(
                                handleError(
                                    it.errorBody()!!
                                )
                            )
                            else if (it.code() == 401) throw Throwable("unAuthroized")
                            else if (it.code() == 404) throw Throwable("not_found")
                            else if (it.code() == 500) throw Throwable("serverError")
                            else if (it.code() == 503) throw Throwable("maintenanceMode")
                            else throw handleException(Throwable())
                        }
                    }
                }
            }
        }
        // Both branches assign returnedData before this line, so it is always initialized here.
        return returnedData
    }



}
