/*
 * Lists menu entries vertically, each with an image resource, a title string resource and a bottom
 * view shown only under the final row. A tap goes to onClickItemLang when the entry's menuItemType
 * is LANGUAGE and to onClickItem otherwise, so the host handles the language entry separately from
 * the rest. swapData, removeWithIndex and updateSelectedItem change the backing list or the stored
 * selection and then notify RecyclerView so it redraws.
 */
package com.dormemex.home.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.home.R
import com.dormemex.home.databinding.MenuItemBinding
import com.dormemex.resources_utils.MenuItemModel
import com.dormemex.resources_utils.MenuItemType
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.show

class MenuItemAdapter(
    val lang: String
) : RecyclerView.Adapter<MenuItemAdapter.MenuVH>() {

    var onClickItem: ((MenuItemModel) -> Unit)? = null
    var onClickItemLang: ((MenuItemModel) -> Unit)? = null
    var selectedItemPosition = -1
    private var data = mutableListOf<MenuItemModel>()

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuVH {
        val inflater = LayoutInflater.from(parent.context)
        return MenuVH(inflater.inflate(R.layout.menu_item, parent, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MenuVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<MenuItemModel>) {
        // Stores the caller's list object itself, so removeWithIndex also removes from that list.
        this.data = data as MutableList<MenuItemModel>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rebinding the rows after the removed one lets them work out viewBottom again. With five
        // rows, removing index 1 rebinds positions 1 to 4, so the new last row at index 3 shows
        // its bottom view.
        notifyItemRangeChanged(index, itemCount)
    }


    inner class MenuVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: MenuItemModel) =
            with(MenuItemBinding.bind(itemView)) {
                ivLogo.setImageResource(item.image!!)
                tvItem.setText(item.title!!)

                itemView.setOnClickListener {
                    // The callback is picked from the item's type when the tap happens.
                    if (item.menuItemType == MenuItemType.LANGUAGE)
                        onClickItemLang?.invoke(item)
                    else
                        onClickItem?.invoke(item)
                }
                // Only the row at the list's final index shows viewBottom.
                if (adapterPosition == data.lastIndex)
                    viewBottom.show()
                else
                    viewBottom.invisible()

                tvLang.hide()
            }
    }
}
