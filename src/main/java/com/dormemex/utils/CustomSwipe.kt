/*
 * Attaches an ItemTouchHelper whose callback allows swipes both ways but no dragging. While a row
 * moves, one shared red drawable is resized each frame to the strip the row uncovers. A finished
 * swipe passes the row's adapter position to the caller.
 */
package com.dormemex.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a row be swiped away to either side, over a red background; [onSwiped] gets the row's
 * adapter position. The adapter must remove the row itself.
 */
fun RecyclerView.customSwipe(context: Context, onSwiped: (Int) -> Unit) {
    val background = ColorDrawable(ContextCompat.getColor(context, android.R.color.holo_red_light))
    val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            onSwiped(viewHolder.bindingAdapterPosition)
        }

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) {
            val item = viewHolder.itemView
            // dX > 0 is a right swipe: dX = 120 fills from left to left + 120, and dX = -120 fills
            // from right - 120 to right.
            if (dX > 0) background.setBounds(item.left, item.top, item.left + dX.toInt(), item.bottom)
            else background.setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
            background.draw(c)
            // Drawn after the background so the row stays on top of the red strip.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }
    ItemTouchHelper(callback).attachToRecyclerView(this)
}
