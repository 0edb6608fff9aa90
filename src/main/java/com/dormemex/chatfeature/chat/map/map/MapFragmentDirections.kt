/*
 * Navigation shortcuts for the map screen. Each one forwards to the chat graph's matching global
 * action: the map, the chat for a given room id, or the rooms list.
 */
package com.dormemex.chatfeature.chat.map.map

import androidx.navigation.NavDirections
import com.dormemex.chatfeature.ChatNavGraphXmlDirections

class MapFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalMapFragment(): NavDirections =
        ChatNavGraphXmlDirections.actionGlobalMapFragment()

    public fun actionGlobalChatFragment(room: Int): NavDirections =
        ChatNavGraphXmlDirections.actionGlobalChatFragment(room)

    public fun actionGlobalRoomsFragment(): NavDirections =
        ChatNavGraphXmlDirections.actionGlobalRoomsFragment()
  }
}
