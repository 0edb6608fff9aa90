/*
 * Lists FAQ entries in a RecyclerView, each showing a question with an answer that opens and
 * closes. The open state is stored on each FAQS item through isShow, so it survives recycling and
 * rebinding. swapData replaces the whole list, and removeWithIndex drops one entry with a removal
 * animation.
 */
package com.dormemex.home.menu.faqs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dormemex.app.data.model.faqs.FAQS
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemQuestionBinding

class FaqsAdapter : RecyclerView.Adapter<FaqsAdapter.FaqsVH>() {


    private var data = mutableListOf<FAQS>()

    var onClickItem: ((item: FAQS, position: Int) -> Unit)? = null

    /**
     * A value of -1 means no item is selected. updateSelectedItem rebinds every row after changing
     * it.
     */
    var selectedItemPosition: Int = -1


    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqsVH {
        return FaqsVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_question,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: FaqsVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<FAQS>) {
        // The list is kept as given, not copied, so later removals through removeWithIndex act on
        // the caller's list.
        this.data = data as MutableList<FAQS>
        notifyDataSetChanged()
    }


    fun removeWithIndex(index: Int) {
        this.data.removeAt(index)
        notifyItemRemoved(index)
        // Example: removing index 2 from 5 items leaves itemCount at 4. Rows from 2 onward are
        // then rebound so their positions match.
        notifyItemRangeChanged(index, itemCount)
    }


    class FaqsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: FAQS) {
            val binding = ItemQuestionBinding.bind(itemView)
            binding.tvQuestion.text = item.question
            binding.tvAnswer.text = item.answer
            // Visibility is set from isShow on every bind, so a recycled row does not keep the
            // previous item's state.
            binding.tvAnswer.visibility = if (item.isShow) View.VISIBLE else View.GONE

            binding.tvShow.setOnClickListener {
                // The toggle is written to the item so the state persists when the row is rebound.
                // The arrow is turned 180 degrees while the answer is open.
                item.isShow = !item.isShow
                binding.tvAnswer.visibility = if (item.isShow) View.VISIBLE else View.GONE
                if (item.isShow) {
                    binding.tvShow.rotation = 180F

                } else {
                    binding.tvShow.rotation = 0F

                }
            }
        }
    }


}
