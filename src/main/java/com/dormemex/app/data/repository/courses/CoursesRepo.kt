/*
 * Contract for course-content requests covering courses, sections, lessons, quizzes, quiz answers,
 * certificates and marking lessons seen. Each call returns a Flow carrying the raw Retrofit
 * Response around an EndPointResponse, so callers check the HTTP status and body themselves.
 */
package com.dormemex.app.data.repository.courses

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.courses.CourseCertificateResponse
import com.dormemex.app.data.model.courses.CoursesResponse
import com.dormemex.app.data.model.lessons_model.LessonResponse
import com.dormemex.app.data.model.lessons_model.LessonsResponse
import com.dormemex.app.data.model.quiz.QuizModel
import com.dormemex.app.data.model.sections.SectionsResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface CoursesRepo {

     /**
      * The paged list calls default page to null and paginate to false, and getLessons and
      * getSections also take an optional parent id that defaults to null.
      */
     suspend fun getCourses(page: Int? = null, paginate: Boolean? = false): Flow<Response<EndPointResponse<CoursesResponse>>>
     suspend fun getLesson(lessonID: Int): Flow<Response<EndPointResponse<LessonResponse>>>
     suspend fun getLessons(section: Int?=null,page: Int? = null, paginate: Boolean? = false): Flow<Response<EndPointResponse<LessonsResponse>>>
    suspend fun getSections(course: Int?=null, page: Int? = null, paginate: Boolean? = false): Flow<Response<EndPointResponse<SectionsResponse>>>
    suspend fun getCertificate(certificate:Int): Flow<Response<EndPointResponse<CourseCertificateResponse>>>
    suspend fun getQuiz(id: Int) : Flow<Response<EndPointResponse<QuizModel>>>
    suspend fun setLessonAsSeen(lessonID: Int) : Flow<Response<EndPointResponse<Any>>>
    /**
     * Not suspend, unlike its siblings, so callers can obtain the Flow outside a coroutine.
     */
    fun submitAnswers(map: HashMap<String, Any>) : Flow<Response<EndPointResponse<Any>>>
    suspend fun getQuizAnswers(id: Int) : Flow<Response<EndPointResponse<QuizModel>>>
}
