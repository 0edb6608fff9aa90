/*
 * Shows a list of Branch records in a RecyclerView, filling each row with name, address, email and
 * phone, and marks at most one row as selected by comparing its position with
 * selectedItemPosition. Row clicks are passed to onClickItem, and selection changes only when the
 * caller calls updateSelectedItem.
 */
package com.dormemex.authfeature.branch.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.authfeature.R
import com.dormemex.authfeature.databinding.BranchItemBinding

class BranchesAdapter :
    RecyclerView.Adapter<BranchesAdapter.BranchesVH>() {

    private var data = mutableListOf<Branch>()
    /**
     * A value of -1 leaves no row selected, because every bound row has a position of 0 or higher.
     */
    var selectedItemPosition = -1

    var onClickItem: ((item: Branch, position: Int) -> Unit)? = null


    fun updateSelectedItem(position: Int) {
        this.selectedItemPosition = position
        // Every row is rebound, so the old row clears its selected state and the new row gains it.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BranchesVH(
            LayoutInflater.from(parent.context).inflate(R.layout.branch_item, parent, false)
        )

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BranchesVH, position: Int) {
        holder.bind(data[position])
    }


    fun swapData(data: List<Branch>) {
        this.data = data as MutableList<Branch>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        this.data.removeAt(index)
        notifyItemRemoved(index)
        // Rows after the removed one move up by one, so they are rebound to refresh the positions
        // that their selection and click handlers read.
        notifyItemRangeChanged(index, itemCount)
    }


    /* inital adapter view holder */
    inner class BranchesVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Branch) {

            val binding = BranchItemBinding.bind(itemView)

            binding.tvItem.text = item.name
            binding.tvAddress.text = item.address
            binding.tvEmail.text = item.email
            binding.tvPhone.text = item.phone


            // The position is read when the row is bound, so an updateSelectedItem call is what
            // changes the highlight.
            itemView.isSelected = selectedItemPosition == adapterPosition


            itemView.setOnClickListener {
                // adapterPosition is read at click time, so it reports the row's current position
                // even after earlier removals.
                onClickItem?.invoke(item, adapterPosition)

            }
        }


    }


}
