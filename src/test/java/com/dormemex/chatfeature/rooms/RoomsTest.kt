/*
 * Checks the chat rooms list against the test backend. In the first test a peer opens a chat with
 * the test user and posts a message, and only then does the user log in, so the list's first load
 * already holds that room. The list must then show the room's other side and its last message, and
 * tapping the row must open the chat. A user who has no rooms gets the empty message, and the list
 * is hidden.
 */
package com.dormemex.chatfeature.rooms

import com.dormemex.academy.TestHost
import com.dormemex.chatfeature.ChatPeer
import com.dormemex.chatfeature.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J67: the conversations list (menu "Messages" opens ChatActivity on the rooms list). */
@RunWith(RobolectricTestRunner::class)
class RoomsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun roomsListShowsEachConversationWithItsOtherSideAndLastMessage() {
        val sara = ChatPeer("sara@example.com")
        // The message is posted before login and before the activity opens, so the test does not
        // depend on live updates reaching a list that is already shown.
        sara.say(sara.openChat(ChatPeer.USER_ID), "Your course starts on Monday")
        TestHost.login()
        val activity = ChatPeer.openChatActivity()
        // The rooms load asynchronously, so the test polls the screen's texts until the last
        // message shows up, and fails if it never does.
        assertTrue(TestHost.idleUntil { "Your course starts on Monday" in TestHost.texts(activity) })
        val texts = TestHost.texts(activity)
        assertTrue(texts.toString(), "Chat rooms" in texts && "Sara Ahmed" in texts)

        // Tapping the first row of the list should navigate to the chat, and the 500 ms idle lets
        // that navigation settle before the destination is read.
        ChatPeer.tapRow(activity, R.id.rvMsgs)
        TestHost.idle(500)
        assertEquals(R.id.chatFragment, ChatPeer.currentDestination(activity))
    }

    @Test
    fun userWithoutConversationsSeesTheEmptyMessage() {
        TestHost.login("layla@example.com")
        val activity = ChatPeer.openChatActivity()
        assertTrue(TestHost.idleUntil { "No chat rooms" in TestHost.texts(activity) })
        // With no rooms, the empty text replaces the list rather than sitting beside an empty one.
        assertTrue(!ChatPeer.shown(activity, R.id.rvMsgs))
    }
}
