/*
 * Contract for catalog and storefront requests: home data, categories, product lists, search,
 * product, book and service details, reviews, comments, likes, favourites, instructors, packages,
 * brands, payment methods and regions. Every member returns a Flow of a Retrofit Response wrapping
 * an EndPointResponse. None of them is suspend, so callers obtain the flow directly and check the
 * HTTP result themselves.
 */
package com.dormemex.app.data.repository.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.PaymentMethodModel
import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.model.books.TrainingModel
import com.dormemex.app.data.model.brands.BrandsModel
import com.dormemex.app.data.model.categories_model.CategoriesModel
import com.dormemex.app.data.model.home.HomeModel
import com.dormemex.app.data.model.instructor.InstructorModel
import com.dormemex.app.data.model.packages_model.PackagesModel
import com.dormemex.app.data.model.product_details_model.ProductDetailsModel
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.model.regions_model.RegionsModel
import com.dormemex.app.data.model.reviews.ReviewsModel
import com.dormemex.app.data.model.tweets_model.TweetsModel
import com.dormemex.app.data.model.wishlist_model.WishListModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface HomeRepository {
    fun home(): Flow<Response<EndPointResponse<HomeModel>>>
    fun allCategories(): Flow<Response<EndPointResponse<CategoriesModel>>>
    fun subCategories(categoryId: Int): Flow<Response<EndPointResponse<CategoriesModel>>>
    /**
     * categoryId and baseCat are both optional, but page is required, so callers track paging
     * themselves.
     */
    fun getProductsByCat(
        categoryId: Int? = null, baseCat: Int? = null,
        page: Int
    ): Flow<Response<EndPointResponse<ProductsModel>>>
    /**
     * All four sort options are nullable strings that default to null, and their accepted values
     * are not constrained here.
     */
    fun getProductsBySorting(
        sortByPrice: String? = null,
        sortByRate: String? = null,
        sortByAlpha: String? = null,
        descending: String? = null
    ):
            Flow<Response<EndPointResponse<ProductsModel>>>
    fun search(key: String?): Flow<Response<EndPointResponse<ProductsModel>>>
    fun productDetails(product: Int): Flow<Response<EndPointResponse<ProductDetailsModel>>>
    fun informWhenAvailable(product: Int): Flow<Response<EndPointResponse<Any>>>
    /**
     * productId is a String here, though product ids are Int elsewhere in this contract. The three
     * review orderings are optional Int flags that default to null.
     */
    fun reviews(productId: String, highReviews: Int?=null, newest: Int? = null, oldest: Int?= null): Flow<Response<EndPointResponse<ReviewsModel>>>
    /**
     * Each of the three flags defaults to null, so callers pass only the ones they need.
     */
    fun getProductsHome(
        specials: Int? = null, bestSeller: Int? = null,
        newArrivals: Int? = null
    ):
            Flow<Response<EndPointResponse<ProductsModel>>>
    /**
     * The map carries caller-chosen keys and values alongside a separate page number.
     */
    fun getCollection(
        map: HashMap<String, Any>,
        page: Int
    ): Flow<Response<EndPointResponse<ProductsModel>>>
    fun bookDetails( id: Int):
            Flow<Response<EndPointResponse<BookModel>>>
    fun instructorTrainings( instructor: Int):
            Flow<Response<EndPointResponse<TrainingModel>>>
    fun serviceDetails( id: Int):
            Flow<Response<EndPointResponse<BookModel>>>
    fun addComments( comment: String, typeId: String):
            Flow<Response<EndPointResponse<Any>>>
    /**
     * course, book and utly are nullable strings, and only type is required.
     */
    fun like( course: String?,  book: String?, utly: String?, type: String):
            Flow<Response<EndPointResponse<Any>>>
    /**
     * Unlike like, this takes only course and type, with no book or utly parameter.
     */
    fun removeLike( course: String?,  type: String):
            Flow<Response<EndPointResponse<Any>>>
    fun favourites(page: Int , type: String):
            Flow<Response<EndPointResponse<WishListModel>>>
    /**
     * page is a String here, whereas favourites takes an Int page.
     */
    fun myLikes( page: String):
            Flow<Response<EndPointResponse<TweetsModel>>>
    fun userLikes( userId: Int, page: String):
            Flow<Response<EndPointResponse<TweetsModel>>>
    fun packages():
            Flow<Response<EndPointResponse<PackagesModel>>>
    fun brands():
            Flow<Response<EndPointResponse<BrandsModel>>>
    fun paymentMethods():
            Flow<Response<EndPointResponse<PaymentMethodModel>>>
    fun instructorDetails(id: Int): Flow<Response<EndPointResponse<InstructorModel>>>
    /**
     * instructor is nullable here but non-null in instructorTrainings.
     */
    fun instructorServices( instructor: Int?):
            Flow<Response<EndPointResponse<BookModel>>>
    fun instructorBooks( instructor: Int?):
            Flow<Response<EndPointResponse<BookModel>>>
    fun getProductsByBrand(
        brand: Int,
        page: Int
    ): Flow<Response<EndPointResponse<ProductsModel>>>
    fun regions():
            Flow<Response<EndPointResponse<RegionsModel>>>
}
