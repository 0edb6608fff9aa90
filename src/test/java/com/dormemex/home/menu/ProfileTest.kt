/*
 * Profile tests log in, navigate through the global profile or change-password actions and work
 * the form. They check the repository's stored user, the login state and the current nav
 * destination. The first test deletes the account it uses, so it logs in with a different seeded
 * account from the one the other tests use. The photo test answers the picker's GET_CONTENT
 * request with a file URI, follows the upload's progress dialog and saves the profile.
 */
package com.dormemex.home.menu

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J47: profile shown, edited and its photo uploaded; J49: account deleted; J48: change password with a wrong old one. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * Returns the field as an EditText, so tests can both read and set its text.
     */
    private fun text(activity: HomeActivity, id: Int) = activity.findViewById<EditText>(id)

    @Test
    fun profileIsShownEditedWithChecksAndTheAccountDeleted() {
        // Layla's account, as this test deletes it at the end.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login("layla@example.com")).setup().get()
        // Idles so startup has finished before the stored user is changed.
        TestHost.idle(1_000)
        // the screen shows the stored user first, then the server's answer, which rewrites every field
        TestHost.repository.saveUser(TestHost.repository.loadUser().copy(firstName = "Stored"))
        activity.navController.navigate(R.id.action_global_profileFragment)
        assertTrue(TestHost.idleUntil { text(activity, R.id.etFName).text.toString() == "Layla" })
        assertEquals("layla@example.com", text(activity, R.id.etEmail).text.toString())

        // A two-digit phone number is refused before sending: the phone error shows and the
        // profile destination stays current.
        text(activity, R.id.etPhone).setText("12")
        activity.findViewById<View>(R.id.saveBtn).performClick()
        TestHost.idle(500)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvErrorPhone).visibility)
        assertEquals(R.id.profileFragment, activity.navController.currentDestination?.id)

        // With a valid phone, saving leaves the profile screen and the new last name reaches the
        // stored user.
        text(activity, R.id.etPhone).setText("500000005")
        text(activity, R.id.etLName).setText("Hassan-Ali")
        activity.findViewById<View>(R.id.saveBtn).performClick()
        assertTrue(TestHost.idleUntil { activity.navController.currentDestination?.id != R.id.profileFragment })
        assertEquals("Hassan-Ali", TestHost.repository.loadUser().lastName)

        activity.navController.navigate(R.id.action_global_profileFragment)
        TestHost.idle(1_000)
        // Deleting asks for confirmation. The positive button deletes the account and logs out,
        // and navigation ends at the auth splash.
        activity.findViewById<View>(R.id.deleteAccountBtn).performClick()
        TestHost.idle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(TestHost.idleUntil { !TestHost.repository.isLogin() })
        TestHost.idle(500)
        assertEquals(com.dormemex.authfeature.R.id.splashFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aWrongOldPasswordIsRefusedByTheServer() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        TestHost.idle(1_000)
        // The server refuses the wrong old password, so the screen stays on change password and
        // the user stays logged in.
        activity.navController.navigate(R.id.action_global_changePassFragment)
        TestHost.idle(500)
        text(activity, R.id.etOldPass).setText("NotMyPass1")
        text(activity, R.id.etNewPass).setText("NewPassw0rd!")
        text(activity, R.id.etConfirmPass).setText("NewPassw0rd!")
        activity.findViewById<View>(R.id.saveBtn).performClick()
        TestHost.idle(1_500)
        assertEquals(R.id.changePassFragment, activity.navController.currentDestination?.id)
        assertTrue(TestHost.repository.isLogin())
    }

    @Test
    fun aPickedPhotoIsUploadedAndSavedWithTheProfile() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        TestHost.idle(1_000)
        activity.navController.navigate(R.id.action_global_profileFragment)
        assertTrue(TestHost.idleUntil { text(activity, R.id.etEmail).text.isNotEmpty() })

        // The run provides the photo the system picker hands back.
        val photo = File(activity.cacheDir, "avatar.png").apply {
            // Writes the decoded bytes to avatar.png in the cache dir; the final check looks for
            // this file name.
            writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0))
        }
        // Clicking the photo starts a GET_CONTENT request for a result, which the test answers
        // with the file's URI.
        activity.findViewById<View>(R.id.ivProfile).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload's progress dialog shows, then closes when the upload is done.
        var shown = ShadowDialog.getLatestDialog()?.isShowing == true
        // The progress dialog may already be showing or may appear later. shown stays true once it
        // has been seen, and the condition passes only after the dialog has shown and then closed.
        assertTrue(TestHost.idleUntil {
            val showing = ShadowDialog.getLatestDialog()?.isShowing == true
            shown = shown || showing
            shown && !showing
        })

        // Saving stores the uploaded image with the profile; the stored user's image fileName must
        // become "avatar.png".
        activity.findViewById<View>(R.id.saveBtn).performClick()
        assertTrue(TestHost.idleUntil { TestHost.repository.loadUser().image?.fileName == "avatar.png" })
    }
}
