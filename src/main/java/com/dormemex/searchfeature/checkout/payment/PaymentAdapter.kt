/*
 * Lists payment methods with a label and icon, outlining one row by position. selectedItemPosition
 * starts at -1, which matches no row, so nothing is outlined at first. A tap reports the item and
 * its position to onClickItem, then calls updateSelectedItem, which stores the position and
 * redraws every row so the old row loses its outline. swapData replaces the list and
 * removeWithIndex drops one row.
 */
package com.dormemex.searchfeature.checkout.payment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.resources_utils.databinding.ItemMethodPaymentBinding
import com.dormemex.searchfeature.R
import com.dormemex.utils.extention.loadImage

class PaymentAdapter : RecyclerView.Adapter<PaymentAdapter.PaymentAdapterVH>() {


    var onClickItem: ((PaymentMethodInfo, Int) -> Unit)? = null
    private var data = mutableListOf<PaymentMethodInfo>()
    var selectedItemPosition = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAdapterVH {
        var view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_payment, parent, false)
        return PaymentAdapterVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PaymentAdapterVH, position: Int) {
        var itemModel: PaymentMethodInfo = data.get(position)
        holder.bind(itemModel)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<PaymentMethodInfo>) {
        // Keeps the caller's list itself, not a copy, so removeWithIndex also removes from that
        // list.
        this.data = data as MutableList<PaymentMethodInfo>
        notifyDataSetChanged()

    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // itemCount is read after the removal, so rows from index onward rebind and their clicks
        // see shifted positions.
        notifyItemRangeChanged(index, itemCount)
    }

    inner class PaymentAdapterVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: PaymentMethodInfo) {
            val binding = ItemMethodPaymentBinding.bind(itemView)
            binding.tvKey.text = item.label
            binding.ivMethod.loadImage(item.icon)
            // Both states keep a stroke width of 2 and differ only in color: progress_color for
            // the selected row, white otherwise.
            if (bindingAdapterPosition == selectedItemPosition) {
                binding.cardMethod.setStrokeColor(
                    ColorStateList.valueOf(itemView.context.resources.getColor(R.color.progress_color)))
                binding.cardMethod.strokeWidth = 2
            } else {
                binding.cardMethod.setStrokeColor(
                    ColorStateList.valueOf(itemView.context.resources.getColor(R.color.white)))
                binding.cardMethod.strokeWidth = 2
            }
            binding.root.setOnClickListener {
                onClickItem?.invoke(item, bindingAdapterPosition)
                // Reads the position at tap time, not bind time, so the stored selection follows
                // any shift from removals.
                updateSelectedItem(bindingAdapterPosition)
            }

        }
    }


}
