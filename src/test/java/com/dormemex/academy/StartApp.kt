/*
 * Runs the app's real launch path under Robolectric and reports where it ends up. backend() starts
 * the server once for the class, before the App is built, so the app picks up its URLs. start()
 * creates AuthActivity and runs the main looper past the splash. It then prints either the
 * activity the app launched next, or the current navigation destination with its visible texts and
 * a screenshot.
 */
package com.dormemex.academy

import androidx.navigation.fragment.NavHostFragment
import com.dormemex.authfeature.AuthActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as Android does it: the backend stand-in on this machine, the App, then the
 * launcher activity; the splash runs its course. Prints the screen that shows with its texts and
 * saves a screenshot. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * (not a test: its name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        println("screen: splash ${TestHost.texts(activity)}")
        TestHost.idle(3_500)
        // Non-null when the splash moved on to another activity instead of staying in this one.
        val started = shadowOf(activity).nextStartedActivity
        if (started != null) {
            println("started: ${started.component?.className}")
            return
        }
        // Assumes the nav host is the first fragment the activity holds.
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        println("screen: ${host.navController.currentDestination?.label} ${TestHost.texts(activity)}")
        println("screenshot: ${TestHost.screenshot(activity, "start")}")
    }
}
