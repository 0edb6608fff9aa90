/*
 * Shows CategoriesItem entries in a RecyclerView using the item_home_category layout, with each
 * image loaded by Glide and the name drawn in white, and sends taps to onClickItem with the item
 * and its position. swapData swaps in a new list and redraws everything, while removeWithIndex
 * drops a single row with animation.
 */
package com.dormemex.home.home.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dormemex.app.data.model.home.CategoriesItem
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemHomeCategoryBinding

class CatAdapter : RecyclerView.Adapter<CatAdapter.HomeCatVH>() {
    private var data : MutableList<CategoriesItem> =ArrayList()
    var selectedItemPosition = -1
    var onClickItem:((CategoriesItem,Int)->Unit)?=null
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
    fun swapData(data: List<CategoriesItem>){
        // The adapter holds the passed list itself, so removeWithIndex needs a list that supports
        // removeAt.
        this.data = data as MutableList<CategoriesItem>
        notifyDataSetChanged()
    }
    fun removeWithIndex(index: Int){
        // With five items and index 2, the list drops to four and rows 2 onward are rebound.
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)

    }
    inner class HomeCatVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item:CategoriesItem) {
            // A fresh binding is taken from the recycled view on every bind.
            val binding =ItemHomeCategoryBinding.bind(itemView)
            Glide.with(itemView.context).load(item.image?.url).into(binding.ivCircle)
            binding.tvCoffee.text = item.name
            // The label is set to white on every bind, whatever color the layout gives it.
            binding.tvCoffee.setTextColor(ContextCompat.getColor(itemView.context,R.color.white))
            binding.root.setOnClickListener {
               this@CatAdapter.onClickItem?.invoke(item,adapterPosition)
            }
        }
    }
}
