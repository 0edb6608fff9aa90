/*
 * Shows notification items in a RecyclerView and reports taps to its owner. Each holder fills a
 * row from a NotificationItem and passes clicks, with the item and its position, to onClickItem.
 * swapData replaces the backing list, appendData grows it and removeWithIndex shrinks it, and each
 * one then tells the list to redraw.
 */
package com.dormemex.home.menu.notifications

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.notification_model.NotificationItem
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemNotificationsBinding
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadImage
import com.dormemex.utils.extention.show

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.NotificationVH>() {
    inner class NotificationVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The position is NO_POSITION when the holder is no longer tied to an item, for
                // example while it is being removed, and indexing data with it would fail, so the
                // tap is dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                onClickItem?.invoke(data[bindingAdapterPosition],bindingAdapterPosition)
            }

        }

        fun bind(item: NotificationItem) {
            val binding = ItemNotificationsBinding.bind(itemView)
            binding.apply {
                tvRequest.text= item.title
                // A null id counts as 0, so only positive ids show the badge: 42 shows "#42",
                // while 0 or null hides it.
                if ((item.notifiableId ?: 0) > 0 && item.notifiableId != null) {
                    tvOrderId.show()
                    tvOrderId.text= "#${item.notifiableId}"
                } else {
                    tvOrderId.hide()
                }
                filterBackground.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(item.color))
                tvDate.text= item.createdAt?.text
                tvBody.text = item.body
                ivNotif.loadImage(item.image?.url)
            }
        }
    }

    private var data: MutableList<NotificationItem> = mutableListOf()

    var selectedItemPosition: Int = -1

    var onClickItem: ((NotificationItem,Int) -> Unit)? = null
    fun updateSelectedItem(position: Int) {
        this.selectedItemPosition = position
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationAdapter.NotificationVH
            = NotificationVH(LayoutInflater.from(parent.context).inflate(R.layout.item_notifications, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: NotificationAdapter.NotificationVH, position: Int) = holder.bind(data[position])

    fun swapData(data: List<NotificationItem>)
    {
        // The list passed in becomes the backing list itself, so later appendData and
        // removeWithIndex calls change that same object.
        this.data = data as MutableList<NotificationItem>
        notifyDataSetChanged()
    }

    fun appendData(data: List<NotificationItem>)
    {
        this.data.addAll(data)
        notifyDataSetChanged()
    }
    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // The rows from index onward move up by one, so they are rebound to pick up their new
        // positions.
        notifyItemRangeChanged(index, itemCount)
    }
}
