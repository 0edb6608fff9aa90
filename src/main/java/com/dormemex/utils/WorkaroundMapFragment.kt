/*
 * Puts a transparent FrameLayout with no children over the map view that the parent fragment
 * creates. Added last, it sees each touch first in dispatchTouchEvent and tells the listener. It
 * then returns the normal dispatch result, which lets the event fall through to the map so panning
 * still works. Until setListener is called, touches pass through unreported.
 */
package com.dormemex.utils

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map fragment that reports touches, so a screen that scrolls can stop intercepting the gesture
 * while the user pans the map.
 */
class WorkaroundMapFragment : SupportMapFragment() {

    /**
     * onTouch fires on every down and move; setMultiTouch is told on every event whether more than
     * one finger is down. The fragment never calls isMultiTouch.
     */
    interface OnTouchListener {
        fun onTouch()
        fun isMultiTouch(): Boolean?
        fun setMultiTouch(isMultiTouch: Boolean?)
    }

    private var listener: OnTouchListener? = null

    fun setListener(listener: OnTouchListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        val wrapper = TouchableWrapper(requireContext())
        wrapper.setBackgroundColor(Color.TRANSPARENT)
        layout.addView(
            wrapper,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return layout
    }

    private inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            listener?.setMultiTouch(event.pointerCount > 1)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> listener?.onTouch()
            }
            return super.dispatchTouchEvent(event)
        }
    }
}
