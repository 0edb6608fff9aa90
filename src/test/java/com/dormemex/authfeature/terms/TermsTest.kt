/*
 * Opens the terms page from the register screen and waits until its web view has been given HTML
 * that contains the server's terms sentence, then checks the page title. The terms come in as data
 * through loadDataWithBaseURL, so the test reads the shadow's record of that call rather than a
 * URL.
 */
package com.dormemex.authfeature.terms

import android.view.View
import android.webkit.WebView
import com.dormemex.academy.TestHost
import com.dormemex.authfeature.R
import com.dormemex.authfeature.register.RegisterTest
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J13: the terms link of the register screen shows the server's terms page. */
@RunWith(RobolectricTestRunner::class)
class TermsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun termsLinkShowsTheServersTerms() {
        val activity = RegisterTest.openRegister()
        activity.findViewById<View>(R.id.tvTerms).performClick()
        assertTrue(TestHost.idleUntil {
            // The web view may not exist yet; a missing view or no recorded load counts as not
            // ready.
            activity.findViewById<WebView>(R.id.webTerms)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
                ?.contains("By using the app you agree to these terms.") == true
        })
        assertTrue(TestHost.texts(activity).contains("Terms and conditions"))
    }
}
