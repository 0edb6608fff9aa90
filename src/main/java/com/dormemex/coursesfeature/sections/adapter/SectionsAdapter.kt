/*
 * Shows one row per SectionModel with its title, an overall completion bar and a percentage label
 * that slides along the bar, optional quiz and exam progress, and an action button labelled by
 * completion. Rows read from a mutable backing list that swapData replaces and addData and
 * removeWithIndex change, each followed by a notify call. A tap on the row's button reports the
 * item and its current adapter position through onItemClicked. Setting the selected position or
 * currency stores the value and rebinds every row.
 */
package com.dormemex.coursesfeature.sections.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.sections.SectionModel
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.ItemCourseSectionBinding
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class SectionsAdapter(
) : RecyclerView.Adapter<SectionsAdapter.OrderVH>() {
    /**
     * Backing list read by getItemCount, onBindViewHolder and the click handler, so every change
     * to it must be followed by a notify call.
     */
    private var data: MutableList<SectionModel> = mutableListOf()
    /**
     * Receives the tapped item and its adapter position; while null, button taps do nothing.
     */
    var onItemClicked: ((SectionModel, position: Int) -> Unit)? = null
    var selectedItemPosition = -1
    private var currency: String = ""

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderVH {
        return OrderVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_course_section, parent, false)
        )
    }

    override fun getItemCount(): Int = this.data.size

    override fun onBindViewHolder(holder: OrderVH, position: Int) {
        holder.bind(data[position])
    }


    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<SectionModel>) {
        // Keeps the caller's list itself, cast to MutableList, so later addData, removeWithIndex
        // and clear change that same list.
        this.data = data as MutableList<SectionModel>
        notifyDataSetChanged()
    }

    fun addData(orders: List<SectionModel>) {
        this.data.addAll(orders)
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        this.data.removeAt(index)
        notifyItemRemoved(index)
        // Rows after the removed one have moved up one place, so they are rebound from the removed
        // index onward.
        notifyItemRangeChanged(index, itemCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrency(currency: String) {
        this.currency = currency
        notifyDataSetChanged()
    }

    inner class OrderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemCourseSectionBinding.bind(itemView)

        init {
            binding.btnComplete.setOnClickListener {
                // Read at tap time rather than captured in bind, so the item still matches after
                // rows are inserted or removed.
                val position = bindingAdapterPosition
                // NO_POSITION is reported while the row is being removed or the layout is pending;
                // indexing with it would go out of bounds.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClicked?.invoke(
                    data[position],
                    position
                )
            }
            // Consume all touches so the progress bars stay read-only
            binding.progress.setOnTouchListener { v, event -> true }
            binding.progressTestResult.setOnTouchListener { v, event -> true }
            binding.progressTestsCount.setOnTouchListener { v, event -> true }
        }

        private fun setPercentageText(percent: Int) {
            itemView.findViewById<TextView>(R.id.tvPercentage).text = "$percent%"
            itemView.findViewById<ConstraintLayout>(R.id.rootConstraintLayout).also {
                val cs = ConstraintSet()
                cs.clone(it)
                // Maps the percent to a horizontal bias: 75 becomes 0.75, which places the label
                // three quarters of the way along its constraints.
                val bias = percent.toFloat() / 100f
                cs.setHorizontalBias(R.id.tvPercentage, bias)
                cs.applyTo(it)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: SectionModel) {
            binding.tvCourseTitle.text = item.title
            // A null percentage counts as 0, and toInt truncates, so 99.9 shows as 99.
            binding.progress.progress = item.completedSectionPercentage?.toInt() ?: 0
            setPercentageText(item.completedSectionPercentage?.toInt() ?: 0)
            // The quiz group is shown only when there is at least one quiz; a null count is
            // treated as 0 and hides it.
            if ((item.totalQuizzes?.toInt() ?: 0) > 0) {
                binding.apply {
                    groupTrainingCount.show()
                    progressTestsCount.progress = item.totalFinishedQuizzes?.toInt() ?: 0
                    progressTestsCount.max = item.totalQuizzes?.toInt() ?: 0
                    tvPercentageTestsCount.text =
                        "${item.totalFinishedQuizzes} / ${item.totalQuizzes} "
                }
            } else binding.groupTrainingCount.hide()
            if ((item.totalExams ?: 0) > 0) {
                binding.apply {
                    groupTestCount.show()
                    progressTestResult.progress = item.totalFinishedExams ?: 0
                    progressTestResult.max = item.totalExams ?: 0
                    val percentage =
                        (item.totalFinishedExams ?: 0).toFloat() / (item.totalExams ?: 1) * 100
                    tvPercentageTestResult.text =
                        "${percentage.toInt()}%"
                }
            } else binding.groupTestCount.hide()

            // Only exactly 100 gives "preview" and exactly 0 gives "start"; any other value,
            // including null, gives "complete".
            if (item.completedSectionPercentage == 100f) {
                binding.btnComplete.text = itemView.context.getString(R.string.preview)
            } else if (item.completedSectionPercentage == 0f) {
                binding.btnComplete.text = itemView.context.getString(R.string.start)

            } else binding.btnComplete.text = itemView.context.getString(R.string.complete)

        }

    }


}
