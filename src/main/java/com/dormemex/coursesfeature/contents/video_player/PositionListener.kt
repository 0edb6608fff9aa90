/*
 * Callback a playback tracker uses to report a finished lesson.
 */
package com.dormemex.coursesfeature.contents.video_player

interface PositionListener {
    fun lessonDone()
}
