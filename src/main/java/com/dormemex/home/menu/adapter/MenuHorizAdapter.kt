/*
 * Shows MenuItemModel entries in a horizontal list, each with an image and a title from a string
 * resource, and passes taps to the host through onClickItem. The host fills the list with
 * swapData, removes single rows with removeWithIndex and stores a chosen index with
 * updateSelectedItem, and each of these notifies RecyclerView afterwards. Binding reads only the
 * item itself.
 */
package com.dormemex.home.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.home.R
import com.dormemex.home.databinding.MenuItemHorizBinding
import com.dormemex.resources_utils.MenuItemModel
import com.dormemex.utils.extention.loadImage

class MenuHorizAdapter : RecyclerView.Adapter<MenuHorizAdapter.MenuHorizVH>() {

    /**
     * Gets the tapped item and its adapter position as read at tap time, so the position stays
     * right after rows above it are removed.
     */
    var onClickItem: ((MenuItemModel, Int) -> Unit)? = null
    /**
     * -1 means no row has been chosen yet.
     */
    var selectedItemPosition = -1
    private var data = mutableListOf<MenuItemModel>()

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHorizVH {
        val inflater = LayoutInflater.from(parent.context)
        return MenuHorizVH(inflater.inflate(R.layout.menu_item_horiz, parent, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MenuHorizVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<MenuItemModel>) {
        // Keeps the caller's list object rather than a copy, so later removals also change that
        // list.
        this.data = data as MutableList<MenuItemModel>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // itemCount is already the reduced size here. With five rows, removing index 2 rebinds
        // positions 2 to 5, so the rows that moved up show their new positions.
        notifyItemRangeChanged(index, itemCount)
    }


    inner class MenuHorizVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: MenuItemModel) =
            with(MenuItemHorizBinding.bind(itemView)) {
                ivIconMenu.loadImage(item.image)
                tvTitle.setText(item.title!!)
                tvTitle.text = itemView.context.getString(item.title!!)

                itemView.setOnClickListener {
                    onClickItem?.invoke(item, this@MenuHorizVH.adapterPosition)
                }

            }
    }

}
