/*
 * Shows the images of a chat message in a list. The type decides the layout, with "me" using one
 * layout and any other value using the other-user layout. A local file path is loaded in
 * preference to the url. swapData keeps the caller's list itself, so removeWithIndex edits that
 * same list in place.
 */
package com.dormemex.chatfeature.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.home.Image
import com.dormemex.chatfeature.R
import com.dormemex.chatfeature.databinding.ItemImgChatBinding
import com.dormemex.utils.extention.loadImage
import com.dormemex.utils.extention.loadImageFile
import java.io.File

class ImgChatAdapter(val type: String = "me") : RecyclerView.Adapter<ImgChatAdapter.RoomsVH>() {
  private var data = mutableListOf<Image>()
  var onClickItem: ((Image, Int) -> Unit)? = null

  var selectedItemPosition: Int = RecyclerView.NO_POSITION

  fun updateSelectedItem(position: Int) {
    selectedItemPosition = position
    notifyDataSetChanged()
  }

  inner class RoomsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: Image) {
      val binding = ItemImgChatBinding.bind(itemView)
      // A null uriPath means the image is loaded from its url.
      if (item.uriPath == null) binding.ivImg.loadImage(item.url)
      else binding.ivImg.loadImageFile(File(item.uriPath!!))
      binding.root.setOnClickListener {
        // The position is read when the click happens, so it stays correct after earlier rows are
        // removed.
        onClickItem?.invoke(item, bindingAdapterPosition)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomsVH {
    return if (type == "me")
      RoomsVH(LayoutInflater.from(parent.context).inflate(R.layout.item_img_chat, parent, false))
    else
      RoomsVH(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.item_img_other_chat, parent, false)
      )

  }

  override fun getItemCount(): Int = data.size

  override fun onBindViewHolder(holder: RoomsVH, position: Int) {
    holder.bind(data[position])
  }

  fun swapData(data: List<Image>) {
    // The cast keeps the same list object, so removeWithIndex needs a list that supports removal,
    // and a read-only one throws at removeAt.
    this.data = data as MutableList<Image>
    notifyDataSetChanged()
  }

  fun removeWithIndex(index:Int){
    data.removeAt(index)
    notifyItemRemoved(index)
    // itemCount is already the reduced size here, so the rows from index onward are rebound and
    // their click positions refresh.
    notifyItemRangeChanged(index, itemCount)
  }
}
