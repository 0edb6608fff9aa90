/*
 * Logs in and opens HomeActivity, then waits for the toolbar's unseen-notifications counter to
 * show. It navigates to the notifications list and waits for at least two records, one of them
 * "Welcome". Opening the list must leave the counter INVISIBLE.
 */
package com.dormemex.home.menu

import android.view.View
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

/** J79: the notifications list, which clears the unseen badge. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun theUsersNotificationsAreListed() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        // The toolbar badge shows while the user has unseen notifications; opening the list clears it.
        val counter = activity.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.tvCounterNotif)
        // Reads the counter's current visibility each time it is called.
        val badge = { counter.visibility }
        assertTrue(TestHost.idleUntil { badge() == View.VISIBLE })
        activity.navController.navigate(R.id.notificationsFragment)
        val list = { activity.findViewById<RecyclerView>(R.id.rvRecords) }
        // Polls because the list is filled from the server after navigation.
        assertTrue(TestHost.idleUntil { (list().adapter?.itemCount ?: 0) >= 2 })
        assertTrue(TestHost.texts(activity).contains("Welcome"))
        // Asserts INVISIBLE exactly, so GONE would fail this check.
        assertEquals(View.INVISIBLE, badge())
    }
}
