/*
 * Polls a player's position on the given looper every DELAY_MS milliseconds. When it passes the
 * threshold, it stops polling and calls the listener once. purgeHandler also cancels any pending
 * poll from outside.
 */
package com.dormemex.coursesfeature.contents.video_player

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.Player

const val DELAY_MS: Long = 2000
private const val TAG = "ProgressTracker"
class ProgressTracker(private val looper: Looper?, private val player: Player, private val positionListener: PositionListener): Runnable {

    private var handler: Handler

    init {
        // The looper must be non-null, and the first check runs as soon as it processes this post.
        handler = Handler(looper!!)
        handler.post(this)
    }

    // Reports the lesson as done once more than 75% of it has been played
    override fun run() {
        // The percentage is truncated before the comparison, so 75.9% gives 75 and keeps polling,
        // while 80000 of 100000 ms gives 80 and finishes.
        val progress:Double = (player.currentPosition.toDouble()/player.duration*100)
        val intProgress = progress.toInt()
        if (intProgress> 75){
            purgeHandler()
            positionListener.lessonDone()
        }else{
            handler.postDelayed(this, DELAY_MS)
        }
    }

    fun purgeHandler(){
        handler.removeCallbacks(this)
    }
}
