/*
 * Wraps course-related repository calls so that callers get each result as a Flow. Course, section
 * and lesson lists pass through dedicated transform objects, which are invoked with the flow's
 * collector. The remaining calls pass their repository result to transformResponseData and emit
 * every value it hands on.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.courses.Course
import com.dormemex.app.data.model.courses.CourseCertificateResponse
import com.dormemex.app.data.model.lessons_model.LessonModel
import com.dormemex.app.data.model.lessons_model.LessonResponse
import com.dormemex.app.data.model.quiz.QuizModel
import com.dormemex.app.data.model.sections.SectionModel
import com.dormemex.app.data.repository.courses.CoursesRepo
import com.dormemex.app.usecase.transformResponseData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CoursesUseCase @Inject constructor(
    private val coursesRepo: CoursesRepo
) {
    /**
     * The repository call runs as soon as this suspend function is invoked. The flow block, and
     * with it CoursesTransform, runs again on each collection and emits through the collector
     * passed as this.
     */
    suspend fun getCourses(): Flow<Pair<List<Course>, List<Course>>> = coursesRepo
        .getCourses().let { flow { CoursesTransform(it)(this) } }

    suspend fun getSections(courseId: Int): Flow<List<SectionModel>> = coursesRepo
        .getSections(courseId).let { flow { SectionsFlowTransform(it)(this) } }

    suspend fun getLessons(sectionId: Int): Flow<List<LessonModel>> = coursesRepo
        .getLessons(sectionId).let { flow { LessonsTransform(it)(this) } }

    /**
     * Emits unchanged whatever transformResponseData passes to the block.
     */
    suspend fun getQuiz(id: Int): Flow<QuizModel> = coursesRepo.getQuiz(id).transformResponseData { emit(it) }

    suspend fun getLesson(lessonID: Int): Flow<LessonResponse> =
        coursesRepo.getLesson(lessonID = lessonID).transformResponseData { emit(it) }

    suspend fun setLessonAsSeen(lessonID: Int): Flow<Any> =
        coursesRepo.setLessonAsSeen(lessonID = lessonID).transformResponseData { emit(it) }

    suspend fun submitAnswers(map: HashMap<String, Any>): Flow<Any> =
        coursesRepo.submitAnswers(map = map).transformResponseData { emit(it) }

    suspend fun getQuizAnswers(id: Int): Flow<QuizModel> =
        coursesRepo.getQuizAnswers(id = id).transformResponseData { emit(it) }

    suspend fun getCertificate(certificate: Int): Flow<CourseCertificateResponse> =
        coursesRepo.getCertificate(certificate = certificate).transformResponseData { emit(it) }

}
