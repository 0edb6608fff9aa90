package com.dormemex.home.menu

import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J79: the notifications list. */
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
        TestHost.idle(1_000)
        activity.navController.navigate(R.id.notificationsFragment)
        val list = { activity.findViewById<RecyclerView>(R.id.rvRecords) }
        assertTrue(TestHost.idleUntil { (list().adapter?.itemCount ?: 0) >= 2 })
        assertTrue(TestHost.texts(activity).contains("Welcome"))
    }
}
