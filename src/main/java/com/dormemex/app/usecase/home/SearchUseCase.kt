/*
 * Wraps repository flows for product search, sorting, filtering, brands and categories. Each flow
 * either emits a model payload or throws a Throwable whose message is a fixed key. Every flow
 * method collects a repository flow the same way. A successful response with a body has its
 * EndPointResponse data cast to the expected model and emitted. Any other response is mapped by
 * status code to an exception that ends the flow. The class keeps no state of its own. Search
 * history calls pass straight to the search repository, filtersAggregation joins two of the flows,
 * and filters reads from the home repository instead.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.brands.BrandsModel
import com.dormemex.app.data.model.categories_model.CategoriesModel
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.home.HomeRepository
import com.dormemex.app.data.repository.search.SearchRepository
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip

/**
 * The search repository backs every flow except filters and all history calls. The home repository
 * is used only by filters.
 */
class SearchUseCase @Inject constructor(
    private val baseRepository: BaseRepository,
    private val repository: SearchRepository,
    private val productRepository: HomeRepository
) {

    /**
     * Returns a cold flow, so nothing is requested until it is collected. Each response the
     * repository flow delivers becomes one ProductsModel or an exception that ends the flow.
     */
    suspend fun search(key: String?, page: Int) = flow {
        repository.search(key,page).collect {
            if (it.isSuccessful && it.body() != null) {
                // Both data and the cast are forced. A null data field ends the flow with a
                // NullPointerException, and a payload of another type ends it with a
                // ClassCastException; both reach the collector.
                val response = it.body() as EndPointResponse?
                emit(response?.data!! as ProductsModel)
            } else {
                // The 400 branches are ordered so that a missing or zero-length error body becomes
                // "bad_request" and never reaches handleError. OkHttp reports an unknown length as
                // -1, so such a body falls through to the next branch. For example, code 400 with
                // contentLength 0 gives Throwable("bad_request").
                if (it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0L)) {
                    throw Throwable("bad_request")
                } else if ((it.code() == 400) && it.errorBody() != null) {
                    // The message is whatever handleError derives from the non-empty error body.
                    throw Throwable(handleError(it.errorBody()!!))
                } else if ((it.code() == 401)) {
                    throw Throwable("unAuthroized")
                } else if (it.code() == 404) {    // handle not found
                    throw Throwable("not_found")
                } else if (it.code() == 500) {    // server error
                    throw Throwable("serverError")
                } else if (it.code() == 503) {    // server error
                    throw Throwable("maintenanceMode")
                } else {
                    // Reached by any other failing code, and also by a successful response whose
                    // body is null. For example, a 204 with no body lands here, since 204 matches
                    // none of the codes above. The thrown value is whatever handleException
                    // returns for a blank Throwable.
                    throw handleException(Throwable())
                }
            }
        }
    }

    /**
     * All filter arguments go to sortProduct unchanged and in this order. Only keySort and page
     * lack defaults, so callers usually pass the rest by name.
     */
    suspend fun sortProducts(
        keyWord: String? = null,
        keySort:String?,
        categoryId: Int? = null,
        baseCat: Int? = null,
        brand: Int? = null,
        keyCollection: String? = null,
        map: HashMap<String, List<Int>>? = null,
        page: Int
    ) = flow {
        // Shares the same success and error mapping as search, so a change to one mapping has to
        // be repeated in every method.
        repository.sortProduct(
            keyWord,
            keySort,
            categoryId,
            baseCat,
            brand,
            keyCollection,
            map,
            page
        ).collect {
            if (it.isSuccessful && it.body() != null) {
                val response = it.body() as EndPointResponse?
                emit(response?.data!! as ProductsModel)
            } else {
                if (it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0L)) {
                    throw Throwable("bad_request")
                } else if ((it.code() == 400) && it.errorBody() != null) {
                    throw Throwable(handleError(it.errorBody()!!))
                } else if ((it.code() == 401)) {
                    throw Throwable("unAuthroized")
                } else if (it.code() == 404) {    // handle not found
                    throw Throwable("not_found")
                } else if (it.code() == 500) {    // server error
                    throw Throwable("serverError")
                } else if (it.code() == 503) {    // server error
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }

    suspend fun sortProductsByRate(page: Int) = flow {
        // Passes "avgRate" in the second position and "desc" in the fourth, leaving the first and
        // third null.
        repository.getProductsBySorting(null, "avgRate", null, "desc", page).collect {
            if (it.isSuccessful && it.body() != null) {
                val response = it.body() as EndPointResponse?
                emit(response?.data!! as ProductsModel)
            } else {
                if (it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0L)) {
                    throw Throwable("bad_request")
                } else if ((it.code() == 400) && it.errorBody() != null) {
                    throw Throwable(handleError(it.errorBody()!!))
                } else if ((it.code() == 401)) {
                    throw Throwable("unAuthroized")
                } else if (it.code() == 404) {    // handle not found
                    throw Throwable("not_found")
                } else if (it.code() == 500) {    // server error
                    throw Throwable("serverError")
                } else if (it.code() == 503) {    // server error
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }

    /**
     * from_z_a picks the direction for the "name" key in the third position. For example, false
     * sends "asc" and true sends "desc".
     */
    suspend fun sortProductsByAlpha(from_z_a: Boolean, page: Int) = flow {
        repository.getProductsBySorting(
            null,
            null,
            "name",
            if (from_z_a) "desc" else "asc",
            page
        ).collect {
            if (it.isSuccessful && it.body() != null) {
                val response = it.body() as EndPointResponse?
                emit(response?.data!! as ProductsModel)
            } else {
                if (it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0L)) {
                    throw Throwable("bad_request")
                } else if ((it.code() == 400) && it.errorBody() != null) {
                    throw Throwable(handleError(it.errorBody()!!))
                } else if ((it.code() == 401)) {
                    throw Throwable("unAuthroized")
                } else if (it.code() == 404) {    // handle not found
                    throw Throwable("not_found")
                } else if (it.code() == 500) {    // server error
                    throw Throwable("serverError")
                } else if (it.code() == 503) {    // server error
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }

    suspend fun brands() = flow {
        repository.brands().collect {
            if (it.isSuccessful && it.body() != null) {
                val response = it.body() as EndPointResponse?
                emit((response?.data!! as BrandsModel).records)
            } else {
                if (it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0L)) {
                    throw Throwable("bad_request")
                } else if ((it.code() == 400) && it.errorBody() != null) {
                    throw Throwable(handleError(it.errorBody()!!))
                } else if ((it.code() == 401)) {
                    throw Throwable("unAuthroized")
                } else if (it.code() == 404) {    // handle not found
                    throw Throwable("not_found")
                } else if (it.code() == 500) {    // server error
                    throw Throwable("serverError")
                } else if (it.code() == 503) {    // server error
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }

    suspend fun categories() = flow {
        repository.categories().collect {
            if (it.isSuccessful && it.body() != null) {
                // The categories list is forced as well. A CategoriesModel whose categories is
                // null ends the flow with a NullPointerException.
                val response = it.body() as EndPointResponse?
                emit((response?.data!! as CategoriesModel).categories!!)
            } else {
                if (it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0L)) {
                    throw Throwable("bad_request")
                } else if ((it.code() == 400) && it.errorBody() != null) {
                    throw Throwable(handleError(it.errorBody()!!))
                } else if ((it.code() == 401)) {
                    throw Throwable("unAuthroized")
                } else if (it.code() == 404) {    // handle not found
                    throw Throwable("not_found")
                } else if (it.code() == 500) {    // server error
                    throw Throwable("serverError")
                } else if (it.code() == 503) {    // server error
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }

    /**
     * zip pairs the two flows' emissions by index, giving the categories list first and the brands
     * records second. It stops when the shorter flow completes: if categories emits once and
     * brands twice, only one pair comes out. An exception from either side fails the combined
     * flow.
     */
    suspend fun filtersAggregation() =
        categories().zip(brands()) { first, second ->
          first to second
        }

    /**
     * Uses the home repository's getProductsBySorting with all its default arguments. It emits
     * only the filters field of the returned ProductsModel.
     */
    suspend fun filters() = flow {
        productRepository.getProductsBySorting().collect {
            if (it.isSuccessful && it.body() != null) {
                val response = it.body() as EndPointResponse?
                emit((response?.data!! as ProductsModel).filters)
            } else {
                if (it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0L)) {
                    throw Throwable("bad_request")
                } else if ((it.code() == 400) && it.errorBody() != null) {
                    throw Throwable(handleError(it.errorBody()!!))
                } else if ((it.code() == 401)) {
                    throw Throwable("unAuthroized")
                } else if (it.code() == 404) {    // handle not found
                    throw Throwable("not_found")
                } else if (it.code() == 500) {    // server error
                    throw Throwable("serverError")
                } else if (it.code() == 503) {    // server error
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }

    /**
     * list, list2 and page are forwarded to the repository as given; either list may be null.
     */
    suspend fun getProductsByFilters(list: List<Int>? = null, list2: List<Int>? = null, page: Int) = flow {
        repository.getProductsByFilters(list,list2,page).collect {
            if (it.isSuccessful && it.body() != null) {
                val response = it.body() as EndPointResponse?
                emit(response?.data!! as ProductsModel)
            } else {
                if (it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0L)) {
                    throw Throwable("bad_request")
                } else if ((it.code() == 400) && it.errorBody() != null) {
                    throw Throwable(handleError(it.errorBody()!!))
                } else if ((it.code() == 401)) {
                    throw Throwable("unAuthroized")
                } else if (it.code() == 404) {    // handle not found
                    throw Throwable("not_found")
                } else if (it.code() == 500) {    // server error
                    throw Throwable("serverError")
                } else if (it.code() == 503) {    // server error
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }

    /**
     * Storage, duplicate handling and ordering of saved words are left to the repository.
     */
    fun saveSearchKeys(word: String) {
        repository.saveKeyWord(word)
    }
    /**
     * Removal is delegated unchanged; what happens for a word not in the history is up to the
     * repository.
     */
    fun removeKey(word: String){
        repository.removeKeyWord(word)
    }


    /**
     * The repository history is read up to twice. A list of fewer than six entries comes back in
     * stored order, while a longer one is reversed and cut to five. For example, seven stored
     * entries a through g give g, f, e, d, c, but five entries a through e give a, b, c, d, e.
     */
    fun getHistory(): List<String> {
        return if (repository.getHistory().size < 6)
            repository.getHistory()
        else{
            repository.getHistory().reversed().take(5)
        }
    }

}
