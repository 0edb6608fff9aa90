/*
 * Shows AddressItem rows from item_address so the user can pick one address, hiding the
 * edit/remove area on each row. The row at selectedItemPosition gets a different border drawable
 * from the rest. Row, edit, remove and verify taps go to nullable callbacks. Listeners are set
 * again on every bind and capture that bind's item, while the position they report is read from
 * bindingAdapterPosition when tapped. updateSelectedItem rebinds every row, so both the old and
 * new selection redraw their borders.
 */
package com.ixritia.addressfeature.addresses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixritia.addressfeature.R
import com.ixritia.addressfeature.databinding.ItemAddressBinding
import com.dormemex.app.data.model.address_model.AddressItem
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class AddressSelectionAdapter: RecyclerView.Adapter<AddressSelectionAdapter.AddressVH>() {
    var onClickEditItem : ((AddressItem,Int)->Unit) ? = null
    var onClickItem : ((AddressItem,Int)->Unit) ? = null
    var onClickRemoveItem : ((AddressItem,Int, Int)->Unit) ? = null
    var onClickVerifyItem : ((AddressItem) -> Unit)? = null
    private var data = mutableListOf<AddressItem>()
    /**
     * -1 means no row gets the selected border.
     */
    var selectedItemPosition: Int = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        // A full refresh is used because the previously selected row and the newly selected row
        // both need their background redrawn.
        notifyDataSetChanged()
    }

    inner class AddressVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item:AddressItem) {
            val binding=ItemAddressBinding.bind(itemView)
            binding.tvName.text = (item.name)
            // Phone numbers are shown with the 966 country code in front
            binding.emailTextView.text="966${item.phone}"
            binding.addressTextView.text=item.address
            binding.addEditLay.hide()
            // Any value other than true, including null, shows the verify link and hides the
            // verified icon.
            if (item.isOtpVerified == true) {
                binding.ivAddressVerified.show()
                binding.tvVerifyAddress.hide()
            } else {
                binding.tvVerifyAddress.show()
                binding.ivAddressVerified.hide()
            }

            // The check uses the holder's current adapter position, so after updateSelectedItem(3)
            // only the row bound at position 3 gets the select border, and every other row gets
            // the spruce border.
            if (selectedItemPosition == bindingAdapterPosition) {
                 binding.layout_2.setBackgroundResource(R.drawable.bg_white_with_select_border_rectangle)
            } else {
                binding.layout_2.setBackgroundResource(R.drawable.bg_white_with_spruce_border_rectangle)
            }

            binding.editTextView.setOnClickListener {
                // The item is the one captured at bind time, but the position is read only when
                // the tap happens.
                onClickEditItem?.invoke(item, bindingAdapterPosition)
            }
            binding.removeTextView.setOnClickListener {
                // data.size is read when tapped, not when bound, so it reflects any removals made
                // since the last bind.
                onClickRemoveItem?.invoke(item, bindingAdapterPosition, data.size)
            }
            itemView.setOnClickListener {
                onClickItem?.invoke(item, bindingAdapterPosition)
            }
            binding.tvVerifyAddress.setOnClickListener {
                onClickVerifyItem?.invoke(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressVH {
        return AddressVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_address,
                parent, false
            )
        )
    }

    override fun getItemCount()=data.size

    override fun onBindViewHolder(holder: AddressVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<AddressItem>) {
        // The list is held by reference, so removeWithIndex also shrinks the caller's list.
        this.data= data as MutableList<AddressItem>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rebinding from index onward updates the positions and the selected border of the rows
        // that shifted down by one.
        notifyItemRangeChanged(index,itemCount)
    }

}
