package com.dormemex.home.main

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class CustomViewPager : ViewPager {
  private var isPagingEnabled = true
  private var autoScroll: Runnable? = null
  private var autoScrollListener: OnPageChangeListener? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


  /**
   * While paging is disabled, touches are reported as unhandled, so a swipe does not change the
   * page.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    return isPagingEnabled && super.onTouchEvent(event)
  }


  /**
   * Posts a repeating runnable that advances one page every interval milliseconds, starting at
   * page 1 and wrapping after the last page. The view's own queue runs it, so it waits while the
   * view is detached and goes on when it is attached again; a new call replaces the last one.
   */
  fun setAutoScroll(interval: Long) {
    removeCallbacks(autoScroll)
    autoScrollListener?.let(::removeOnPageChangeListener)
    var currentItem = 1

    // create runnable to scroll slide show
    val runnable: Runnable = object : Runnable {
      override fun run() {

        // scroll the slide show and increment item
        val count = adapter?.count ?: 0
        // With 3 pages and the counter at 2, this selects page 2 and then page 0 on the next tick.
        // With no pages nothing is selected, but the runnable still reschedules and starts paging
        // once the adapter has items.
        if (count > 0) setCurrentItem(currentItem++ % count, true)
        postDelayed(this, interval)
      }
    }
    autoScroll = runnable

    // handle slide changes
    val listener = object : OnPageChangeListener {
      override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
        Timber.d("GEEET HEREEEEEonPageScrolled")
      }

      override fun onPageSelected(position: Int) {
        // the slide after the current one is next
        currentItem = position + 1
      }

      override fun onPageScrollStateChanged(state: Int) {
        Timber.d("GEEET HEREEEEE")
      }
    }
    autoScrollListener = listener
    addOnPageChangeListener(listener)

    // run on first time
    post(runnable)
  }
}
