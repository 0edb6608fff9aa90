/*
 * Hosts the chat screens in a navigation host and starts the chat navigation graph with the room
 * id from the launching intent. The socket calls on resume and destroy use safe calls, so they act
 * only once mSocket holds a socket.
 */
package com.dormemex.chatfeature

import android.content.res.Configuration
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dormemex.app.base.BaseActivity
import com.dormemex.chatfeature.databinding.ActivityChatBinding
import com.dormemex.resources_utils.Bundle_Keys
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.Socket

@AndroidEntryPoint(BaseActivity::class)
class ChatActivity : Hilt_ChatActivity(R.layout.activity_chat) {
  private lateinit var binding: ActivityChatBinding
  /**
   * Set in init; reading it before init has run throws UninitializedPropertyAccessException.
   */
  lateinit var navController: NavController
  private var mSocket: Socket? = null

  override fun onResume() {
    super.onResume()
    mSocket?.connect()

  }




  override fun init() {
    navController =
      (supportFragmentManager.findFragmentById(R.id.app_nav_host) as NavHostFragment).navController
    // Binds to the view already inflated from the layout, found by the nestedView id, rather than
    // inflating a new one.
    binding = ActivityChatBinding.bind(findViewById<View>(R.id.nestedView))

    // start the chat graph with the room id passed in the intent (0 when absent)
    navController.setGraph(R.navigation.chat_nav_graph,bundleOf(Bundle_Keys.ROOM to intent.getIntExtra(Bundle_Keys.ROOM,0)))
  }
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
  }

  private fun showResultsFragment() {

  }

  override fun onDestroy() {
    super.onDestroy()
    mSocket?.disconnect()

  }

}
