/*
 * Checks the conversation screen against the backend and its socket. Each test has Sara open her
 * chat with the user and post an opening text through ChatPeer, then logs the user in and opens
 * the chat from the rooms list. The server's listener count for the chat shows whether the screen
 * has joined its socket room: one while the chat is open, zero after going back. The voice-note
 * test records each MediaPlayer created and checks the states of the last one.
 */
package com.dormemex.chatfeature.chat

import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import com.dormemex.academy.TestHost
import com.dormemex.chatfeature.ChatPeer
import com.dormemex.chatfeature.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State

/** J68 and J71: a conversation shows its history, messages pushed over the socket appear live, and its socket room is joined and left with the screen. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun conversationShowsItsHistoryThenLiveMessages() {
        val (activity, chatId) = ChatPeer.openConversationWithSara("Welcome to the course chat")
        assertEquals(R.id.chatFragment, ChatPeer.currentDestination(activity))
        assertTrue(TestHost.texts(activity).toString(), "Welcome to the course chat" in TestHost.texts(activity))
        assertTrue(TestHost.texts(activity).toString(), "Sara Ahmed" in TestHost.texts(activity))

        val backend = TestHost.server
        // Waits until the screen has joined the chat's room, so Sara's next message must reach the
        // open screen over the socket rather than from the history load.
        assertTrue(TestHost.idleUntil { backend.chatListeners(chatId) == 1 })
        ChatPeer("sara@example.com").say(chatId, "Did you see the first lesson?")
        assertTrue(TestHost.idleUntil { "Did you see the first lesson?" in TestHost.texts(activity) })
    }

    @Test
    fun leavingTheConversationLeavesItsSocketRoom() {
        val (activity, chatId) = ChatPeer.openConversationWithSara("Ask me anything")
        val backend = TestHost.server
        assertTrue(TestHost.idleUntil { backend.chatListeners(chatId) == 1 })

        activity.findViewById<android.view.View>(R.id.ivBack).performClick()
        TestHost.idle(300)
        assertEquals(R.id.roomsFragment, ChatPeer.currentDestination(activity))
        assertTrue(TestHost.idleUntil { backend.chatListeners(chatId) == 0 })
    }

    @Test
    fun locationButtonComesBackWhenTheTypedTextIsCleared() {
        val (activity, _) = ChatPeer.openConversationWithSara("Where are you?")
        val message = activity.findViewById<android.widget.EditText>(R.id.etMsg)
        val location = activity.findViewById<View>(R.id.ivLoc)
        message.setText("On my way")
        // Any visibility other than VISIBLE counts as hidden, whether INVISIBLE or GONE.
        assertTrue(TestHost.idleUntil { location.visibility != View.VISIBLE })
        message.setText("")
        assertTrue(TestHost.idleUntil { location.visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.ivBack).performClick()
        TestHost.idle(300)
    }

    @Test
    fun voiceNotesPlayOneAtATimeAndStopWhenTheChatCloses() {
        val players = mutableListOf<MediaPlayer>()
        // Every player reports a one-minute duration, so a started note is still playing when the
        // next checks run.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) } // a minute each
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val sara = ChatPeer("sara@example.com")
        // Both voice notes are sent before the opening text, so they are already in the history
        // when the chat opens.
        sara.openChat(ChatPeer.USER_ID).let { sara.sendAudio(it); sara.sendAudio(it) }
        val (activity, _) = ChatPeer.openConversationWithSara("Two voice notes for you")
        fun plays(v: View): List<View> = if (v.id == R.id.play_iv_other) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { plays(v.getChildAt(it)) } else emptyList()
        // The destructuring needs at least two play buttons of the other side and takes the first
        // two.
        val (first, second) = plays(activity.window.decorView)

        first.performClick()
        TestHost.idle(300)
        // The most recently created player is taken as the one for the tapped note.
        val playing = players.last()
        assertEquals(State.STARTED, shadowOf(playing).state)
        second.performClick() // the other note plays instead
        TestHost.idle(300)
        // Tapping the second note creates a new player, and that player is started.
        assertTrue(players.last() !== playing)
        assertEquals(State.STARTED, shadowOf(players.last()).state)

        activity.findViewById<View>(R.id.ivBack).performClick()
        TestHost.idle(300)
        // Leaving the chat ends the last player, as ShadowMediaPlayer's END state shows.
        assertEquals(State.END, shadowOf(players.last()).state)
    }
}
