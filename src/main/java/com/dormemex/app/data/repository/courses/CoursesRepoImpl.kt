/*
 * Implements CoursesRepo by wrapping each CoursesApi call in a cold flow that emits the Retrofit
 * Response once. The API call runs only when the flow is collected, and runs again on every new
 * collection. Nothing is cached, and any exception the API throws reaches the collector.
 */
package com.dormemex.app.data.repository.courses

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.courses.CourseCertificateResponse
import com.dormemex.app.data.model.courses.CoursesResponse
import com.dormemex.app.data.model.lessons_model.LessonResponse
import com.dormemex.app.data.model.lessons_model.LessonsResponse
import com.dormemex.app.data.model.quiz.QuizModel
import com.dormemex.app.data.model.sections.SectionsResponse
import com.dormemex.app.data.remote.CoursesApi
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class CoursesRepoImpl @Inject constructor(
    private val coursesApi: CoursesApi
) : CoursesRepo {
    /**
     * Null page or paginate values are passed to the API unchanged.
     */
    override suspend fun getCourses(page: Int?,paginate : Boolean?): Flow<Response<EndPointResponse<CoursesResponse>>> = flow { emit(coursesApi.getCourses(page,paginate)) }

    /**
     * Delegates to coursesApi.getSection, forwarding the course id and paging arguments.
     */
    override suspend fun getSections(course : Int?,page: Int?,paginate : Boolean?): Flow<Response<EndPointResponse<SectionsResponse>>> = flow { emit(coursesApi.getSection(course,page, paginate)) }

    override suspend fun getLessons(section : Int?,page: Int?,paginate : Boolean?): Flow<Response<EndPointResponse<LessonsResponse>>> = flow { emit(coursesApi.getLessons(section, page,paginate)) }
    override suspend fun getLesson(lessonID: Int): Flow<Response<EndPointResponse<LessonResponse>>> = flow { emit(coursesApi.getLesson(lessonID)) }
    override suspend fun setLessonAsSeen(lessonID: Int): Flow<Response<EndPointResponse<Any>>> = flow { emit(coursesApi.setLessonAsSeen(lessonID)) }
    override suspend fun getQuiz(id: Int): Flow<Response<EndPointResponse<QuizModel>>>  = flow { emit(coursesApi.getQuiz(id)) }
    /**
     * This method is not suspend, but the flow block still suspends when it is collected. The
     * unchecked cast only widens the value type for the API signature, and it passes the same map
     * instance.
     */
    override fun submitAnswers(map: HashMap<String,Any>): Flow<Response<EndPointResponse<Any>>> = flow { emit(coursesApi.submitAnswers(map as HashMap<String, Any?>)) }
    override suspend fun getQuizAnswers(id: Int): Flow<Response<EndPointResponse<QuizModel>>> = flow { emit(coursesApi.getQuizAnswers(id)) }

    /**
     * The certificate id goes straight to the API, and the response is emitted without inspection.
     */
    override suspend fun getCertificate(certificate: Int): Flow<Response<EndPointResponse<CourseCertificateResponse>>>  = flow { emit(coursesApi.getCertificate(certificate)) }

}
