/*
 * Shows a list of currencies in which a check icon marks the current one, and a tap moves that
 * mark. setAll replaces the list, and the row click handler flips the currentCurrency flag on the
 * Currency objects themselves. getCurrentCurrency then reads the marked one back for the caller.
 * Every change redraws the whole list with notifyDataSetChanged.
 */
package com.dormemex.home.menu.change_currency

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dormemex.app.data.model.orders.Currency
import com.dormemex.home.databinding.ItemChooseCurrencyBinding

class CurrenciesAdapter : RecyclerView.Adapter<CurrenciesAdapter.ViewHolder>() {

    private val data: ArrayList<Currency> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemChooseCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * A null or empty argument leaves the list empty. Items are added by reference, so later taps
     * also change the flags on the caller's Currency objects.
     */
    fun setAll(records: ArrayList<Currency>?) {
        this.data.clear()
        if (!records.isNullOrEmpty()) {
            this.data.addAll(records)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemChooseCurrencyBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A tap that arrives after the row has left the adapter is ignored, which keeps
                // the index below from going out of range.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                // Only the first flagged item is cleared before the tapped one is set. Tapping the
                // row that is already marked clears it and then sets it again, so it stays marked.
                val currentCurrency = data.firstOrNull { it.currentCurrency }
                currentCurrency?.currentCurrency = false
                data[bindingAdapterPosition].currentCurrency = true
                notifyDataSetChanged()
            }
        }

        fun bind(position: Int) {
            binding.tvCurrencyName.text = data[position].name
            binding.ivCheckBox.visibility = if (data[position].currentCurrency) View.VISIBLE else View.GONE
        }
    }

    fun getCurrentCurrency(): Currency? {
        return data.firstOrNull { it.currentCurrency }
    }
}
