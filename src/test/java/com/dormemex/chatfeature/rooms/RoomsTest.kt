/*
 * Drives the chat screen's rooms list against the shared test backend. A peer first posts a
 * message into a room with the test user, and only then does the test log in and open the chat
 * activity, so the room exists when the list loads. The backend starts once for the class, and
 * each test logs in for the user whose rooms it expects. One test checks paging by shrinking the
 * server's page size and scrolling to the end, and another checks the empty state for a user with
 * no rooms.
 */
package com.dormemex.chatfeature.rooms

import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.chatfeature.ChatPeer
import com.dormemex.chatfeature.R
import com.dormemex.home.menu.orders.PagingTest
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
        // The peer opens a chat with the test user and speaks first, so the room already has a
        // last message before login.
        sara.say(sara.openChat(ChatPeer.USER_ID), "Your course starts on Monday")
        TestHost.login()
        val activity = ChatPeer.openChatActivity()
        // idleUntil keeps running the looper until the condition holds or it gives up, so
        // asserting its result fails here instead of on a half-loaded list.
        assertTrue(TestHost.idleUntil { "Your course starts on Monday" in TestHost.texts(activity) })
        val texts = TestHost.texts(activity)
        assertTrue(texts.toString(), "Chat rooms" in texts && "Sara Ahmed" in texts)

        // Tapping the room row must navigate to the single-chat destination.
        ChatPeer.tapRow(activity, R.id.rvMsgs)
        TestHost.idle(500)
        assertEquals(R.id.chatFragment, ChatPeer.currentDestination(activity))
    }

    @Test
    fun roomsLoadPageByPageAndStopAfterTheLastPage() {
        listOf("sara@example.com", "omar@example.com", "support@example.com").forEach { peer ->
            ChatPeer(peer).run { say(openChat(ChatPeer.USER_ID), "Hello from $peer") }
        }
        TestHost.server.setPageSize(2) // 3 rooms: 2 pages
        try {
            TestHost.login()
            val activity = ChatPeer.openChatActivity()
            val list = activity.findViewById<RecyclerView>(R.id.rvMsgs)
            // With a page size of 2 and three rooms, the first load brings 2 rooms, scrolling to
            // the end brings the remaining 1 for a total of 3, and the second scroll must add
            // nothing.
            assertTrue(TestHost.idleUntil { list.adapter?.itemCount == 2 })
            PagingTest.scrollToEnd(list)
            assertTrue(TestHost.idleUntil { list.adapter?.itemCount == 3 })
            PagingTest.scrollToEnd(list)
            TestHost.idle(1_000)
            assertEquals(3, list.adapter?.itemCount)
            assertTrue(ChatPeer.shown(activity, R.id.rvMsgs))
        } finally {
            // Runs even when an assertion fails, because the backend is shared by later tests and
            // must be left at a page size of 4.
            TestHost.server.setPageSize(4)
        }
    }

    @Test
    fun userWithoutConversationsSeesTheEmptyMessage() {
        TestHost.login("layla@example.com")
        val activity = ChatPeer.openChatActivity()
        assertTrue(TestHost.idleUntil { "No chat rooms" in TestHost.texts(activity) })
        // The empty message takes the list's place, so the RecyclerView must not be shown.
        assertTrue(!ChatPeer.shown(activity, R.id.rvMsgs))
    }
}
