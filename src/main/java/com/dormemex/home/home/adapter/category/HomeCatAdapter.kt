/*
 * Lists CategoriesItem entries in a RecyclerView using the item_home_category layout, with each
 * image loaded by Glide and the name as the label. Unlike CatAdapter, it leaves the label color as
 * the layout sets it. Taps go to onClickItem, and swapData and removeWithIndex change the list.
 */
package com.dormemex.home.home.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dormemex.app.data.model.home.CategoriesItem
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemHomeCategoryBinding

class HomeCatAdapter : RecyclerView.Adapter<HomeCatAdapter.HomeCatVH>() {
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
        // The cast does not copy, so the adapter and the caller share one list.
        this.data = data as MutableList<CategoriesItem>
        notifyDataSetChanged()
    }
    fun removeWithIndex(index: Int){
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rows after the removed one are rebound so they redraw at their new positions.
        notifyItemRangeChanged(index, itemCount)

    }
    inner class HomeCatVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item:CategoriesItem) {
            val binding =ItemHomeCategoryBinding.bind(itemView)
            Glide.with(itemView.context).load(item.image?.url).into(binding.ivCircle)
            binding.tvCoffee.text = item.name
            binding.root.setOnClickListener {
               // adapterPosition is taken when the tap happens, so it follows any earlier
               // removals.
               this@HomeCatAdapter.onClickItem?.invoke(item,adapterPosition)
            }
        }
    }
}
