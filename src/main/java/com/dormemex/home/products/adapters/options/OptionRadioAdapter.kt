/*
 * Shows the values of a single-selection product option as radio rows. Each row shows the value
 * name, an optional surcharge, and an enabled or disabled state that depends on stock quantity.
 * swapData supplies both the value list and the owning Options, and the click callback later hands
 * that Options back. Whenever the selection moves, all rows are rebound through
 * notifyDataSetChanged, so only the row at selectedItemPosition stays checked. A click reports the
 * value, its option, its position, true and false to onClickItem.
 */
package com.dormemex.home.products.adapters.options

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dormemex.app.data.model.product_details_model.OptionValue
import com.dormemex.app.data.model.product_details_model.Options
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemProductOptionBinding
import com.dormemex.utils.extention.textWithNegativeFlag
import com.dormemex.utils.extention.textWithoutNegativeFlag

class OptionRadioAdapter :
    RecyclerView.Adapter<OptionRadioAdapter.OptionDetailsVH>() {
    private var data: MutableList<OptionValue> = mutableListOf()
    private lateinit var itemOption: Options
    /**
     * Index of the checked row, where -1 means no row is checked; bind compares each row's
     * adapterPosition against it.
     */
    var selectedItemPosition = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    /**
     * Arguments are the clicked value, its option, its position, a checked flag, a multi-select
     * flag and the full value list; this adapter passes true and false for the two flags.
     */
    var onClickItem: ((OptionValue, Options, Int, Boolean, Boolean, List<OptionValue>) -> Unit)? =
        null

    inner class OptionDetailsVH(private val itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: OptionValue) {


            val binding = ItemProductOptionBinding.bind(itemView)

            Log.e("itemOption", "$item")
            // A null or non-positive price hides the surcharge label, while a price of 5.0 is
            // shown as (+5.0).
            if ((item.price ?: 0f) <= 0f) {
                binding.tvOptionPrice.visibility = View.GONE;
                binding.tvOptionName.text = item.value?.name
            } else {
                binding.tvOptionPrice.visibility = View.VISIBLE;
                binding.tvOptionName.text = item.value?.name
                binding.tvOptionPrice.text =
                    "(+" + "${item.price}" + ")"
            }
            // A null or zero quantity disables the radio button and tints it pale, so that value
            // cannot be picked by tapping.
            if ((item.quantity ?: 0f) <= 0f) {

                binding.tvOptionName.textWithNegativeFlag()
                binding.tvOptionPrice.textWithNegativeFlag()
                binding.rbOption.buttonTintList =
                    ColorStateList.valueOf(Color.parseColor("#e8ebf1"))
                binding.rbOption.isEnabled = false
            } else {
                binding.rbOption.setTextColor(Color.parseColor("#000000"))
                binding.tvOptionName.textWithoutNegativeFlag()
                binding.tvOptionPrice.textWithoutNegativeFlag()
                binding.rbOption.isEnabled = true
                binding.rbOption.buttonTintList = null
            }

            // The model's checked flag is rewritten on every bind, so it follows
            // selectedItemPosition rather than any earlier setChecked call.
            if (adapterPosition == selectedItemPosition) {
                binding.rbOption.isChecked = true
                item.setChecked(true)

            } else {
                binding.rbOption.isChecked = false
                item.setChecked(false)
            }


            binding.rbOption.setOnClickListener {
                item.setChecked(true)
                val clickedPosition = adapterPosition
                selectedItemPosition = clickedPosition
                // Rebinding every row unchecks the previously selected one before the callback
                // runs.
                notifyDataSetChanged()


                onClickItem?.invoke(item, itemOption, clickedPosition, true, false, this@OptionRadioAdapter.data)

            }


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionRadioAdapter.OptionDetailsVH {
        return OptionDetailsVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_option, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: OptionRadioAdapter.OptionDetailsVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<OptionValue>, item: Options) {
        // The caller's list is kept by reference, so removeWithIndex also removes from it.
        // itemOption is set here so it exists whenever there are rows to click.
        this.data = data as MutableList<OptionValue>
        itemOption = item
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        this.data.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds the rows from the removed index onward so their positions match the shifted
        // list.
        notifyItemRangeChanged(index, itemCount)
    }

}
