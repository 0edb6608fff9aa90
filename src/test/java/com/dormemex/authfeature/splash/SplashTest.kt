package com.dormemex.authfeature.splash

import androidx.navigation.fragment.NavHostFragment
import com.dormemex.academy.TestHost
import com.dormemex.authfeature.AuthActivity
import com.dormemex.authfeature.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J02: the splash sends a guest to the login screen and a logged-in user home. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun guestGoesToLogin() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        TestHost.idle(3_500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_nav_host) as NavHostFragment
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun loggedInUserGoesHome() {
        TestHost.repository.saveLogin(true)
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        TestHost.idle(3_500)
        assertEquals("com.dormemex.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
