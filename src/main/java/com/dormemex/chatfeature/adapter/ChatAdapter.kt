/*
 * Each message's view type packs two facts into one number: kind times two, plus one when someone
 * else sent it. Types 0 to 9 therefore index the layouts array pair by pair (me, other), and
 * ChatVH.bind picks the matching binding by the same number. Image rows get their own horizontal
 * ImgChatAdapter. Image taps and audio play taps go out through onClickItemImg and
 * onSoundCallBack, and swapData replaces the whole list.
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
import com.dormemex.app.data.model.chat_model.MessageType
import com.dormemex.app.data.model.chat_model.Messages
import com.dormemex.app.data.model.home.Image
import com.dormemex.chatfeature.R
import com.dormemex.chatfeature.databinding.ItemAudioChatMeBinding
import com.dormemex.chatfeature.databinding.ItemAudioChatOtherBinding
import com.dormemex.chatfeature.databinding.ItemChatMeBinding
import com.dormemex.chatfeature.databinding.ItemChatOtherBinding
import com.dormemex.chatfeature.databinding.ItemFileChatMeBinding
import com.dormemex.chatfeature.databinding.ItemFileChatOtherBinding
import com.dormemex.chatfeature.databinding.ItemImgChatMeBinding
import com.dormemex.chatfeature.databinding.ItemImgChatOtherBinding
import com.dormemex.chatfeature.databinding.ItemLocationChatMeBinding
import com.dormemex.chatfeature.databinding.ItemLocationChatOtherBinding
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadImage

/**
 * The messages of one day: each row is laid out by its kind (text, images, file, audio, location) and by
 * whether the user sent it ("me") or the other side did.
 */
