/*
 * Declares the Retrofit endpoints for items under my-courses and their sections and contents, one
 * content item, and marking content as watched. It also covers fetching a quiz or the customer's
 * answers, submitting answers and getting a course certificate. The list calls take an optional
 * page and a paginate flag defaulting to false, and Retrofit drops null query values.
 */
package com.dormemex.app.data.remote

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.courses.CourseCertificateResponse
import com.dormemex.app.data.model.courses.CoursesResponse
import com.dormemex.app.data.model.lessons_model.LessonResponse
import com.dormemex.app.data.model.lessons_model.LessonsResponse
import com.dormemex.app.data.model.quiz.QuizModel
import com.dormemex.app.data.model.sections.SectionsResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoursesApi {

    @GET("my-courses")
    suspend fun getCourses(
        @Query("page") page: Int? = null,
        @Query("paginate") paginate: Boolean? = false,
    ): Response<EndPointResponse<CoursesResponse>>


    /**
     * A null course leaves the filter out of the query entirely.
     */
    @GET("sections")
    suspend fun getSection(
        @Query("course") course: Int? = null,
        @Query("page") page: Int? = null,
        @Query("paginate") paginate: Boolean? = false,
    ): Response<EndPointResponse<SectionsResponse>>

    /**
     * A null section likewise omits the section filter.
     */
    @GET("contents")
    suspend fun getLessons(
        @Query("section") section: Int? = null,
        @Query("page") page: Int? = null,
        @Query("paginate") paginate: Boolean? = false,
    ): Response<EndPointResponse<LessonsResponse>>

    @GET("contents/{id}")
    suspend fun getLesson(
        @Path("id") id: Int? = null
    ): Response<EndPointResponse<LessonResponse>>

    /**
     * Sends the watched content's id as a single form field.
     */
    @FormUrlEncoded
    @POST("watch-histories")
    suspend fun setLessonAsSeen(
        @Field("contentId") contentId: Int
    ): Response<EndPointResponse<Any>>

    @GET("quizzes/{id}")
    suspend fun getQuiz(
        @Path("id") id: Int,
    ): Response<EndPointResponse<QuizModel>>

    /**
     * Returns the same QuizModel type as getQuiz, read from a different path.
     */
    @GET("quiz/customer-answers/{id}")
    suspend fun getQuizAnswers(
        @Path("id") id: Int,
    ): Response<EndPointResponse<QuizModel>>

    /**
     * Answers travel as form fields built from the map, and Retrofit throws before sending if any
     * key or value is null.
     */
    @FormUrlEncoded
    @POST("customer-quiz-answers")
    suspend fun submitAnswers(@FieldMap map: HashMap<String, Any?>): Response<EndPointResponse<Any>>


    @GET("get/course/{courseId}/certificate")
    suspend fun getCertificate(@Path("courseId") courseId: Int): Response<EndPointResponse<CourseCertificateResponse>>

}
