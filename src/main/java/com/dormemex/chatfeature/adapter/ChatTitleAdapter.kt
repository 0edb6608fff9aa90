/*
 * Shows chat messages grouped under header keys, one row per group, and each row holds its own
 * nested ChatAdapter list. Row order follows the map's iteration order, and each position is
 * resolved by walking the keys and values. Image and sound events from the nested adapters are
 * relayed up through onClickItemImg and onSoundCallBack. The holder bound at the last position is
 * remembered so that scrollToLastItem can scroll that group's inner list to its end.
 */
package com.dormemex.chatfeature.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.chat_model.Messages
import com.dormemex.app.data.model.home.Image
import com.dormemex.chatfeature.R
import com.dormemex.chatfeature.databinding.ItemChatHeaderBinding

class ChatTitleAdapter(val user: UserModel, val lifeCycle: LifecycleCoroutineScope) :
  RecyclerView.Adapter<ChatTitleAdapter.ChatVHTitle>() {
  /**
   * Keys are group labels, and a null key is shown with the same label as Today.
   */
  private var data = mapOf<String?, List<Messages>>()
  private var holder: ChatVHTitle? = null
  var selectedItemPosition: Int = RecyclerView.NO_POSITION


  var onClickItemImg: ((Image, position: Int) -> Unit)? = null
  var onSoundCallBack: ((ImageView?, SeekBar?, TextView?, Messages, Int) -> Unit)? = null

  fun updateSelectedItem(position: Int) {
    selectedItemPosition = position
    notifyDataSetChanged()
  }

  inner class ChatVHTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each holder creates its ChatAdapter once and reuses it, so rebinding only swaps the data.
     */
    private val adapter by lazy { ChatAdapter(user, lifeCycle) }

    fun bind(item: Pair<String, List<Messages>>) {
      val binding = ItemChatHeaderBinding.bind(itemView)
      if (item.first.equals("Today", true))
        binding.tvTitleAssign.text = "اليوم"
      else if (item.first.equals("Yesterday", true))
        binding.tvTitleAssign.text = "أمس"
      else binding.tvTitleAssign.text = item.second.first().createdAt?.text
      binding.rvChat.layoutManager = LinearLayoutManager(itemView.context)
      binding.rvChat.adapter = adapter
      adapter.swapData(item.second)
      // Reassigned on every bind so that the nested events reach whatever outer callbacks are set
      // at that moment.
      adapter.onClickItemImg = ::onClickItemImgClick
      adapter.onSoundCallBack = ::onClickItemSound

    }

    private fun onClickItemSound(
      imageView: ImageView?,
      seekBar: SeekBar?,
      textView: TextView?,
      messages: Messages,
      position: Int
    ) {
      onSoundCallBack?.invoke(imageView, seekBar, textView, messages, position)
    }

    fun scrollToLastItem() {
      val binding = ItemChatHeaderBinding.bind(itemView)
      // Posting defers the scroll until after the pending layout, so itemCount reflects the data
      // just swapped in.
      binding.rvChat.post {
        binding.rvChat.scrollToPosition(adapter.itemCount - 1) // Scroll to last item in the inner list
      }
    }

    private fun onClickItemImgClick(image: Image, pos: Int) {
      onClickItemImg?.invoke(image, pos)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatVHTitle =
    ChatVHTitle(
      LayoutInflater.from(parent.context).inflate(R.layout.item_chat_header, parent, false)
    )

  override fun getItemCount(): Int = data.size

  override fun onBindViewHolder(holder: ChatVHTitle, position: Int) {
    // For example, with {"Today"->[a], null->[b]}, position 1 gives the null key, which becomes
    // the Today label paired with [b].
    holder.bind((data.keys.elementAt(position) ?: "اليوم") to data.values.elementAt(position))
    // The holder is replaced only when the last row binds, so it can still point at an earlier
    // holder or stay null.
    if (position == data.values.size - 1) {
      this.holder = holder
    }
  }

  fun swapData(data: Map<String?, List<Messages>>) {
    this.data = data
    notifyDataSetChanged()

  }

  /**
   * Does nothing until the last row has been bound at least once.
   */
  fun scrollToLastItem() {
    holder?.scrollToLastItem()
  }
}
