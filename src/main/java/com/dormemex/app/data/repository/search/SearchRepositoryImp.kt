/*
 * Supplies product search, sorting and filtering, the category and brand lists, and a saved
 * keyword history. Each remote method wraps one UserApi call in a cold flow, so no request is sent
 * until a collector subscribes, and every new collection repeats the call. productsByCat takes a
 * long run of positional nullable arguments, and each caller fills only its own slots and passes
 * null for the rest, so the argument order must match that signature exactly. sortProduct builds a
 * key-value map for api.products instead. The history methods read and rewrite one list stored
 * under the "words" key, with an empty SearchHistory as the default.
 */
package com.dormemex.app.data.repository.search

import android.util.Log
import com.dormemex.app.data.cache.PreferencesGateway
import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.SearchHistory
import com.dormemex.app.data.model.brands.BrandsModel
import com.dormemex.app.data.model.categories_model.CategoriesModel
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.remote.UserApi
import com.dormemex.app.data.repository.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class SearchRepositoryImp @Inject constructor(
    private val api: UserApi,
    private val db: PreferencesGateway,
    private val baseRepository: BaseRepository
) : SearchRepository {

    override fun search(key: String?, page: Int): Flow<Response<EndPointResponse<ProductsModel>>> {
        return flow {
            // only the keyword slot is filled, every other filter stays unset
            emit(
                api.productsByCat(
                    null, null, null, null, null, null, null,
                    key,
                    null, null, null, null, null, null, null, null, null, null,
                    page
                )
            )
        }
    }

    /**
     * The four sort values fill the slots just before page, and any of them may be null.
     */
    override fun getProductsBySorting(
        sortByPrice: String?,
        sortByRate: String?,
        sortByAlpha: String?,
        descending: String?,
        page: Int
    ): Flow<Response<EndPointResponse<ProductsModel>>> {
        return flow {
            emit(
                api.productsByCat(
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    sortByPrice,
                    sortByRate,
                    sortByAlpha,
                    descending,
                    page
                )
            )
        }
    }

    /**
     * Categories go in the slot before brands, which is the reverse of this method's parameter
     * order.
     */
    override fun getProductsByFilters(
        brands: List<Int>?,
        categories: List<Int>?,
        page: Int
    ): Flow<Response<EndPointResponse<ProductsModel>>> {
        return flow {
            emit(
                api.productsByCat(
                    null, null, null, null, null, null, null, null,
                    categories,
                    brands,
                    null, null, null, null, null, null, null, null,
                    page
                )
            )
        }
    }

    override fun categories(): Flow<Response<EndPointResponse<CategoriesModel>>> {
        return flow {
            emit(
                api.categories(
                    false
                )
            )
        }
    }

    override fun brands(): Flow<Response<EndPointResponse<BrandsModel>>> {
        return flow {
            emit(
                api.brands(
                    false
                )
            )
        }
    }

    override fun sortProduct(
        keyWord: String?,
        keySort: String?,
        categoryId: Int?,
        baseCat: Int?,
        brand: Int?,
        keyCollection: String?,
        filters: HashMap<String, List<Int>>?,
        page: Int
    ): Flow<Response<EndPointResponse<ProductsModel>>> {

        // Values are of mixed types: true for the sort key, the keyword string, Int ids, and "1"
        // for the collection key. The sort and collection keys are names chosen by the caller, so
        // a later put replaces an earlier one if their keys are equal.
        val map = HashMap<String, Any>()
        keySort?.let {
            map[it] = true
        }
        keyWord?.let {
            map["deepSearch"] = it
        }
        categoryId?.let {
            map["categoryId"] = it
        }
        baseCat?.let {
            map["categoryTree"] = it
        }
        brand?.let {
            map["brand"] = it
        }
        keyCollection?.let {
            map[it] = "1"
        }
        // Filter entries are put last, so a filter key replaces any entry of the same name set
        // above.
        if (!filters.isNullOrEmpty()) {

            // each filter is sent as a comma separated list of ids
            val items2 = StringBuilder()
            filters.forEach {
                // The builder is reused for every entry, so it is cleared first. For example, [3,
                // 7, 9] becomes "3,7,9", and an empty list still sends its key with "".
                items2.clear()
                it.value.forEachIndexed { index, items ->
                    if (it.value.size -1 == index) {
                        items2.append("$items")
                    } else items2.append("$items,")
                }
                map[it.key] = items2.toString()


            }
        }
        Log.e("map",map.toString())
        // The map is built when sortProduct is called, not when the flow is collected, so every
        // collection sends the same map.
        return flow {
            emit(
                api.products(
                    map,
                    page
                )
            )
        }



    }

    override fun saveKeyWord(word: String) {
        // The !! throws if load returns null. add appends even when the word is already stored, so
        // duplicates can build up.
        var words = db.load("words", SearchHistory(mutableListOf()))!!.words
        words.add(word)
        db.save("words", SearchHistory(words))

    }

    override fun removeKeyWord(word: String) {
        var words = db.load("words", SearchHistory(mutableListOf()))!!.words
        // remove deletes only the first match. If the word is absent, the list is saved back
        // unchanged.
        words.remove(word)
        db.save("words", SearchHistory(words))
    }

    override fun getHistory(): List<String> {
        // Returns an empty list when nothing has been saved yet.
        return db.load("words", SearchHistory(mutableListOf()))!!.words

    }
}
