/*
 * Holds the app-wide API settings: the base URL, the name-form switch, and the product and lesson
 * type values exchanged with the server.
 */
package com.dormemex.app.data.utils

/**
 * The getter checks backend.url on every read, but NetworkModule reads VARIANT_URL only once, when
 * the singleton Retrofit is built.
 */
object Constants_Api {
    /**
     * The REST base URL; App.onCreate sets it. The system property `backend.url` replaces it, so a
     * run or a test can point the app at a server on this machine.
     */
    var VARIANT_URL: String = ""
        get() = System.getProperty("backend.url") ?: field

    /** Forms ask for one name field when true, for a first and a last name when false. */
    const val IS_NAME_SINGLE_WORD = false

    /** Product types; the server takes them lower-cased. */
    enum class TYPES { COURSE, BOOK, UTILITY }

    /** The lesson `type` values the server sends. */
    object Lesson_Types {
        const val VIDEO = "video"
        const val FILE = "file"
        const val CONTENT = "content"
        const val IMGS = "attachments"
        const val QUIZ = "quiz"
        const val EXAM = "exam"
    }
}
