/*
 * Draws a byte waveform as gray vertical lines from the view's horizontal midline, scaled so the
 * largest absolute sample reaches the top or bottom edge. setWaveform stores the array and
 * invalidates, so onDraw and getMaxValue read the same array; nothing is drawn while it is null.
 */
package com.dormemex.chatfeature.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.absoluteValue

class CustomWaveformView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var waveform: ByteArray? = null

    fun setWaveform(waveform: ByteArray?) {
        this.waveform = waveform
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        waveform?.let { waveform ->
            val middle = height / 2f
            // getMaxValue already starts at 1, so the divisor is at least 1.
            val maxValue = maxOf(1, getMaxValue()).toFloat()
            val paint = Paint().apply {
                color = Color.GRAY
                strokeWidth = 2f
            }

            for (i in 0 until waveform.size - 1) {
                // i * width / (size - 1) is integer math, so x is truncated to whole pixels; with
                // width 100 and 5 samples, i = 1 gives x = 25. With 0 or 1 samples the loop range
                // is empty, so it never divides by zero.
                val x = i * width / (waveform.size - 1) * 1f
                val startY = middle
                // Canvas y grows downward, so positive samples draw below the midline; with height
                // 200 and max 128, sample -64 ends at y = 50.
                val endY = middle + waveform[i] / maxValue * middle
                canvas.drawLine(x,startY, x, endY, paint)
            }
        }
    }

    private fun getMaxValue(): Int {
        var max = 1
        // The !! holds because onDraw only calls this inside its non-null let.
        waveform!!.forEach {
            if (it.toInt().absoluteValue > max) {
                max =  it.toInt().absoluteValue
            }
        }
        return max
    }
}
