/*
 * Declares the Retrofit HTTP endpoints the app calls for catalogue, wishlist, reviews, uploads,
 * bank transfers, wallet, contact and instructor data. Retrofit builds the implementation from the
 * annotations, so each method's path and annotated parameters fully describe one request. Every
 * method is a suspend function returning the raw Response, whose body is an EndPointResponse
 * around an endpoint-specific model, so callers check the HTTP status and body themselves.
 * Nullable query and field arguments left at a null default are dropped from the request, while
 * non-null defaults such as paginate=false are always sent.
 */
package com.dormemex.app.data.remote

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.PaymentMethodModel
import com.dormemex.app.data.model.UploadModel
import com.dormemex.app.data.model.WalletModel
import com.dormemex.app.data.model.bank_accounts_model.BankAccountsModel
import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.model.books.TrainingModel
import com.dormemex.app.data.model.branches_model.BranchesModel
import com.dormemex.app.data.model.brands.BrandsModel
import com.dormemex.app.data.model.categories_model.CategoriesModel
import com.dormemex.app.data.model.contact_us_model.ContactUsModel
import com.dormemex.app.data.model.currency.CurrenciesModel
import com.dormemex.app.data.model.instructor.InstructorModel
import com.dormemex.app.data.model.notification_model.NotificationModel
import com.dormemex.app.data.model.packages_model.PackagesModel
import com.dormemex.app.data.model.product_details_model.ProductDetailsModel
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.model.regions_model.RegionsModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.model.reviews.ReviewsModel
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.model.tweets_model.TweetsModel
import com.dormemex.app.data.model.wishlist_model.WishListModel

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserApi {

    /**
     * With the defaults this sends categories?paginate=false&isRoot=1. subCategories hits the same
     * path, but filters by parent instead of isRoot.
     */
    @GET("categories")
    suspend fun categories(@Query("paginate") paginate: Boolean? = false, @Query("isRoot") parent:Int? = 1): Response<EndPointResponse<CategoriesModel>>

    @GET("branches")
    suspend fun branches(@Query("paginate") paginate: Boolean? = false): Response<EndPointResponse<BranchesModel>>

    @GET("currencies")
    suspend fun getCurrencies(): Response<EndPointResponse<CurrenciesModel>>

    @POST("currencies/{id}/choose")
    suspend fun updateCurrency(@Path("id") id: Long): Response<EndPointResponse<RegisterModel>>

    /**
     * Retrofit needs a non-null value for a path parameter, so branchId must be set at call time
     * even though its type allows null.
     */
    @POST("branches/{branchId}/choose")
    suspend fun chooseBranch(@Path("branchId") branchId: Int?): Response<EndPointResponse<Any>>

    @POST("products/{id}/buy-when-available")
    suspend fun informWhenAvailable(@Path("id") productId: String): Response<EndPointResponse<Any>>

    @GET("brands")
    suspend fun brands(@Query("paginate") paginate: Boolean? = false): Response<EndPointResponse<BrandsModel>>

    @GET("categories")
    suspend fun subCategories(@Query("parent") categoryId: String, @Query("paginate") paginate: Boolean? = false): Response<EndPointResponse<CategoriesModel>>

    @GET("regions")
    suspend fun regions(@Query("paginate") paginate: Boolean? = false): Response<EndPointResponse<RegionsModel>>

    /**
     * Each map entry becomes one query pair, and the values cannot be null. page defaults to 1 and
     * is always sent.
     */
    @GET("courses")
    suspend fun products(@QueryMap map: HashMap<String, Any>,@Query("page") page:Int = 1): Response<EndPointResponse<ProductsModel>>

    @GET("courses/{id}")
    suspend fun productDetails(@Path("id") productId: Int): Response<EndPointResponse<ProductDetailsModel>>

    /**
     * Same courses path as products, but with typed filters; any argument left null is omitted. A
     * list repeats its key once per element, so categories = [3, 7] yields
     * categories[]=3&categories[]=7, while attributes repeats the bare key. All four sort
     * arguments map to orderBy[], so each non-null one appends another orderBy[] value in
     * declaration order: sortByPrice = "price" with desc = "desc" sends
     * orderBy[]=price&orderBy[]=desc.
     */
    @GET("courses")
    suspend fun productsByCat(@Query("branch") branch: Int? = null,
                              @Query("minPrice") minPrice: Float? = null,
                              @Query("maxPrice") maxPrice: Float? = null,

                              @Query("category") categoryId: Int? = null,
                              @Query("categoryTree") baseCategory: Int? = null,
                              @Query("brand") brand: Int? = null,
                              @Query("name") name: String? = null,
                              @Query("title") deepSearch: String? = null,
                              @Query("categories[]") categories: List<Int>? = null,
                              @Query("brands[]") brands: List<Int>? = null,
                              @Query("attributes") attributes: List<Int>? = null,

                              @Query("specials") specials: Int? = null,
                              @Query("bestSeller") bestSeller: Int? = null,
                              @Query("newArrivals") newArrivals: Int? = null,

                              @Query("orderBy[]") sortByPrice: String? = null,
                              @Query("orderBy[]") sortByRate: String? = null,
                              @Query("orderBy[]") sortByAlpha: String? = null,
                              @Query("orderBy[]") desc: String? = null,

                              @Query("page") page: Int? = null,
    ): Response<EndPointResponse<ProductsModel>>


    /**
     * The item ids are all optional, and only the non-null ones are sent, so the caller sets the
     * id that matches type. type is required on every call.
     */
    @POST("wishlist")
    suspend fun like(
        @Query("course") courseId: String? = null,
        @Query("book") bookId: String? = null,
        @Query("utility") utilityId: String? = null,
        @Query("type") type: String): Response<EndPointResponse<Any>>


    /**
     * The id fills the path, so it must be non-null at call time despite its nullable type and
     * default. type always goes in the query string.
     */
    @DELETE("wishlist/{id}/item")
    suspend fun removeLike(
        @Path("id") courseId: String? = null,
        @Query("type") type: String): Response<EndPointResponse<Any>>

    /**
     * A null page drops the page parameter; paginate=false is sent unless null is passed.
     */
    @GET("wishlist")
    suspend fun favourites(
        @Query("page") page: Int? = null,
        @Query("paginate") paginate: Boolean? = false
    ): Response<EndPointResponse<WishListModel>>

    /**
     * productId is required; each sort flag is sent only when non-null.
     */
    @GET("reviews")
    suspend fun reviews(
        @Query("product") productId: String,
        @Query("highReviews") highReviews: Int? = null,
        @Query("newest") newest: Int? = null,
        @Query("oldest") oldest: Int? = null,
        @Query("paginate") paginate: Boolean? = false): Response<EndPointResponse<ReviewsModel>>

    /**
     * Sent as a form body. Retrofit skips null fields, so a missing comment is simply left out,
     * and rate is 1 when not given.
     */
    @FormUrlEncoded
    @POST("reviews")
    suspend fun rate(
        @Field("order") orderId: String?,
        @Field("course") course: String?,
        @Field("comment") comment: String? = null,
        @Field("rate") rate: Float? = 1F,): Response<EndPointResponse<Any>>

    @GET("settings")
    suspend fun settings(): Response<EndPointResponse<SettingsModel>>

    /**
     * All the parts go into one multipart body, so callers build each part with its own name and
     * media type.
     */
    @Multipart
    @POST("uploads")
    suspend fun uploads(@Part uploads:List<MultipartBody.Part>):Response<EndPointResponse<UploadModel>>



    @GET("packages")
    suspend fun myPackages(@Query("paginate")paginate: Boolean? = false): Response<EndPointResponse<PackagesModel>>

    @GET("bank-accounts")
    suspend fun bankAccounts(): Response<EndPointResponse<BankAccountsModel>>



    /**
     * Overload for sending an image: the text values still travel as URL query parameters, and
     * only img is a multipart part. Retrofit leaves a null part out, and OkHttp will not build a
     * multipart body with no parts, so img must be non-null here. The overload below covers the
     * no-image case.
     */
    @Multipart
    @POST("bank-transfers/store")
    suspend fun bankTransfer(

        @Query("transformerName")
        transName: String,
        @Query("description")
        note: String? = null,
        @Query("paidMoney")
        paidMoney: String,
        @Query("bankAccount")
        bankAccount: String,
        @Query("tweetId")
        tweetId: String? = null,

        @Part img: MultipartBody.Part? = null,
        @Query("transferDate")
        transferDate: String? = null
    )
    :Response<EndPointResponse<Any>>

    /**
     * Same path with no image: a plain POST carrying every value in the query string. A null note,
     * tweetId or transferDate is omitted.
     */
    @POST("bank-transfers/store")
    suspend fun bankTransfer(
        @Query("transformerName")
        transName: String,
        @Query("description")
        note: String? = null,
        @Query("paidMoney")
        paidMoney: String,
        @Query("bankAccount")
        bankAccount: String,
        @Query("tweetId")
        tweetId: String? = null,
        @Query("transferDate")
        transferDate: String? = null
    )
            :Response<EndPointResponse<Any>>


    /**
     * The liked filter carries the user id, and page is passed as text rather than as an Int.
     */
    @GET("tweets")
    suspend fun userLikes( @Query("liked") userId: Int,
                         @Query("page") page: String
    ):Response<EndPointResponse<TweetsModel>>

    /**
     * type defaults to tweet, so a comment on a tweet needs only comment and typeId.
     */
    @POST("comments")
    suspend fun addComments(@Query("comment") comment: String,
                            @Query("typeId") typeId: String,
                            @Query("type") type: String = "tweet"
    ):Response<EndPointResponse<Any>>


    @GET("wallet")
    suspend fun wallet(@Query("paginate") paginate: Boolean? = false):Response<EndPointResponse<WalletModel>>

    /**
     * All five values are required form fields. amount is sent as a string, so its formatting is
     * up to the caller.
     */
    @FormUrlEncoded
    @POST("withdrawal-requests")
    suspend fun requestWithdrawal(@Field("amount") amount: String,
                                  @Field("accountHolderName") accountHolderName: String,
                                  @Field("bankName") bankName: String,
                                  @Field("accountNumber") accountNumber: String,
                                  @Field("iban") iBanNumber: String
    ):Response<EndPointResponse<Any>>

    @GET("contact-us")
    suspend fun contactUs():Response<EndPointResponse<ContactUsModel>>

    /**
     * email, subject and message are required, and the name fields are dropped when null. type is
     * sent as contact unless overridden, and dropped if null is passed.
     */
    @POST("contact-us/submit")
    suspend fun postContactUs(
        @Query("name") name: String? = null,
        @Query("firstName") fName: String? = null,
        @Query("lastName") lName: String? = null,
        @Query("email") email: String,
        @Query("subject") subject: String,
        @Query("message") message: String,
        @Query("type") type: String? = "contact",
    ): Response<EndPointResponse<Any>>

    /**
     * Utilities and books both parse into BookModel; a null instructor drops the filter.
     */
    @GET("utilities")
    suspend fun instructorServices(@Query("instructor") instructor: Int?): Response<EndPointResponse<BookModel>>

    /**
     * Same courses path as products, but the body is parsed as TrainingModel and instructor is
     * always sent.
     */
    @GET("courses")
    suspend fun instructorTrainings(@Query("instructor") instructor: Int): Response<EndPointResponse<TrainingModel>>

    @GET("books")
    suspend fun instructorBooks(
        @Query("instructor") instructor: Int?
    ): Response<EndPointResponse<BookModel>>

    @GET("books/{id}")
    suspend fun bookDetails(@Path("id") id: Int): Response<EndPointResponse<BookModel>>

    @GET("instructors/{id}")
    suspend fun instructorDetails(@Path("id") id: Int): Response<EndPointResponse<InstructorModel>>

    @GET("utilities/{id}")
    suspend fun serviceDetails(@Path("id") id: Int): Response<EndPointResponse<BookModel>>

     /**
      * page defaults to 1; passing null omits it.
      */
     @GET("notifications")
     suspend fun notifications(@Query("page") page: Int? = 1): Response<EndPointResponse<NotificationModel>>

    @GET("pages/join-as-instructor")
    suspend fun joinAsInstructor(): Response<EndPointResponse<SettingsModel>>

    /**
     * Takes no arguments, so the request carries no query and no body.
     */
    @POST("marketers")
    suspend fun joinAsMarketer(): Response<EndPointResponse<Any>>

    @GET("payment-method")
    suspend fun paymentMethods(): Response<EndPointResponse<PaymentMethodModel>>

}
