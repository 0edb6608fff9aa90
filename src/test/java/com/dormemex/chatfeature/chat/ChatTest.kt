/*
 * Checks that a conversation opened from the rooms list first shows its history and the other
 * user's name. It then waits until the backend counts this screen as a listener on the chat's
 * socket room. After that, a message Sara sends through the REST API must appear live, and
 * pressing back must return to the rooms list and drop the listener count to zero.
 */
package com.dormemex.chatfeature.chat

import com.dormemex.academy.TestHost
import com.dormemex.chatfeature.ChatPeer
import com.dormemex.chatfeature.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J68 and J71: a conversation shows its history, messages pushed over the socket appear live, and its socket room is joined and left with the screen. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * One backend serves every test in the class.
     */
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
        // Tapping the room navigates to chatFragment.
        assertEquals(R.id.chatFragment, ChatPeer.currentDestination(activity))
        assertTrue(TestHost.texts(activity).toString(), "Welcome to the course chat" in TestHost.texts(activity))
        assertTrue(TestHost.texts(activity).toString(), "Sara Ahmed" in TestHost.texts(activity))

        val backend = TestHost.server
        // Sara speaks only after the screen has joined the room; a message sent before that could
        // be pushed before anyone was listening.
        assertTrue(TestHost.idleUntil { backend.chatListeners(chatId) == 1 })
        // A fresh ChatPeer logs Sara in again with a new token.
        ChatPeer("sara@example.com").say(chatId, "Did you see the first lesson?")
        assertTrue(TestHost.idleUntil { "Did you see the first lesson?" in TestHost.texts(activity) })
    }

    @Test
    fun leavingTheConversationLeavesItsSocketRoom() {
        val (activity, chatId) = ChatPeer.openConversationWithSara("Ask me anything")
        val backend = TestHost.server
        assertTrue(TestHost.idleUntil { backend.chatListeners(chatId) == 1 })

        // Back returns to the rooms list, and leaving the chat screen must take its listener out
        // of the room.
        activity.findViewById<android.view.View>(R.id.ivBack).performClick()
        TestHost.idle(300)
        assertEquals(R.id.roomsFragment, ChatPeer.currentDestination(activity))
        assertTrue(TestHost.idleUntil { backend.chatListeners(chatId) == 0 })
    }
}
