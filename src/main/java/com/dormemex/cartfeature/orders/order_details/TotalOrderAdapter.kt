/*
 * Shows one row per Total, its label and valueText, in the order of data.
 */
package com.dormemex.cartfeature.orders.order_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.order_model.Total
import com.dormemex.cartfeature.databinding.ItemTotalOrderBinding

/** The order's totals rows (label and value text) on the order details screen. */
class TotalOrderAdapter : RecyclerView.Adapter<TotalOrderAdapter.TotalVH>() {
    /**
     * Assigning data does not notify the adapter, so a caller that changes it after the list is
     * shown must refresh the list itself.
     */
    var data: List<Total> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TotalVH(ItemTotalOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: TotalVH, position: Int) {
        holder.binding.tvKey.text = data[position].label
        holder.binding.tvValue.text = data[position].valueText
    }

    class TotalVH(val binding: ItemTotalOrderBinding) : RecyclerView.ViewHolder(binding.root)
}
