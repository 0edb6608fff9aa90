/*
 * Checks the catalog screens of HomeActivity against the test backend: the home feed's modules,
 * the banner slider, category chips, brands, books and services, and an instructor profile. The
 * class runs on a tall screen configuration, so more of the feed can lay out at once. Each test
 * builds a fresh activity, waits for responses with fixed or conditional idling, and checks
 * navigation through the nav controller's current destination id. The helpers scroll a row into
 * view and idle before reading its view holder, because a RecyclerView only binds rows near its
 * visible area.
 */
package com.dormemex.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dormemex.academy.TestHost
import com.dormemex.home.product_details.BottomSheetBookDetails
import com.dormemex.resources_utils.Bundle_Keys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J15–J23: the home feed, its banners, categories, brands, books and services, and an instructor's profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CatalogTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    private fun openHome(): HomeActivity {
        // setup takes the activity through create, start and resume. The 2.5 s idle lets the first
        // feed requests answer before any view is read.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestHost.idle(2_500)
        return activity
    }

    private fun HomeActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Null when the nav controller has no current destination.
     */
    private fun HomeActivity.dest() = navController.currentDestination?.id

    /** Waits (under load the answers take a while) until [rv] shows [count] items. */
    private fun waitCount(rv: RecyclerView, count: Int) =
        assertTrue("expected $count, was ${rv.adapter?.itemCount}", TestHost.idleUntil { rv.adapter?.itemCount == count })

    /** The row of the home feed whose module title is [title]. */
    private fun HomeActivity.homeRow(title: String): View {
        // Visits every feed position in order, scrolling it into view and idling so the holder
        // gets bound. Positions that still have no holder are skipped. It returns the first row
        // whose tvHintProduct equals the title, and error throws if none matches.
        val rv = list(R.id.rvHome)
        for (pos in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(pos)
            TestHost.idle(200)
            val row = rv.findViewHolderForAdapterPosition(pos)?.itemView ?: continue
            if (row.findViewById<TextView>(R.id.tvHintProduct)?.text?.toString() == title) return row
        }
        error("no home row $title")
    }

    private fun RecyclerView.click(pos: Int) {
        // The item is scrolled to and bound before the click, because the !! below fails on an
        // unbound position. The 1.5 s idle afterwards covers the navigation and the loading it
        // starts.
        scrollToPosition(pos)
        TestHost.idle(200)
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        TestHost.idle(1_500)
    }

    @Test
    fun homeFeedRendersTheServersModules() {
        val activity = openHome()
        // The server's home feed has 10 modules.
        waitCount(activity.list(R.id.rvHome), 10)
        val books = activity.homeRow("Books").findViewById<RecyclerView>(R.id.rvProducts)
        waitCount(books, 2)
        assertEquals("Services", activity.homeRow("Services").findViewById<TextView>(R.id.tvHintProduct).text.toString())
    }

    @Test
    fun sliderBannersOpenTheirTargets() {
        val activity = openHome()
        val slider = activity.findViewById<ViewPager>(R.id.vpBanner)
        // banner 1 is "specials": the special offers list
        slider.getChildAt(0).performClick()
        TestHost.idle(1_500)
        // The specials banner leads to the products list destination, which must load at least one
        // item.
        assertEquals(R.id.products_brand_Fragment, activity.dest())
        assertTrue(activity.list(R.id.rvProducts).adapter!!.itemCount > 0)
        activity.navController.popBackStack()
        // The test returns to the home screen before the next banner, and the slider is looked up
        // again after the return.
        TestHost.idle(1_000)
        // banner 5 is a link: its image opens in the image viewer
        activity.findViewById<ViewPager>(R.id.vpBanner).getChildAt(2).performClick()
        TestHost.idle(1_000)
        assertEquals(R.id.imageDetailsFragment, activity.dest())
    }

    @Test
    fun sliderTurnsOneBannerEachFourSecondsAndRestsWhileOffScreen() {
        val activity = openHome()
        val slider = activity.findViewById<ViewPager>(R.id.vpBanner)
        val first = slider.currentItem
        TestHost.idle(4_000)
        // The slider cycles through 3 banners, one step per 4 s. For example, starting at 2, it
        // shows (2+1)%3 = 0 after 4 s and (2+2)%3 = 1 after 8 s.
        assertEquals((first + 1) % 3, slider.currentItem)
        TestHost.idle(4_000)
        assertEquals((first + 2) % 3, slider.currentItem)
        // another tab takes the screen: the home's slider no longer turns
        activity.findViewById<View>(R.id.categoriesMenu).performClick()
        TestHost.idle(1_500)
        val left = slider.currentItem
        // 8 s is two turn periods, so any slider still running would have moved at least once by
        // now.
        TestHost.idle(8_000)
        assertEquals(left, slider.currentItem)
    }

    @Test
    fun categoryCoursesFollowTheSubCategoryChips() {
        val activity = openHome()
        activity.findViewById<View>(R.id.categoriesMenu).performClick()
        TestHost.idle(1_500)
        val cats = activity.list(R.id.rvCats)
        // Three top-level categories are expected; the first row opens the sub-categories screen.
        waitCount(cats, 3)
        cats.click(0) // Programming
        assertEquals(R.id.subCategoriesFragment, activity.dest())
        val chips = activity.list(R.id.rvSubCategories)
        waitCount(chips, 3) // the all, Web Development, Mobile Development
        // With the first chip selected, 3 courses show. Clicking chip 2 narrows them to the 1
        // course that must be listed.
        waitCount(activity.list(R.id.rvProducts), 3)
        chips.click(2)
        waitCount(activity.list(R.id.rvProducts), 1)
        assertTrue(TestHost.texts(activity).contains("Mobile Apps with Kotlin"))
    }

    @Test
    fun brandsListOpensABrandsCourses() {
        val activity = openHome()
        // The brands list is opened through the global navigation action rather than from a
        // visible entry.
        activity.navController.navigate(R.id.action_global_brandsFragment)
        TestHost.idle(1_500)
        val brands = activity.list(R.id.rvBrands)
        waitCount(brands, 2)
        brands.click(0) // Academy Originals
        assertEquals(R.id.products_brand_Fragment, activity.dest())
        // The first brand opens the same products destination the specials banner uses, here with
        // 3 courses.
        waitCount(activity.list(R.id.rvProducts), 3)
    }

    @Test
    fun booksSeeAllListsTheBooksAndABookOpensItsSheet() {
        val activity = openHome()
        // The "more" link of the Books row opens the full books list, which holds 2 books.
        activity.homeRow("Books").findViewById<View>(R.id.tvMore).performClick()
        TestHost.idle(1_500)
        assertEquals(R.id.booksListFragment, activity.dest())
        waitCount(activity.list(R.id.rvBooks), 2)
        activity.navController.popBackStack()
        TestHost.idle(1_000)
        activity.homeRow("Books").findViewById<RecyclerView>(R.id.rvProducts).click(0)
        // single() fails if no book sheet is open, or if more than one is.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetBookDetails>().single()
        assertEquals("HTML Pocket Guide", sheet.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("A short reference of HTML tags.", sheet.requireView().findViewById<TextView>(R.id.tvDesc).text.toString())
        // a guest who orders is offered the login
        sheet.requireView().findViewById<View>(R.id.orderBtn).performClick()
        TestHost.idle(500)
        // The snackbar's action button is what leads a guest to the login destination.
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        TestHost.idle(500)
        assertEquals(com.dormemex.authfeature.R.id.loginFragment, activity.dest())
    }

    @Test
    fun servicesListShowsTheServices() {
        val activity = openHome()
        // The books list destination is reused for services by passing TYPE "SERVICE" in its
        // arguments.
        activity.navController.navigate(R.id.booksListFragment, Bundle().apply { putString(Bundle_Keys.TYPE, "SERVICE") })
        TestHost.idle(1_500)
        waitCount(activity.list(R.id.rvBooks), 2)
        assertTrue(TestHost.texts(activity).contains("Code Review Session"))
    }

    @Test
    fun instructorProfileShowsTrainingsAndBooks() {
        val activity = openHome()
        // The instructor with id 2 is opened directly through navigation arguments.
        activity.navController.navigate(R.id.instructorDetailsFragment, Bundle().apply { putInt(Bundle_Keys.ID, 2) })
        TestHost.idle(1_500)
        assertTrue(TestHost.idleUntil { activity.findViewById<TextView>(R.id.tvTrainerName).text.toString() == "Sara Ahmed" })
        waitCount(activity.list(R.id.rvTrainer), 3)
        activity.findViewById<View>(R.id.btnBooks).performClick()
        TestHost.idle(1_500)
        // After btnBooks is pressed, the same rvTrainer list switches from 3 trainings to 1 book.
        waitCount(activity.list(R.id.rvTrainer), 1)
        assertTrue(TestHost.texts(activity).contains("HTML Pocket Guide"))
    }
}
