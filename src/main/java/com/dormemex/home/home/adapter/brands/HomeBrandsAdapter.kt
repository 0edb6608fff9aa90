/*
 * Lists BrandsItem entries in a RecyclerView using the item_home_category layout, with each logo
 * loaded by Glide and the brand name as the label, and forwards taps to onClickItem. The list is
 * replaced whole by swapData or shortened one row at a time by removeWithIndex.
 */
package com.dormemex.home.home.adapter.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dormemex.app.data.model.home.BrandsItem
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemHomeCategoryBinding

class HomeBrandsAdapter : RecyclerView.Adapter<HomeBrandsAdapter.HomeCatVH>() {
    private var data : MutableList<BrandsItem> =ArrayList()
    var selectedItemPosition = -1
    var onClickItem:((BrandsItem,Int)->Unit)?=null
    /**
     * Stores the position and redraws every row; bind itself never reads it.
     */
    fun updateSelectedItem(position:Int){
        selectedItemPosition = position
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCatVH {
        return HomeCatVH(LayoutInflater.from(parent.context).inflate(R.layout.item_home_category,parent,false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: HomeCatVH, position: Int) {
        holder.bind(data[position])
    }
    fun swapData(data: List<BrandsItem>){
        // No copy is made, so later removals change the list the caller passed in.
        this.data = data as MutableList<BrandsItem>
        notifyDataSetChanged()
    }
    fun removeWithIndex(index: Int){
        data.removeAt(index)
        notifyItemRemoved(index)
        // notifyItemRemoved animates the row out, and the range change rebinds the rows from index
        // on, which have each moved up by one.
        notifyItemRangeChanged(index, itemCount)

    }

    inner class HomeCatVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item:BrandsItem) {
            val binding =ItemHomeCategoryBinding.bind(itemView)
            // When logo is null the safe call yields null, and that null is what Glide receives as
            // the model.
            Glide.with(itemView.context).load(item.logo?.url).into(binding.ivCircle)
            binding.tvCoffee.text = item.name
            binding.root.setOnClickListener {
               this@HomeBrandsAdapter.onClickItem?.invoke(item,adapterPosition)
            }
        }
    }
}
