/*
 * Shows a list of AddressItem rows inflated from item_address, and passes edit, remove and verify
 * taps to the owner through nullable callback properties. swapData replaces the whole list, and
 * removeWithIndex drops one row at a time. Each holder wires its click listeners once, in init. At
 * tap time a listener reads the row from the shared data list using the holder's current position,
 * so it sees the list as it stands after any swaps or removals.
 */
package com.ixritia.addressfeature.addresses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ixritia.addressfeature.R
import com.ixritia.addressfeature.databinding.ItemAddressBinding
import com.dormemex.app.data.model.address_model.AddressItem

class AddressAdapter: RecyclerView.Adapter<AddressAdapter.AddressVH>() {
    var onClickEditItem : ((AddressItem,Int)->Unit) ? = null
    /**
     * The third argument is data.size at the moment of the tap. For example, it is 1 when the
     * tapped row is the only address left.
     */
    var onClickRemoveItem : ((AddressItem,Int, Int)->Unit) ? = null
    var onVerifyAddress : ((AddressItem,Int)->Unit) ? = null
    private var data = mutableListOf<AddressItem>()
    var selectedItemPosition: Int = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    inner class AddressVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val binding=ItemAddressBinding.bind(itemView)

            binding.editTextView.setOnClickListener {
                // bindingAdapterPosition is -1 while the holder has no valid position, such as
                // during a removal. Indexing data with it would fail, so the tap is ignored.
                if (bindingAdapterPosition==-1)return@setOnClickListener
                onClickEditItem?.invoke(data[bindingAdapterPosition],bindingAdapterPosition)
            }
            binding.removeTextView.setOnClickListener {
                if (bindingAdapterPosition==-1)return@setOnClickListener
                onClickRemoveItem?.invoke(data[bindingAdapterPosition],bindingAdapterPosition, data.size)
            }
            binding.tvVerifyAddress.setOnClickListener{
                if (bindingAdapterPosition==-1)return@setOnClickListener
                onVerifyAddress?.invoke(data[bindingAdapterPosition],bindingAdapterPosition)
            }
        }
        fun bind(item: AddressItem) {
            val binding=ItemAddressBinding.bind(itemView)
            binding.tvName.text=""
            // Phone numbers are shown with the 966 country code in front
            binding.emailTextView.text="966${item.phone}"
            binding.addressTextView.text=item.address
            // Comparing with true and with false separately means a null flag hides both the
            // verified icon and the verify link.
            binding.ivAddressVerified.isVisible = item.isOtpVerified == true
            binding.tvVerifyAddress.isVisible = item.isOtpVerified == false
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
        // The caller's list is kept by reference, not copied, so later removeWithIndex calls
        // remove items from that same list.
        this.data= data as MutableList<AddressItem>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rows after the removed one each move down by one, so they are rebound from index onward.
        // For example, removing index 2 from 5 rows leaves 4 and refreshes positions 2 and 3.
        notifyItemRangeChanged(index,itemCount)
    }

}
