/*
 * Shows a list of order totals as rows, each row giving a total's label and its value text. The
 * list is fixed when the adapter is built and is never changed afterwards.
 */
package com.dormemex.home.menu.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.order_model.Total
import com.dormemex.home.databinding.ItemInvoiceTotalsBinding

class InvoiceTotalsAdapter(private val totals: List<Total?>?) : RecyclerView.Adapter<InvoiceTotalsAdapter.InvoiceTotalsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceTotalsViewHolder {
        val binding = ItemInvoiceTotalsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoiceTotalsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceTotalsViewHolder, position: Int) {
        // A null list or a null entry skips binding, so that row keeps whatever text its views
        // last held.
        totals?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return totals?.size?:0
    }

    inner class InvoiceTotalsViewHolder(private val binding: ItemInvoiceTotalsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(total: Total) {
            with(binding) {
                tvInvoiceTotalTitle.text = total.label
                tvInvoiceTotalValue.text = total.valueText
            }
        }
    }
}
