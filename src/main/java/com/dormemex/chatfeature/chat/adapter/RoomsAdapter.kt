/*
 * Shows a list of chat channels in a RecyclerView, one row per ChannelModel inflated from
 * item_chat_msg. swapData replaces the list, appendData extends it and removeWithIndex shortens
 * it, and each of them notifies the adapter so the affected rows rebind. Each bind sets the row's
 * title, avatar, status tint and message preview from its channel. A tap passes that channel and
 * its current adapter position to onClickItem.
 */
package com.dormemex.chatfeature.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.chat_model.ChannelModel
import com.dormemex.app.data.model.chat_model.MessageType
import com.dormemex.chatfeature.R
import com.dormemex.chatfeature.databinding.ItemChatMsgBinding
import com.dormemex.utils.extention.loadImage
import com.dormemex.utils.extention.tintImage

class RoomsAdapter : RecyclerView.Adapter<RoomsAdapter.RoomsVH>() {
    private var data: MutableList<ChannelModel> = mutableListOf()
    /**
     * Set by the owner of the adapter; while it is null, row taps do nothing.
     */
    var onClickItem: ((ChannelModel, position: Int) -> Unit)? = null
    var selectedItemPosition: Int = -1

    /**
     * Stores the position and then rebinds every row through notifyDataSetChanged.
     */
    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }
    inner class RoomsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ChannelModel) {
            val binding = ItemChatMsgBinding.bind(itemView)
            // A channel whose participant list is null or has zero or one entry is shown as tech
            // support with the app logo.
            if ((item.participants?.size ?: 0) <= 1) {
                binding.tvName.text = itemView.context.getString(R.string.tech_support)
                binding.ivAvatar.setImageResource(R.drawable.splash_logo)
            } else {
                // Show the other participant, not the current user
                binding.tvName.text =
                    item.participants?.find { it.currentUser == false }?.name
                binding.ivAvatar.loadImage(item.participants?.find { it.currentUser == false }?.image?.url)
            }

            if (item.isClosed == true) {
                binding.chatStatus.tintImage(R.color.brown_grey)
            } else {
                binding.chatStatus.tintImage(R.color.green_apple)
            }
            // A null last message, or any type other than TXT or LOCATION, falls to the else
            // branch and shows the file-sent text.
            when (item.lastMessage?.type) {
                MessageType.TXT -> {
                    binding.tvMsg.text =
                        if (item.lastMessage?.text.isNullOrBlank()) itemView.context.getString(R.string.no_messages) else item.lastMessage?.text
                }
                MessageType.LOCATION -> binding.tvMsg.text =
                    itemView.context.getString(R.string.geographic_loc_sent)
                else -> binding.tvMsg.text = itemView.context.getString(R.string.file_sent)

            }
            binding.tvTime.text = item.updatedAt?.humanTime

            binding.root.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so later
                // removals are reflected; it can be NO_POSITION (-1) if the holder is no longer
                // bound.
                onClickItem?.invoke(item, bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomsVH {
        return RoomsVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_chat_msg,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RoomsVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<ChannelModel>) {
        this.data = data as MutableList<ChannelModel>
        notifyDataSetChanged()
    }

    fun appendData(data: List<ChannelModel>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // itemCount is already the reduced size here, so the rows from index onward rebind with
        // their new positions.
        notifyItemRangeChanged(index, itemCount)
    }

}
