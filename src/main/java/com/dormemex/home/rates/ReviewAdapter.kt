/*
 * Shows Review items in a RecyclerView by inflating item_review rows and filling each one's name,
 * comment, date, rate text and rating bar from a review. swapData replaces the backing list and
 * redraws every row. removeWithIndex deletes one row in place and animates only the affected
 * positions.
 */
package com.dormemex.home.rates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.reviews.Review
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemReviewBinding

class ReviewAdapter : RecyclerView.Adapter<ReviewAdapter.ReviewVH>() {
    private var data: MutableList<Review> = arrayListOf()
    var onClickItem: ((Review, Int) -> Unit)? = null

    /**
     * Stays -1 until updateSelectedItem stores a position and redraws all rows.
     */
    var selectedItemPosition: Int = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_review, parent, false)
        return ReviewVH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ReviewVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<Review>) {
        // Keeps the caller's list instance rather than copying it
        this.data = data as MutableList<Review>
        notifyDataSetChanged()
    }

    inner class ReviewVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Returns what onClickItem returns, or null when no callback is set. The callback runs on
         * every bind, with the holder's current adapter position.
         */
        fun bind(item: Review): Unit? {
            val binding = ItemReviewBinding.bind(itemView)
            binding.tvName.text = item.createdBy?.name
            binding.tvReview.text = item.comment
            binding.tvDate.text = item.createdAt?.text
            // A null rate shows as "null/5" here, while the rating bar below falls back to 0.
            binding.tvRate.text = "${item.rate}/5"
            binding.ratingBar.setRating(item.rate ?: 0f)
            return item.let { onClickItem?.invoke(it, bindingAdapterPosition) }
        }
    }

    /**
     * After removeAt the list is one shorter, so itemCount is already the new size: with five
     * items, removing index 1 marks 4 rows changed starting at position 1.
     */
    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }
}
