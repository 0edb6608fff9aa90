/*
 * Shows the user's courses as RecyclerView rows, each with a title, image, completion bar, quiz
 * count, exam result, rating and action buttons. Rows are drawn from the private list through
 * onBindViewHolder into the holder's bind. The three buttons are wired once per holder and pass
 * the tapped Course and its adapter position to nullable callback properties, which the screen
 * assigns. Each method that changes the list or the adapter's settings then notifies the
 * RecyclerView so the rows stay in step with the data.
 */
package com.dormemex.coursesfeature.courses.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.courses.Course
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.ItemMyCourseBinding
import com.dormemex.utils.extention.loadImage
import kotlin.math.roundToInt

class CoursesAdapter : RecyclerView.Adapter<CoursesAdapter.OrderVH>() {

    // Listeners
    var onCompleteClick: ((Course, Int) -> Unit)? = null
    var onCetificateClicked: ((Course, Int) -> Unit)? = null
    var onRate: ((Course, Int) -> Unit)? = null

    /**
     * Read by position both in bind and at click time; each method that changes it calls a notify
     * method afterwards.
     */
    private var data: MutableList<Course> = mutableListOf()
    var selectedItemPosition = -1

    private var currency = ""

    /**
     * Stores the position and then rebinds every row.
     */
    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    /**
     * Empties the list and notifies the view so no stale rows remain.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    inner class OrderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Listeners are set once per holder here rather than in bind, and they read the course
         * when the click happens, so a recycled holder reports whichever row it shows now.
         */
        init {
            val binding = ItemMyCourseBinding.bind(itemView)
            binding.btnComplete.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or before layout; the
                // click is then ignored instead of indexing data with -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onCompleteClick?.invoke(data[bindingAdapterPosition], bindingAdapterPosition)
            }
            binding.btnCetificate.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onCetificateClicked?.invoke(data[bindingAdapterPosition], bindingAdapterPosition)
            }

            binding.btnRate.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onRate?.invoke(data[bindingAdapterPosition], bindingAdapterPosition)
            }
            // Returning true consumes every touch, so these three progress views only display
            // values and the user cannot drag or change them.
            binding.progress.setOnTouchListener { v, event ->
                true
            }
            binding.progressTestResult.setOnTouchListener { v, event ->
                true
            }
            binding.progressTestsCount.setOnTouchListener { v, event ->
                true
            }
        }

        /**
         * Sets the label and moves it along the row: the horizontal bias is percent/100, so 40
         * gives 0.4 and puts the label 40% of the way across its constrained span. The current
         * constraints are cloned first, so applyTo leaves every other constraint as it was.
         */
        private fun setPercentageText(percent: Int) {
            itemView.findViewById<TextView>(R.id.tvPercentage).text = "$percent%"

            val layout = itemView.findViewById<ConstraintLayout>(R.id.rootConstraintLayout)
            val set = ConstraintSet()
            set.clone(layout)
            set.setHorizontalBias(R.id.tvPercentage, percent/100.0f)
            set.applyTo(layout)
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: Course) {
            val binding = ItemMyCourseBinding.bind(itemView)
                val context = binding.root.context
                binding.tvCourseTitle.text = item.title
                binding.ivCourseImage.loadImage(item.image?.url)

                // A null completion percentage falls back to 0, so the bar is empty and the label
                // reads 0% at the start of the row.
                binding.progress.setProgress(item.completedPercentage ?: 0)

                setPercentageText(item.completedPercentage ?: 0)

                // Max is set before progress, so progress is clamped to this course's max.
                binding.progressTestsCount.setMax(item.totalQuizzes ?: 0)
                binding.progressTestsCount.setProgress(item.totalFinishedQuizzes ?: 0)
            binding.tvPercentageTestsCount.text = "${item.totalFinishedQuizzes} / ${item.totalQuizzes} "

                binding.progressTestResult.setProgress(item.totalExamsRate?.roundToInt() ?: 0)
                binding.progressTestResult.setMax(100)
                binding.tvPercentageTestResult.text = item.totalExamsRateText

                // When canReview is true only the rate button shows, when it is false only the
                // rating display shows, and when it is null both are hidden.
                binding.btnRate.visibility = if(item.canReview == true) View.VISIBLE else View.GONE
                binding.linearRate.visibility = if(item.canReview == false) View.VISIBLE else View.GONE
                binding.tvRate.text = item.avgRateText ?: "0/0"
                binding.ratingBar.setRating(item.avgRate?.toFloat() ?: 0f)

                // Only an explicit false counts as incomplete; true or null shows the certificate
                // button and the follow-course label.
                if(item.isCompleted == false){
                    binding.btnCetificate.visibility = View.GONE

                    binding.btnComplete.text = context.getString(R.string.complete_course)
                }else{
                    binding.btnComplete.text = context.getString(R.string.follow_course)
                    binding.btnCetificate.visibility = View.VISIBLE
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_course, parent, false)
        return OrderVH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: OrderVH, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Keeps the instance passed in rather than a copy, so later addData and removeWithIndex calls
     * change that same list.
     */
    fun swapData(data: List<Course>) {
        this.data = data as MutableList<Course>
        notifyDataSetChanged()
    }

    fun addData(orders: List<Course>) {
        this.data.addAll(orders)
        notifyDataSetChanged()
    }

    /**
     * notifyItemRemoved animates the removal, then the range change rebinds the rows from index
     * onward, because each of their positions has dropped by one.
     */
    fun removeWithIndex(index: Int) {
        this.data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, getItemCount())
    }

    /**
     * Stores the value and rebinds every row.
     */
    fun setCurrency(currency: String) {
        this.currency = currency
        notifyDataSetChanged()
    }

}
