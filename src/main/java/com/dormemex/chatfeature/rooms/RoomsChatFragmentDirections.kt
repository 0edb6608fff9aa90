/*
 * Exposes the chat navigation graph's global actions under this fragment's name, each delegating
 * to the matching ChatNavGraphXmlDirections call.
 */
package com.dormemex.chatfeature.rooms

import androidx.navigation.NavDirections

import com.dormemex.chatfeature.ChatNavGraphXmlDirections

/**
 * The private constructor means only the companion functions are used.
 */
class RoomsChatFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMapFragment(): NavDirections =
        ChatNavGraphXmlDirections.actionGlobalMapFragment()

    fun actionGlobalChatFragment(room: Int): NavDirections =
        ChatNavGraphXmlDirections.actionGlobalChatFragment(room)

    fun actionGlobalRoomsFragment(): NavDirections =
        ChatNavGraphXmlDirections.actionGlobalRoomsFragment()

  }
}
