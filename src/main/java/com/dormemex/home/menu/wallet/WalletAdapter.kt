/*
 * Shows wallet transactions in a RecyclerView, one item_wallet row per WalletItem. Taps are
 * reported through onClickItem, but only for rows tied to an order. swapData replaces the whole
 * list and removeWithIndex deletes one row in place; the click handler reads that same list, so
 * the item it passes matches the current position.
 */
package com.dormemex.home.menu.wallet

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.WalletItem
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemWalletBinding
import com.dormemex.utils.extention.parseHtml

class WalletAdapter : RecyclerView.Adapter<WalletAdapter.WalletVH>() {
    private var data: MutableList<WalletItem> = mutableListOf()
    var onClickItem: ((WalletItem, Int) -> Unit)? = null
    var selectedItemPosition = -1
    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletAdapter.WalletVH {
        val view = LayoutInflater
            .from(parent.context).inflate(R.layout.item_wallet, parent, false)
        return WalletVH(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: WalletAdapter.WalletVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<WalletItem>) {
        // The argument itself becomes the backing list, so later removals also change the caller's
        // list object.
        this.data = data as MutableList<WalletItem>
        notifyDataSetChanged()
    }
    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // itemCount is already reduced here, so rows from index to the end rebind to their new
        // positions; removing index 2 of 5 refreshes range (2, 4).
        notifyItemRangeChanged(index, itemCount)
    }

    inner class WalletVH(itemView: View) : RecyclerView.ViewHolder(itemView) {


        init {
            // Only entries linked to an order are clickable
            itemView.setOnClickListener {
                // A position of -1 means the row is not currently bound, and a null orderId counts
                // as 0, so both are ignored.
                if (bindingAdapterPosition > -1 && (data[bindingAdapterPosition].orderId
                        ?: 0) > 0
                )
                    onClickItem?.invoke(data[bindingAdapterPosition], bindingAdapterPosition)
            }
        }

        fun bind(item: WalletItem) {
            ItemWalletBinding.bind(itemView).apply {
                tvInsertion.text = item.title
                tvDesc.parseHtml(item.reason ?: "")
                tvTitle.text = item.createdAt?.text
                // Any other transactionType, including null, gets the second tint and the icon
                // turned 180 degrees.
                if (item.transactionType == "deposit") {
                    ivUp.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#098942"))
                    ivUp.rotation = 0f
                } else {
                    ivUp.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#b21a1a"))
                    ivUp.rotation = 180f
                }
            }

        }
    }

}
