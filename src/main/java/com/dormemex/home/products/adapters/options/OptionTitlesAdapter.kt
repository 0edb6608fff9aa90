/*
 * Shows a list of product options, each as a title plus a nested list of its values. The nested
 * list uses radio rows when the option type is "singleSelection" and OptionsMultiAdapter
 * otherwise. Each nested adapter's click callback goes through the row's onCheckItem to the single
 * onCheckOption callback, so the owner of this adapter hears about value clicks in any group.
 * swapData supplies the groups, and a null values list shows as an empty nested list.
 */
package com.dormemex.home.products.adapters.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dormemex.app.data.model.product_details_model.OptionValue
import com.dormemex.app.data.model.product_details_model.Options
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemProductTitlesBinding

class OptionTitlesAdapter :
    RecyclerView.Adapter<OptionTitlesAdapter.OptionVH>() {
    private var data: MutableList<Options> = mutableListOf()
    var onClickItem: ((Options, Int) -> Unit)? = null
    var onCheckOption: ((OptionValue, Options, Int, Boolean, Boolean, List<OptionValue>) -> Unit)? =
        null
    var selectedItemPosition = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    inner class OptionVH(private val itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Replaced on every bind, so a rebound single-selection row gets a fresh nested adapter
         * whose selection index starts at -1.
         */
        private lateinit var optionsAdapter: RecyclerView.Adapter<*>
        fun bind(item: Options) {
            val binding = ItemProductTitlesBinding.bind(itemView)
            binding.tvTitleOption.text = item.option?.name
            binding.rvOptions.layoutManager = LinearLayoutManager(itemView.context)

            // the child adapters cast the list to MutableList, so the fallback must be mutable
            if (item.option?.type == "singleSelection") {
                optionsAdapter = OptionRadioAdapter()
                binding.rvOptions.adapter = optionsAdapter
                (optionsAdapter as OptionRadioAdapter).swapData(item.values ?: mutableListOf(), item)

                (optionsAdapter as OptionRadioAdapter).onClickItem = ::onCheckItem

            } else {
                optionsAdapter = OptionsMultiAdapter()
                binding.rvOptions.adapter = optionsAdapter
                (optionsAdapter as OptionsMultiAdapter).swapData(item.values ?: mutableListOf(), item)
                (optionsAdapter as OptionsMultiAdapter).onClickItem = ::onCheckItem

            }

        }

        /**
         * Relays the nested adapter's six arguments unchanged; the itemOption among them is the
         * only sign of which title row the click came from.
         */
        fun onCheckItem(
            optionValuesItem: OptionValue,
            itemOption: Options,
            i: Int,
            isChecked: Boolean,
            isMulti: Boolean,
            options: List<OptionValue>
        ) {
            onCheckOption?.invoke(
                optionValuesItem,
                itemOption,
                i,
                isChecked,
                isMulti,
                options
            )

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionTitlesAdapter.OptionVH {
        return OptionVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_titles, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: OptionTitlesAdapter.OptionVH, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Keeps the caller's list itself, and removeWithIndex later removes from that same list in
     * place.
     */
    fun swapData(data: List<Options>) {
        this.data = data as MutableList<Options>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        this.data.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds from the removed index onward, which also rebuilds the nested adapters of those
        // rows.
        notifyItemRangeChanged(index, itemCount)
    }

}
