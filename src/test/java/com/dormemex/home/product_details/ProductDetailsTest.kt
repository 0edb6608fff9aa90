/*
 * Exercises the course details screen against the backend, each test starting its own HomeActivity
 * through DetailsScreens.home. One test opens two courses, checks their title, instructor and
 * level and that the content replaces the progress frame, then checks that the owned course shows
 * the already-bought button. Another toggles the heart and reads the wishlist from the API, and a
 * guest's heart tap must lead to the login screen. The last drives ProductsViewModel directly to
 * add a course with a required option to the cart.
 */
package com.dormemex.home.product_details

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dormemex.academy.TestHost
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.home.R
import com.dormemex.home.products.ProductsViewModel
import com.dormemex.academy.TestHost.api
import com.dormemex.home.product_details.DetailsScreens.home
import com.dormemex.home.product_details.DetailsScreens.openDetails
import com.dormemex.home.product_details.DetailsScreens.wishlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J25 course details, J27 favourite from the details screen, J29 add a course (with options) to the cart. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun twoCoursesShowTheirOwnDetails() {
        val home = home(user = true)
        // Courses 1 and 3 are opened in turn on one activity, so the second pass must show its own
        // values, not those left by the first.
        for (id in listOf(1, 3)) {
            val course = DetailsScreens.course(id)
            openDetails(home, id)
            val texts = TestHost.texts(home)
            assertTrue(texts.toString(), texts.contains(course["title"].asString))
            assertTrue(texts.toString(), texts.contains(course.getAsJsonObject("instructor")["name"].asString))
            assertTrue(texts.toString(), texts.contains(course["level"].asString))
            // the loaded course takes the place of the screen's own progress frame
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.nestedView).visibility)
            assertEquals(View.GONE, home.findViewById<View>(R.id.progressFrame).visibility)
        }
        // course 1 is the user's own (seed subscription): the buy button gives way to "already bought"
        openDetails(home, 1)
        assertEquals(View.GONE, home.findViewById<View>(R.id.saveBtn).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.alreadyBoughtBtn).visibility)
    }

    @Test
    fun heartAddsAndRemovesTheFavourite() {
        val home = home(user = true)
        openDetails(home, 3)
        val heart = home.findViewById<View>(R.id.heart_ic)
        heart.performClick()
        // The wishlist is read from the API, so the check waits for the server and not just the
        // icon.
        assertTrue(TestHost.idleUntil { wishlist("courses") == listOf(3) })
        heart.performClick()
        // A second tap on the same heart removes the course, leaving the list empty.
        assertTrue(TestHost.idleUntil { wishlist("courses").isEmpty() })
    }

    @Test
    fun guestHeartOffersTheLogin() {
        val home = home(user = false)
        openDetails(home, 3)
        home.findViewById<View>(R.id.heart_ic).performClick()
        TestHost.idle(300)
        // A guest gets a login prompt instead of a wishlist change.
        assertTrue(TestHost.texts(home).toString(), TestHost.texts(home).contains("Please log in to continue"))
        // The Login button is searched from the window's decor view rather than from the nav
        // host's views.
        DetailsScreens.viewWithText(home.window.decorView, "Login")!!.performClick()
        assertTrue(TestHost.idleUntil { home.navController.currentDestination?.id == R.id.loginFragment })
    }

    /** No screen of the app calls addToCart; the job runs from the details screen's view model. */
    @Test
    fun courseWithItsRequiredOptionLandsInTheCart() {
        // The option is made required on the backend before the screen loads and reset in finally,
        // so later tests see course 2 without it.
        TestHost.server.setOptionRequired(2, 1, true)
        try {
            val home = home(user = true)
            // Empties the cart first, so the item count below starts from zero.
            api("DELETE", "cart")
            val viewModel = ViewModelProvider(openDetails(home, 2))[ProductsViewModel::class.java]
            // single fails unless course 2 has exactly one required option.
            val option = viewModel.requiredOptions.single().option

            // a required option not chosen: the view model refuses, and so does the server
            assertFalse(viewModel.isAddToCart())
            viewModel.addToCart("2", "1")
            // addToCart reports through cartFlow, so the last replayed state is checked; here it
            // must be an error whose message names the missing option.
            assertTrue(TestHost.idleUntil { viewModel.cartFlow.replayCache.last() is NetWorkState.Error })
            assertEquals("Choose Certificate.", (viewModel.cartFlow.replayCache.last() as NetWorkState.Error).th.message)

            // Chooses the option's second value (index 1); the cart item below must carry that
            // value's name.
            viewModel.handleAddRemoveOptionClick(true, option, false, option.values!![1])
            assertTrue(viewModel.isAddToCart())
            viewModel.addToCart("2", "1")
            // Polls the cart through the API until it holds exactly one item.
            assertTrue(TestHost.idleUntil { api("GET", "cart").getAsJsonObject("cart").getAsJsonArray("items").size() == 1 })
            val item = api("GET", "cart").getAsJsonObject("cart").getAsJsonArray("items").single().asJsonObject
            assertEquals(2, item.getAsJsonObject("product")["id"].asInt)
            assertEquals(1, item["quantity"].asInt)
            assertEquals("Printed certificate", item.getAsJsonArray("options")[0].asJsonObject.getAsJsonArray("values")[0].asJsonObject["name"].asString)
            // After a successful add, the flow's last state must be StopLoading.
            assertTrue(TestHost.idleUntil { viewModel.cartFlow.replayCache.last() == NetWorkState.StopLoading })
        } finally {
            TestHost.server.setOptionRequired(2, 1, false)
        }
    }
}
