/*
 * Exposes the chat screen's navigation actions by forwarding each call to
 * ChatNavGraphXmlDirections, so the fragment can reach the map, the rooms list or another chat
 * room.
 */
package com.dormemex.chatfeature.chat

import androidx.navigation.NavDirections
import com.dormemex.chatfeature.ChatNavGraphXmlDirections

class ChatFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMapFragment(): NavDirections {
            return ChatNavGraphXmlDirections.actionGlobalMapFragment()
        }

        fun actionGlobalChatFragment(room: Int): NavDirections {
            // room is passed through unchanged.
            return ChatNavGraphXmlDirections.actionGlobalChatFragment(room)
        }

        fun actionGlobalRoomsFragment(): NavDirections {
            return ChatNavGraphXmlDirections.actionGlobalRoomsFragment()
        }
    }
}
