/*
 * Turns home, catalogue, wishlist, review and instructor requests into flows by forwarding
 * arguments to HomeRepository and passing each result through transformResponseData. No method
 * holds state, so calls are independent and may come in any order. The only logic of its own is
 * choosing flags and sort keys, routing a favourite's id by its type, and unwrapping the wishlist
 * record. Login status comes from BaseRepository instead, without suspending.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.model.books.TrainingModel
import com.dormemex.app.data.model.instructor.InstructorModel
import com.dormemex.app.data.model.product_details_model.ProductDetailsModel
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.model.reviews.ReviewsModel
import com.dormemex.app.data.model.wishlist_model.RecordWish
import com.dormemex.app.data.model.wishlist_model.WishListModel
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.home.HomeRepository
import com.dormemex.app.usecase.transformResponseData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductsUseCase @Inject constructor(
    private val baseRepository: BaseRepository,
    private val repository: HomeRepository
) {

    /**
     * The three home lists share one repository call and differ only in which flag is passed as 1;
     * the other flags are omitted.
     */
    suspend fun getBestSellers(): Flow<ProductsModel> {
        return repository.getProductsHome(bestSeller = 1).transformResponseData()
    }

    suspend fun getSpecialProducts(): Flow<ProductsModel> {
        return repository.getProductsHome(specials = 1).transformResponseData()

    }

    suspend fun getNewArrivalsProducts(): Flow<ProductsModel> {
        return repository.getProductsHome(newArrivals = 1).transformResponseData()
    }
    /**
     * isHigh true sends "desc", so the highest price comes first; false sends "asc".
     */
    suspend fun sortProductsByPrice(isHigh: Boolean): Flow<ProductsModel> {
        return repository.getProductsBySorting(
            sortByPrice = "priceWithoutTax",
            descending = if (isHigh) "desc" else "asc"
        ).transformResponseData()
    }

    /**
     * Has no direction parameter and always asks for the highest average rating first.
     */
    suspend fun sortProductsByRate(): Flow<ProductsModel> {
        return repository.getProductsBySorting(
            sortByRate = "avgRate",
            descending = "desc"
        ).transformResponseData()
    }

    suspend fun sortProductsByAlpha(from_z_a: Boolean): Flow<ProductsModel> {
        return repository.getProductsBySorting(
            sortByAlpha = "name",
            descending = if (from_z_a) "desc" else "asc"
        ).transformResponseData()
    }

    /**
     * Each id slot is filled by a substring test on type. With productId 7 and type "book", book
     * is "7" and course and utly are null. A type containing none of the three words leaves every
     * slot null, and one containing several fills each match.
     */
    suspend fun addFavourite(productId: Int, type: String): Flow<Any> {
        return repository.like(
            course = (if(type.contains("course"))productId.toString() else null),
            book = (if(type.contains("book"))productId.toString() else null),
            utly = (if(type.contains("utility"))productId.toString() else null),
            type = type
        ).transformResponseData()
    }

    /**
     * The explicit type arguments let the lambda unwrap the WishListModel and emit only its
     * record, so callers get RecordWish rather than the whole response.
     */
    suspend fun favourites(page: Int,type: String): Flow<RecordWish> {
        return repository.favourites(page,type).transformResponseData<WishListModel, RecordWish> { emit(it.record) }
    }

    /**
     * Unlike addFavourite, the id goes in one argument as a string alongside the type.
     */
    suspend fun removeFavourite(productId: Int,type: String): Flow<Any> {
        return repository.removeLike(productId.toString(),type).transformResponseData()

    }

    suspend fun productsByBrand(brand: Int, page: Int): Flow<ProductsModel> {
        return repository.getProductsByBrand(brand, page).transformResponseData()

    }

    /**
     * The filter map is handed over unchanged, together with the page number.
     */
    suspend fun productsCollection(map: HashMap<String, Any>, page: Int): Flow<ProductsModel> {
        return repository.getCollection(map, page).transformResponseData()

    }

    suspend fun productDetails(product: Int): Flow<ProductDetailsModel> {
        return repository.productDetails(product).transformResponseData()
    }

    suspend fun informWhenAvailable(product: Int): Flow<Any> {
        return repository.informWhenAvailable(product).transformResponseData()
    }

    /**
     * highReviews and newest default to null, so a plain reviews(id) call sends neither option.
     */
    suspend fun reviews(
        productId: Int,
        highReviews: Int? = null,
        newest: Int? = null
    ): Flow<ReviewsModel> {
        return repository.reviews(productId.toString(), highReviews, newest)
            .transformResponseData()
    }

    /**
     * The only member that returns a plain value at once instead of a flow.
     */
    fun isLogin(): Boolean {
        return baseRepository.isLogin()
    }

    suspend fun bookDetails(id: Int): Flow<BookModel> {
        return repository.bookDetails(id).transformResponseData()
    }

    suspend fun serviceDetails(id: Int): Flow<BookModel> {
        return repository.serviceDetails(id).transformResponseData()
    }

    suspend fun instructorDetails(id: Int): Flow<InstructorModel> {
        return repository.instructorDetails(id).transformResponseData()
    }

    /**
     * instructor may be null here and is passed on as-is, while instructorTrainings requires an
     * id.
     */
    suspend fun instructorBooks(instructor: Int?): Flow<BookModel> {
        return repository.instructorBooks(instructor).transformResponseData()
    }

    suspend fun instructorServices(instructor: Int?): Flow<BookModel> {
        return repository.instructorServices(instructor).transformResponseData()
    }

    suspend fun instructorTrainings(instructor: Int): Flow<TrainingModel> {
        return repository.instructorTrainings(instructor).transformResponseData()
    }
}
