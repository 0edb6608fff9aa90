/*
 * Sends each kind of message from the chat screen and checks it twice: in Sara's copy of the
 * history through the REST API, and on screen once the socket pushes it back. openChat() waits
 * until the screen has joined the chat's socket room before any test acts. Pickers are answered
 * with Robolectric's receiveResult, using files written to the app's cache, and permissions are
 * granted up front where a feature needs them. Blank and over-long texts must show the
 * msg_not_more dialog and leave the history unchanged.
 */
package com.dormemex.chatfeature.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.dormemex.academy.TestHost
import com.dormemex.chatfeature.ChatPeer
import com.dormemex.chatfeature.R
import com.github.drjacky.imagepicker.ImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J69: each kind of message the user sends reaches the server and comes back over the socket into the list. */
@RunWith(RobolectricTestRunner::class)
class SendMessageTest {
    /**
     * The backend starts once for the class, so the history of the conversation grows across the
     * tests.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * lazy delays Sara's login until first use, after the backend is up; JUnit builds a new test
     * instance for each test, so each test logs her in again.
     */
    private val sara by lazy { ChatPeer("sara@example.com") }

    /** The conversation open and its socket room joined, so what the server pushes reaches the screen. */
    private fun openChat(): Pair<com.dormemex.chatfeature.ChatActivity, Int> {
        // earlier cases' screens stay in the room, so joining shows as one listener more
        val before = TestHost.server.chatListeners(sara.openChat(ChatPeer.USER_ID))
        // The listener count taken before opening is the baseline, so one screen more than before
        // shows that this screen joined.
        val (activity, chatId) = ChatPeer.openConversationWithSara("Send me your homework")
        // check() fails the test with this message if the count never rises.
        check(TestHost.idleUntil { TestHost.server.chatListeners(chatId) > before }) { "the chat room was not joined" }
        return activity to chatId
    }

    /**
     * messages() lists oldest first, so the last entry is the newest.
     */
    private fun lastMessage(chatId: Int) = sara.messages(chatId).last().asJsonObject

    /**
     * Waits until the newest message has [type], then reads the history again and returns that
     * newest message.
     */
    private fun awaitSent(chatId: Int, type: String): com.google.gson.JsonObject {
        assertTrue(TestHost.idleUntil { lastMessage(chatId).get("type").asString == type })
        return lastMessage(chatId)
    }

    /**
     * Writes [bytes] to the app's cache directory and returns a file: Uri, which the pickers'
     * results can carry.
     */
    private fun cacheFile(name: String, bytes: ByteArray): Uri =
        Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) })

    @Test
    fun textMessageIsSentAndShown() {
        val (activity, chatId) = openChat()
        activity.findViewById<EditText>(R.id.etMsg).setText("Here is my homework")
        activity.findViewById<View>(R.id.tvSend).performClick()

        // the opening message is a text too: wait for this one
        assertTrue(TestHost.idleUntil { lastMessage(chatId).get("message")?.asString == "Here is my homework" })
        assertEquals("text", lastMessage(chatId).get("type").asString)
        assertTrue(TestHost.idleUntil { "Here is my homework" in TestHost.texts(activity) })
        // Sending clears the input.
        assertEquals("", activity.findViewById<EditText>(R.id.etMsg).text.toString())
    }

    @Test
    fun blankOrTooLongTextIsNotSent() {
        val (activity, chatId) = openChat()
        val before = sara.messages(chatId).size()
        // The second text is 50 "word"s joined by spaces, 4 × 50 + 49 = 249 characters; both texts
        // are expected to be refused with the same dialog.
        for (text in listOf("   ", (1..50).joinToString(" ") { "word" })) {
            activity.findViewById<EditText>(R.id.etMsg).setText(text)
            activity.findViewById<View>(R.id.tvSend).performClick()
            TestHost.idle(500)
            assertTrue(ChatPeer.dialogTexts().toString(), activity.getString(R.string.msg_not_more) in ChatPeer.dialogTexts())
        }
        // No refused text may have reached the server.
        assertEquals(before, sara.messages(chatId).size())
    }

    @Test
    fun pickedImageIsUploadedAndSent() {
        val (activity, chatId) = openChat()
        activity.findViewById<View>(R.id.ivImgAttach).performClick()
        // The image picker is started for a result, which Robolectric records instead of running
        // it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.github.drjacky.imagepicker.ImagePickerActivity", picker.intent.component?.className)
        val image = cacheFile("homework.png", ChatPeer.PNG)
        // The result carries the image both as data and as ImagePicker's EXTRA_FILE_PATH.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(image).putExtra(ImagePicker.EXTRA_FILE_PATH, image.toString()))

        val sent = awaitSent(chatId, "image")
        // The server reports the uploaded file as image/png.
        assertEquals("image/png", sent.getAsJsonArray("attachments")[0].asJsonObject.get("mimeType").asString)
        assertTrue(TestHost.idleUntil { ChatPeer.shown(activity, R.id.rvImgs) })
    }

    @Test
    fun pickedPdfIsUploadedAndSentAsAnAttachment() {
        // The storage and media permissions are granted beforehand; the test expects the tap to
        // start the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val (activity, chatId) = openChat()
        activity.findViewById<View>(R.id.ivAttach).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(cacheFile("homework.pdf", "%PDF-1.4\n%%EOF\n".toByteArray())))

        val sent = awaitSent(chatId, "attachment")
        assertEquals("application/pdf", sent.getAsJsonArray("attachments")[0].asJsonObject.get("mimeType").asString)
        assertTrue(TestHost.idleUntil { ChatPeer.shown(activity, R.id.tvFileName) })
    }

    @Test
    fun heldRecordButtonSendsAnAudioNote() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (activity, chatId) = openChat()
        // What the microphone would have written to the recorder's file.
        File(activity.filesDir, "my_audio_file.3gp").writeBytes(ByteArray(2048) { it.toByte() })
        val button = activity.findViewById<View>(R.id.recordButton)
        val now = SystemClock.uptimeMillis()
        // Both events share the same down time, and the 1.5 s between them is how long the button
        // is held.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        TestHost.idle(1_500)
        button.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))

        val sent = awaitSent(chatId, "audio")
        // The recording is uploaded as audio/3gpp.
        assertEquals("audio/3gpp", sent.getAsJsonArray("attachments")[0].asJsonObject.get("mimeType").asString)
        assertTrue(TestHost.idleUntil { ChatPeer.shown(activity, R.id.play_iv) })
    }

    @Test
    fun locationPickedOnTheMapIsSent() {
        val (activity, chatId) = openChat()
        // The location button opens the map screen inside the chat's navigation.
        activity.findViewById<View>(R.id.ivLoc).performClick()
        TestHost.idle(500)
        assertEquals(R.id.chatMapFragment, ChatPeer.currentDestination(activity))
        // Saving returns to the chat and sends the location at the map's centre.
        activity.findViewById<View>(R.id.saveBtn).performClick()
        TestHost.idle(500)
        assertEquals(R.id.chatFragment, ChatPeer.currentDestination(activity))

        val sent = awaitSent(chatId, "location")
        // No fix under the test host: the map's centre stays at 0, 0.
        assertEquals(0.0, sent.getAsJsonObject("location").get("lat").asDouble, 0.0)
    }
}
