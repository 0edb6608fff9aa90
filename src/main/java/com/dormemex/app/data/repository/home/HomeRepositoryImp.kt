/*
 * Wraps each home, catalogue and social request in a cold Kotlin Flow that emits exactly one
 * Retrofit Response from UserApi or HomeApi. Calling a method sends nothing; the request runs each
 * time the returned flow is collected, so collecting twice makes two calls. Failures are not
 * handled here: the raw Response, with its status code and possibly null body, passes straight to
 * the collector, and an exception from the call propagates out of collect. Several product
 * listings share the single productsByCat endpoint and differ only in which named filters they
 * fill.
 */
package com.dormemex.app.data.repository.home

import com.dormemex.app.data.cache.PreferencesGateway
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
import com.dormemex.app.data.remote.HomeApi
import com.dormemex.app.data.remote.UserApi
import com.dormemex.app.data.repository.base.BaseRepository

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

/**
 * Built by dependency injection; every field is a read-only reference, so one instance can hand
 * out flows to many collectors without shared mutable state in the repository itself.
 */
class HomeRepositoryImp @Inject constructor(
    private val api: UserApi,
    private val homeApi: HomeApi,
    private val db: PreferencesGateway,
    private val baseRepository: BaseRepository
) : HomeRepository {
    override fun allCategories(): Flow<Response<EndPointResponse<CategoriesModel>>> = flow {
        emit(api.categories())
    }

    override fun subCategories(categoryId: Int): Flow<Response<EndPointResponse<CategoriesModel>>> =
        flow {
            // The id is sent as its decimal string, so 12 becomes "12".
            emit(api.subCategories(categoryId.toString()))
        }

    /**
     * Null categoryId or baseCat is forwarded as null rather than dropped, and any productsByCat
     * parameter not named here keeps the default declared on UserApi.
     */
    override fun getProductsByCat(
        categoryId: Int?,
        baseCat: Int?,
        page: Int
    ): Flow<Response<EndPointResponse<ProductsModel>>> = flow {
        emit(
            api.productsByCat(
                categoryId = categoryId,
                baseCategory = baseCat,
                page = page
            )
        )
    }

    /**
     * Only the four sorting values are passed, so page and the category filters fall back to their
     * UserApi defaults; each null sort value is forwarded unchanged.
     */
    override fun getProductsBySorting(
        sortByPrice: String?,
        sortByRate: String?,
        sortByAlpha: String?,
        descending: String?
    ): Flow<Response<EndPointResponse<ProductsModel>>> = flow {
        emit(
            api.productsByCat(
                sortByPrice = sortByPrice,
                sortByRate = sortByRate,
                sortByAlpha = sortByAlpha,
                desc = descending
            )
        )
    }

    /**
     * Uses the same endpoint as getProductsByCat but fills only the three section flags, leaving
     * the category, sorting and page arguments at their defaults.
     */
    override fun getProductsHome(
        specials: Int?,
        bestSeller: Int?,
        newArrivals: Int?
    ): Flow<Response<EndPointResponse<ProductsModel>>> = flow {
        emit(
            api.productsByCat(
                specials = specials,
                bestSeller = bestSeller,
                newArrivals = newArrivals
            )
        )
    }

    override fun search(key: String?): Flow<Response<EndPointResponse<ProductsModel>>> = flow {
        // The search key goes into the name filter; a null key is forwarded as null.
        emit(api.productsByCat(name = key))
    }

    override fun regions(): Flow<Response<EndPointResponse<RegionsModel>>> = flow {
        emit(api.regions())
    }

    override fun packages(): Flow<Response<EndPointResponse<PackagesModel>>> = flow {
        emit(api.myPackages())
    }

    override fun paymentMethods(): Flow<Response<EndPointResponse<PaymentMethodModel>>> = flow {
        emit(api.paymentMethods())
    }

    override fun home(): Flow<Response<EndPointResponse<HomeModel>>> = flow {
        emit(homeApi.home())
    }


    override fun brands(): Flow<Response<EndPointResponse<BrandsModel>>> = flow {
        emit(api.brands(false))
    }

    override fun getProductsByBrand(
        brand: Int,
        page: Int
    ): Flow<Response<EndPointResponse<ProductsModel>>> = flow {
        // Brand listing is again productsByCat, this time with only brand and page set.
        emit(api.productsByCat(brand = brand, page = page))
    }

    override fun favourites(
        page: Int,
        type: String
    ): Flow<Response<EndPointResponse<WishListModel>>> = flow {
        emit(api.favourites(page))
    }

    override fun productDetails(product: Int): Flow<Response<EndPointResponse<ProductDetailsModel>>> =
        flow {
            emit(api.productDetails(productId = product))
        }

    override fun informWhenAvailable(product: Int): Flow<Response<EndPointResponse<Any>>> = flow {
        // The product id is sent as its decimal string, as in subCategories.
        emit(api.informWhenAvailable(product.toString()))
    }

    override fun getCollection(
        map: HashMap<String, Any>,
        page: Int
    ): Flow<Response<EndPointResponse<ProductsModel>>> = flow {
        // The caller's map is handed to api.products with page alongside; the repository adds or
        // removes no keys, so every filter must already be in the map.
        emit(api.products(map, page))
    }

    override fun addComments(
        comment: String,
        typeId: String
    ): Flow<Response<EndPointResponse<Any>>> = flow {
        emit(api.addComments(comment, typeId))
    }

    override fun like(
        course: String?,
        book: String?,
        utly: String?,
        type: String
    ): Flow<Response<EndPointResponse<Any>>> = flow {
        // All three optional ids are forwarded as given, nulls included, together with type.
        emit(api.like(course, book, utly, type))
    }

    override fun removeLike(course: String?, type: String): Flow<Response<EndPointResponse<Any>>> =
        flow {
            emit(api.removeLike(course, type))
        }

    override fun myLikes(page: String): Flow<Response<EndPointResponse<TweetsModel>>> = flow {
        // The user is loaded inside the flow body, so each collection reads it afresh rather than
        // once when myLikes is called.
        val userModel = baseRepository.loadUser()
        // When loadUser returns null or the user's id is null, 0 is sent as the user id; for
        // example, with no stored user, page "2" requests userLikes(0, "2").
        emit(api.userLikes(userModel?.id?.toInt() ?: 0, page))
    }

    override fun userLikes(
        userId: Int,
        page: String
    ): Flow<Response<EndPointResponse<TweetsModel>>> = flow {
        // Unlike myLikes, this takes the user id from the caller and does not consult the stored
        // user.
        emit(api.userLikes(userId, page))
    }

    override fun reviews(
        productId: String,
        highReviews: Int?,
        newest: Int?,
        oldest: Int?
    ): Flow<Response<EndPointResponse<ReviewsModel>>> =
        flow {
            // The three ordering flags are forwarded unchanged, so any of them may be null.
            emit(api.reviews(productId, highReviews, newest, oldest))
        }

    override fun bookDetails(id: Int): Flow<Response<EndPointResponse<BookModel>>> =
        flow {
            emit(api.bookDetails(id))
        }
    override fun serviceDetails(id: Int): Flow<Response<EndPointResponse<BookModel>>> =
        flow {
            emit(api.serviceDetails(id))
        }
    override fun instructorDetails(id: Int): Flow<Response<EndPointResponse<InstructorModel>>> =
        flow {
            emit(api.instructorDetails(id))
        }

    override fun instructorBooks(instructor: Int?): Flow<Response<EndPointResponse<BookModel>>> =
        flow {
            // The instructor id may be null and is forwarded as null, as in instructorServices.
            emit(api.instructorBooks(instructor))
        }

    override fun instructorServices(instructor: Int?): Flow<Response<EndPointResponse<BookModel>>> =
        flow {
            emit(api.instructorServices(instructor))
        }

    override fun instructorTrainings(instructor: Int): Flow<Response<EndPointResponse<TrainingModel>>> =
        flow {
            // Here the instructor id is non-null, unlike instructorBooks and instructorServices.
            emit(api.instructorTrainings(instructor))
        }
}
