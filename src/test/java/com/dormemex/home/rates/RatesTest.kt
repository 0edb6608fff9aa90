/*
 * Checks the reviews screen reached from a course's rate row. It must list both reviews newest
 * first and show the rating text, then reorder the same rows by rating and back by date through
 * the sort card. A second test opens the screen as a guest for a course without reviews and
 * expects the no-reviews text with the sort card hidden. comments lays the list out tall enough to
 * read each row's review text in adapter order.
 */
package com.dormemex.home.rates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.R
import com.dormemex.home.product_details.DetailsScreens
import com.dormemex.academy.TestHost.api
import com.dormemex.home.product_details.DetailsScreens.home
import com.dormemex.home.product_details.DetailsScreens.openDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J26 course reviews: the list from the details screen's rate row, its local sorts, and the empty case. */
@RunWith(RobolectricTestRunner::class)
class RatesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    private fun comments(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map {
        // Measured and laid out 4000 pixels high for each position, so every row has a view
        // holder; without one, findViewHolderForAdapterPosition returns null and !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tvReview).text.toString()
    }

    @Test
    fun reviewsListAndSorts() {
        val home = home(user = true)
        // the user owns course 1 (seed) and rates it low; the seed review (4) is older
        api("POST", "reviews?course=1&rate=2&comment=Too%20fast%20for%20me")
        // The rate row on the details screen is what opens the reviews.
        openDetails(home, 1).also { home.findViewById<View>(R.id.rateSaleLay).performClick() }
        assertTrue(TestHost.idleUntil { DetailsScreens.current(home) is RatesFragment })
        val list = home.findViewById<RecyclerView>(R.id.rvReviews)
        // Two reviews are expected: the older one already on course 1 and the one just posted.
        assertTrue(TestHost.idleUntil { list.adapter!!.itemCount == 2 })
        TestHost.idle(200)
        // Newest first, so the review just posted comes before the older one.
        assertEquals(listOf("Too fast for me", "Clear and practical."), comments(list))
        assertTrue(TestHost.texts(home).contains("2.0/5"))

        // The card opens the sort choices; sorting by high rate puts the rating of 4 ahead of the
        // rating of 2.
        home.findViewById<View>(R.id.card).performClick()
        home.findViewById<View>(R.id.tvHighRate).performClick()
        TestHost.idle(200)
        assertEquals(listOf("Clear and practical.", "Too fast for me"), comments(list))
        // Sorting by newest restores the date order.
        home.findViewById<View>(R.id.tvNewest).performClick()
        TestHost.idle(200)
        assertEquals(listOf("Too fast for me", "Clear and practical."), comments(list))
    }

    @Test
    fun courseWithoutReviewsSaysSo() {
        val home = home(user = false)
        // Navigates straight to the reviews for course 3, without going through the details
        // screen.
        home.navController.navigate(R.id.action_global_ratesFragment, androidx.core.os.bundleOf("product" to 3))
        assertTrue(TestHost.idleUntil { home.findViewById<View>(R.id.tvReviewsFound)?.visibility == View.VISIBLE })
        // With no reviews to sort, the sort card stays hidden.
        assertEquals(View.GONE, home.findViewById<View>(R.id.card).visibility)
    }
}
