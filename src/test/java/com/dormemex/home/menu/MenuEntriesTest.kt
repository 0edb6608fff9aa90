/*
 * Logs in, opens the menu fragment and clicks menu rows by their exact text to check the
 * destination each row reaches. The about and FAQ rows load server pages. The language row opens a
 * picker that stores the language and restarts the app. The join rows open a web page or show a
 * confirmation toast. clickRow scrolls row by row, because only bound view holders can be
 * searched.
 */
package com.dormemex.home.menu

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J53 about page, J54 FAQs, J51 language (the app then shows Arabic) and J56 join as trainer/marketer, each from its menu row. */
@RunWith(RobolectricTestRunner::class)
class MenuEntriesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * Setup shared by every test: a logged-in home activity with the menu fragment shown.
     */
    private fun openMenu(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        TestHost.idle(1_000)
        activity.navController.navigate(R.id.menuFragment)
        TestHost.idle(800)
        return activity
    }

    /**
     * Scrolls each adapter position into view so its view holder exists, and skips positions still
     * unbound. It clicks the first row whose texts contain exactly the given text, then idles 800
     * ms, and fails the test if no row matches.
     */
    private fun clickRow(list: RecyclerView, text: String) {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            TestHost.idle(100)
            val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (texts(row).contains(text)) return run { row.performClick(); TestHost.idle(800) }
        }
        error("no row $text")
    }

    /**
     * Unlike the cart helper, this keeps empty strings; that does not matter because clickRow
     * looks for an exact match.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aboutUsShowsTheServersPage() {
        val activity = openMenu()
        clickRow(activity.findViewById(R.id.rvMenu), activity.getString(R.string.about_us))
        assertEquals(R.id.pagesFragment, activity.navController.currentDestination?.id)
        // Waits up to 20 s because the page's content comes from the server.
        assertTrue(TestHost.texts(activity).toString(),
            TestHost.idleUntil(20_000) { TestHost.texts(activity).any { it.contains("About", ignoreCase = true) } })
    }

    @Test
    fun faqsAreListed() {
        val activity = openMenu()
        clickRow(activity.findViewById(R.id.rvMenu), activity.getString(R.string.faqs))
        assertTrue(TestHost.idleUntil { TestHost.texts(activity).contains("Can I pay from my wallet?") })
    }

    @Test
    @Config(qualifiers = "h1000dp") // tall enough for the home's first product row (its "Add to cart")
    fun choosingArabicStoresItAndRestartsTheApp() {
        val activity = openMenu()
        clickRow(activity.findViewById(R.id.rvMenu), activity.getString(R.string.language))
        val host = activity.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        // The language picker is the first DialogFragment hosted by the nav host.
        val picker = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.recyclerViewLang)
        clickRow(rows, activity.getString(R.string.arabic))
        // The picker's confirm button has the same id as the one in the currencies sheet.
        picker.requireView().findViewById<View>(R.id.btnChangeCurrency).performClick()
        TestHost.idle(800)
        // Choosing Arabic stores "ar", finishes this activity and starts the auth activity,
        // checked here by its class name.
        assertEquals("ar", TestHost.repository.getLang())
        assertTrue(activity.isFinishing)
        assertEquals("com.dormemex.authfeature.AuthActivity", shadowOf(activity).nextStartedActivity.component?.className)
        // and the app comes back in Arabic
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(TestHost.texts(again).toString(),
            TestHost.idleUntil { TestHost.texts(again).containsAll(listOf("الرئيسية", "أضف إلى السلة")) })
    }

    @Test
    fun joiningAsTrainerOpensItsPageAndAsMarketerIsConfirmed() {
        val activity = openMenu()
        val menu = activity.findViewById<RecyclerView>(R.id.rvMenu)
        clickRow(menu, activity.getString(R.string.join_as_trainer))
        var opened: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept in opened the first
        // time it is non-null.
        assertTrue(TestHost.idleUntil { shadowOf(activity).nextStartedActivity?.also { opened = it } != null })
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // Joining as a trainer opens a VIEW intent whose URL ends with the instructor page path.
        assertTrue(opened!!.dataString!!.endsWith("/pages/join-as-instructor"))

        clickRow(menu, activity.getString(R.string.join_as_marketer))
        // Joining as a marketer shows a custom toast whose title view holds the confirmation
        // message.
        assertTrue(TestHost.idleUntil {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_dialog_title)?.text ==
                activity.getString(R.string.msg_join_marketer)
        })
    }
}
