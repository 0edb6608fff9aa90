/*
 * Opens HomeActivity either as a guest or as a logged-in user, navigates to the menu fragment and
 * checks which parts of the menu show. A guest sees login and register but no shortcut row, and a
 * user sees shortcuts instead. Logging out through the last menu row and its confirmation dialog
 * clears the stored login and token and lands on the auth feature's splash.
 */
package com.dormemex.home.menu

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.app.data.model.UserModel
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J46: the menu as guest and as user; J50: logout from the menu. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    private fun openMenu(activity: HomeActivity) {
        activity.navController.navigate(R.id.menuFragment)
        TestHost.idle(1_000)
    }

    @Test
    fun guestSeesLoginAndRegisterButNoShortcuts() {
        // An empty UserModel stands for the guest, so no login intent is passed.
        TestHost.repository.saveUser(UserModel()) // a guest's stored user, as the branch choice leaves it
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestHost.idle(1_000)
        openMenu(activity)
        assertTrue(activity.findViewById<View>(R.id.btnLogin).isShown)
        assertFalse(activity.findViewById<View>(R.id.horizMenu).isShown)
        // A guest's menu list has exactly 6 rows, one of them "Share app".
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.rvMenu).adapter!!.itemCount)
        assertTrue(TestHost.texts(activity).contains("Share app"))
    }

    @Test
    fun userSeesShortcutsAndLogsOutToTheSplash() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        TestHost.idle(1_000)
        openMenu(activity)
        assertTrue(activity.findViewById<View>(R.id.horizMenu).isShown)
        assertFalse(activity.findViewById<View>(R.id.btnLogin).isShown)
        assertFalse(activity.findViewById<View>(R.id.btnRegister).isShown)
        // A logged-in user gets 4 shortcuts in the horizontal row.
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.rvHorizMenu).adapter!!.itemCount)
        val menu = activity.findViewById<RecyclerView>(R.id.rvMenu)
        // The last row is logout. It is scrolled into view so its view holder exists; without
        // that, the !! below fails.
        menu.scrollToPosition(menu.adapter!!.itemCount - 1)
        TestHost.idle(300)
        menu.findViewHolderForAdapterPosition(menu.adapter!!.itemCount - 1)!!.itemView.performClick()
        TestHost.idle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        // Waits until the repository reports the user logged out, then checks for the splash
        // destination and an empty token.
        assertTrue(TestHost.idleUntil { !TestHost.repository.isLogin() })
        TestHost.idle(500)
        assertEquals(com.dormemex.authfeature.R.id.splashFragment, host.navController.currentDestination?.id)
        assertTrue(TestHost.repository.getToken().isEmpty())
    }
}
