package com.dormemex.utils.extention

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.utils.customSwipe

/** Calls [hasNext] each time the list is scrolled down to its end. */
fun RecyclerView.handlePagination(hasNext: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) hasNext()
        }
    })
}

/** Calls [hasNext] each time the page is scrolled down to its end. */
fun NestedScrollView.handlePagination(hasNext: () -> Unit) {
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
        val child = v.getChildAt(0) ?: return@OnScrollChangeListener
        if (scrollY > oldScrollY && scrollY >= child.measuredHeight - v.measuredHeight) hasNext()
    })
}

/** Rows can be swiped away; [onSwiped] gets the swiped row's position. */
fun RecyclerView.swipeDelete(onSwiped: (Int) -> Unit) = customSwipe(context, onSwiped)
