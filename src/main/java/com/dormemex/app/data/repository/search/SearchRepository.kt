/*
 * Declares product lookups by filters, by sorting, by keyword search and by combined sort, plus
 * category and brand lists and a synchronous keyword history. Each product lookup takes a page
 * number and returns a Flow of a Retrofit Response carrying ProductsModel.
 */
package com.dormemex.app.data.repository.search

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.brands.BrandsModel
import com.dormemex.app.data.model.categories_model.CategoriesModel
import com.dormemex.app.data.model.products_model.ProductsModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface SearchRepository {
    /**
     * Brands and categories are lists of ids and default to null; only page is required.
     */
    fun getProductsByFilters(
        brands: List<Int>? = null,
        categories :List<Int>? = null,
        page: Int
    ):Flow<Response<EndPointResponse<ProductsModel>>>

    /**
     * Sort options are passed as strings, all optional.
     */
    fun getProductsBySorting(
        sortByPrice: String? = null,
        sortByRate : String? = null,
        sortByAlpha: String? = null,
        descending: String? = null,
        page: Int
    ):Flow<Response<EndPointResponse<ProductsModel>>>

    fun categories(): Flow<Response<EndPointResponse<CategoriesModel>>>
    fun brands():Flow<Response<EndPointResponse<BrandsModel>>>

    /**
     * History calls return or change keywords directly, without Flow or Response.
     */
    fun getHistory():List<String>
    fun saveKeyWord(word:String)
    fun removeKeyWord(word:String)
    fun search(key:String?,page:Int):Flow<Response<EndPointResponse<ProductsModel>>>
    /**
     * filters maps string keys to id lists; every argument except page defaults to null.
     */
    fun sortProduct(keyWord: String? = null,
                                          keySort: String? = null,
                                          categoryId: Int? = null,
                                          baseCat: Int? = null,
                                          brand: Int? = null,
                                          keyCollection: String? = null,
                                          filters: HashMap<String, List<Int>>? = null,
                                          page: Int):Flow<Response<EndPointResponse<ProductsModel>>>

}
