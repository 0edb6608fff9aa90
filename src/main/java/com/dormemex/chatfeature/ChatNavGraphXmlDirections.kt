/*
 * Builds NavDirections for the chat graph's three global actions. Only the chat action carries an
 * argument, the room id, which is packed as an Int under "room".
 */
package com.dormemex.chatfeature

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ChatNavGraphXmlDirections private constructor() {

  private data class ActionGlobalChatFragment(val room: Int) : NavDirections {
    override val actionId: Int = R.id.action_global_chatFragment

    /**
     * Builds a new Bundle on each read, so callers never share one instance.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("room", this.room)
      return result
    }
  }

  companion object {
    fun actionGlobalMapFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_global_mapFragment)

    fun actionGlobalChatFragment(room: Int): NavDirections = ActionGlobalChatFragment(room)

    fun actionGlobalRoomsFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_global_roomsFragment)
  }
}
