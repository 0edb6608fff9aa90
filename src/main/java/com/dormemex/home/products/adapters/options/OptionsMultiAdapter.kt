/*
 * Shows the option values of one product option group as a list of checkboxes, where several can
 * be checked at once. swapData must run before any click, because it sets both the backing list
 * and the lateinit group that every click handler reads. Each bind draws the name, the price, the
 * stock state and the checked state from one OptionValue. A click flips that value's isChecked in
 * place and reports the value, its group, its position, the new state and the whole list through
 * onClickItem. The adapter then rebinds the rows.
 */
package com.dormemex.home.products.adapters.options

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.product_details_model.OptionValue
import com.dormemex.app.data.model.product_details_model.Options
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemProductMultiOptionBinding
import com.dormemex.utils.extention.textWithNegativeFlag
import com.dormemex.utils.extention.textWithoutNegativeFlag

class OptionsMultiAdapter : RecyclerView.Adapter<OptionsMultiAdapter.OptionsVH>() {
    private var data = mutableListOf<OptionValue>()
    /**
     * Set only by swapData and read in every checkbox click, so a click before swapData throws an
     * uninitialized-property error.
     */
    private lateinit var itemOption: Options
    /**
     * Parameters in order are the clicked value, its group, its adapter position, its new checked
     * state, a flag the click handler always passes as true, and the full backing list, so the
     * receiver can read every item's isChecked.
     */
    var onClickItem: ((
        item: OptionValue, options: Options,
        pos: Int,
        isCheck: Boolean, click: Boolean,
        basketOptions: List<OptionValue>
    ) -> Unit)? = null

    /**
     * Holds the last clicked position and stays -1 until the first click.
     */
    var selectedItemPosition: Int = -1
    inner class OptionsVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: OptionValue) {
            ItemProductMultiOptionBinding.bind(itemView).also { binding ->
                if (item.price == 0F) {
                    binding.tvOptionName.text = item.value?.name
                    binding.tvOptionPrice.isVisible = false

                } else {
                    binding.tvOptionName.text = item.value?.name
                    binding.tvOptionPrice.text = " ${item.price}"
                    binding.tvOptionPrice.isVisible = true

                }

                // Out-of-stock options are struck through and disabled
                if ((item.quantity ?: 0F) <= 0F) {
                    binding.tvOptionName.textWithNegativeFlag()
                    binding.tvOptionPrice.textWithNegativeFlag()
                    binding.cbOption.buttonTintList = ColorStateList.valueOf(Color.parseColor("#e8ebf1"))
                    item.value?.name
                    item.price.toString()
                    binding.cbOption.isEnabled = false
                } else {
                    binding.cbOption.setTextColor(Color.parseColor("#000000"))
                    binding.tvOptionName.textWithoutNegativeFlag()
                    binding.tvOptionPrice.textWithoutNegativeFlag()
                    binding.cbOption.buttonTintList = null
                    binding.cbOption.isEnabled = true
                }
                // A null isChecked is written back as false on the item itself, so later reads see
                // a definite value.
                if (item.isChecked == true) {
                    binding.cbOption.isChecked = true
                    item.isChecked = true
                } else {
                    binding.cbOption.isChecked = false
                    item.isChecked =  false

                }
                binding.cbOption.buttonDrawable = ContextCompat.getDrawable(itemView.context,
                    if (item.isChecked == true) R.drawable.check_box_active  else R.drawable.check_box_disactive
                )
                // The toggle is made on the model (null counts as false), so the rebind that
                // follows redraws the checkbox from isChecked.
                binding.cbOption.setOnClickListener { v ->

                    item.isChecked = !(item.isChecked ?: false)
                    selectedItemPosition = bindingAdapterPosition

                    // This call comes after the toggle, so isCheck carries the new state: an item
                    // that was unchecked reports true.
                    onClickItem?.invoke(
                        item,
                        itemOption,
                        this@OptionsVH.adapterPosition,
                        item.isChecked ?: false,
                        true,
                        data
                    )

                    Log.e("isChecked", item.isChecked.toString())

                    binding.cbOption.buttonDrawable = ContextCompat.getDrawable(itemView.context,
                       if (item.isChecked == true) R.drawable.check_box_active  else R.drawable.check_box_disactive
                    )

                    notifyItemChanged(this@OptionsVH.adapterPosition)
                    notifyDataSetChanged()
                }



            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsVH {
        return OptionsVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_product_multi_option,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: OptionsVH, position: Int) {
        holder.bind(data[position])
    }

    /**
     * The given list is cast and kept, not copied, so toggles in bind change the caller's
     * OptionValue objects and removeWithIndex changes the caller's list.
     */
    fun swapData(data: List<OptionValue>, item: Options) {
        this.data = data as MutableList<OptionValue>
        this.itemOption = item
        notifyDataSetChanged()
    }
    /**
     * The index must be within 0 until the item count; the rows from index onward are rebound so
     * that their positions match the shortened list.
     */
    fun removeWithIndex(index: Int){
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }

}
