/*
 * Checks that tapping an image in a conversation starts ImageDetailsActivity with the image's URL
 * and that the activity loads that image. Sara uploads and sends the image before the scripted
 * opening, and the test waits for the first image row. Robolectric only records the intent from
 * the tap, so the test starts the activity itself with it and waits for the picture.
 */
package com.dormemex.chatfeature.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dormemex.academy.TestHost
import com.dormemex.chatfeature.ChatPeer
import com.dormemex.chatfeature.R
import com.dormemex.chatfeature.chat.image_details.ImageDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J70: an image in the conversation opens full screen in ImageDetailsActivity. */
@RunWith(RobolectricTestRunner::class)
class ImageDetailsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun tappedChatImageOpensFullScreen() {
        val sara = ChatPeer("sara@example.com")
        // The image is sent before the opening text, so it is already in the history when the
        // conversation opens.
        sara.sendImage(sara.openChat(ChatPeer.USER_ID))
        val (activity, _) = ChatPeer.openConversationWithSara("Here is the diagram")
        var image: View? = null
        // The lambda stores the row it finds, so the view used for the tap is the one the wait
        // found.
        assertTrue(TestHost.idleUntil {
            image = activity.findViewById<RecyclerView>(R.id.rvImgs)?.findViewHolderForAdapterPosition(0)?.itemView
            image != null
        })
        image!!.performClick()

        // Under Robolectric the tap only records the intent, and nextStartedActivity reads it
        // back.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ImageDetailsActivity::class.java.name, started.component?.className)
        // The "img" extra must be the uploaded file's URL, ending with the name given in
        // sendImage().
        assertTrue(started.getStringExtra("img")!!.endsWith("/photo.png"))
        val details = Robolectric.buildActivity(ImageDetailsActivity::class.java, started).setup().get()
        // hasImage() turns true once the picture has loaded, and after that the progress view must
        // be hidden.
        assertTrue(TestHost.idleUntil { details.findViewById<SubsamplingScaleImageView>(R.id.iv_details).hasImage() })
        assertTrue(!details.findViewById<View>(R.id.load_progress).isShown)
    }
}