class ChatAdapter(val user: UserModel, val lifeCycle: LifecycleCoroutineScope) :
  RecyclerView.Adapter<ChatAdapter.ChatVH>() {
  private var data = listOf<Messages>()
  var onClickItemImg: ((Image, position: Int) -> Unit)? = null
  /**
   * Receives the row's own play button, seek bar and time text, together with the message and its
   * adapter position.
   */
  var onSoundCallBack: ((ImageView?, SeekBar?, TextView?, Messages, Int) -> Unit)? = null

  /**
   * Order matters: index = kind * 2 + (0 for me, 1 for other), so an image from the other side is
   * 1 * 2 + 1 = 3, item_img_chat_other.
   */
  private val layouts = intArrayOf(
    R.layout.item_chat_me, R.layout.item_chat_other, R.layout.item_img_chat_me, R.layout.item_img_chat_other,
    R.layout.item_file_chat_me, R.layout.item_file_chat_other, R.layout.item_audio_chat_me,
    R.layout.item_audio_chat_other, R.layout.item_location_chat_me, R.layout.item_location_chat_other
  )

  /**
   * currentUser decides outright when it is set; only when it is null is the sender's id compared
   * with the user's, and a missing sender id counts as not mine.
   */
  private fun Messages.isMine() = currentUser ?: (createdBy?.id != null && createdBy?.id == user.id)

  /** Uploaded files travel as attachments; a single attachment is read too. */
  private fun Messages.allFiles(): List<Image> = files ?: listOfNotNull(file)

  override fun getItemViewType(position: Int): Int {
    val item = data[position]
    val kind = when (item.type) {
      MessageType.IMG -> 1
      MessageType.PDF, MessageType.FILES, MessageType.VIDEO -> 2
      MessageType.AUDIO, MessageType.RECORD -> 3
      MessageType.LOCATION -> 4
      else -> 0
    }
    // Example: an AUDIO message sent by the user gives 3 * 2 + 0 = 6, and a text from the other
    // side gives 0 * 2 + 1 = 1. Any type not listed, null included, is laid out as text.
    return kind * 2 + if (item.isMine()) 0 else 1
  }

  inner class ChatVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: Messages, viewType: Int) {
      val time = item.createdAt?.humanTime
      val avatar = item.createdBy?.image?.url
      // These branch numbers must match getItemViewType and the layouts order, because each
      // binding's bind looks up ids that only its own layout has.
      when (viewType) {
        0 -> ItemChatMeBinding.bind(itemView).apply {
          tvTitle.text = item.message
          tvDate.text = time
          groupDateLayout.hide()
          // The user's text row hides its embedded file and image parts, so only the message
          // shows.
          fileLay.root.hide()
          imgLay.root.hide()
        }
        1 -> ItemChatOtherBinding.bind(itemView).apply {
          tvTitleOther.text = item.message
          tvDateOther.text = time
          ivAdmin.loadImage(avatar)
          groupDateLayout.hide()
        }
        2 -> ItemImgChatMeBinding.bind(itemView).apply {
          bindImages(rvImgs, "me", item)
          tvDateImg.text = time
          groupDateLayout.hide()
        }
        3 -> ItemImgChatOtherBinding.bind(itemView).apply {
          bindImages(rvImgs, "other", item)
          tvDateImg.text = time
          ivAdmin.loadImage(avatar)
          groupDateLayout.hide()
        }
        4 -> ItemFileChatMeBinding.bind(itemView).apply {
          // Only the first file's name is shown, even when the message holds several.
          tvFileName.text = item.allFiles().firstOrNull()?.fileName
          tvDatePdf.text = time
          groupDateLayout.hide()
        }
        5 -> ItemFileChatOtherBinding.bind(itemView).apply {
          tvFileName.text = item.allFiles().firstOrNull()?.fileName
          tvDatePdf.text = time
          ivAdmin.loadImage(avatar)
          groupDateLayout.hide()
        }
        6 -> ItemAudioChatMeBinding.bind(itemView).apply {
          tvDateAudio.text = time
          groupDateLayout.hide()
          // bindingAdapterPosition is read when the tap happens, so it gives the row's position at
          // that moment, not at bind time.
          playIv.setOnClickListener {
            onSoundCallBack?.invoke(playIv, seekbarAud, timePeriod, item, bindingAdapterPosition)
          }
        }
        7 -> ItemAudioChatOtherBinding.bind(itemView).apply {
          tvDateAudio.text = time
          ivAdmin.loadImage(avatar)
          groupDateLayout.hide()
          playIvOther.setOnClickListener {
            onSoundCallBack?.invoke(playIvOther, seekbarAudOther, timePeriodOther, item, bindingAdapterPosition)
          }
        }
        8 -> ItemLocationChatMeBinding.bind(itemView).apply {
          // A location row shows its address in the date field, and shows the time there only when
          // there is no address.
          tvDate.text = item.location?.address ?: time
          groupDateLayout.hide()
        }
        else -> ItemLocationChatOtherBinding.bind(itemView).apply {
          tvDate.text = item.location?.address ?: time
          ivAdmin.loadImage(avatar)
          groupDateLayout.hide()
        }
      }
    }

    private fun bindImages(rv: RecyclerView, type: String, item: Messages) {
      // A new inner adapter is made on every bind, so a recycled row never keeps another message's
      // images.
      val images = ImgChatAdapter(type)
      rv.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
      rv.adapter = images
      images.swapData(item.allFiles().toMutableList())
      // The position passed on is the image's place within this message, not the message's place
      // in the chat.
      images.onClickItem = { img, pos -> onClickItemImg?.invoke(img, pos) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatVH =
    ChatVH(LayoutInflater.from(parent.context).inflate(layouts[viewType], parent, false))

  override fun getItemCount(): Int = data.size

  override fun onBindViewHolder(holder: ChatVH, position: Int) {
    holder.bind(data[position], getItemViewType(position))
  }

  fun swapData(data: List<Messages>) {
    this.data = data
    // notifyDataSetChanged redraws every row, since the old and new lists are not compared.
    notifyDataSetChanged()
  }
}
