/*
 * Shows a list of lessons, one row each with its title, a seen marker, and a type label and button
 * caption picked by the lesson type. The rows read the adapter's private list, which swapData
 * replaces, addData extends and removeWithIndex shrinks; each of these tells the RecyclerView to
 * redraw. A tap on a row's button looks up the lesson at the row's current position and passes it,
 * with that position, to onItemClicked.
 */
package com.dormemex.coursesfeature.lessons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.lessons_model.LessonModel
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.ItemCourseLessonBinding

class LessonsAdapter : RecyclerView.Adapter<LessonsAdapter.OrderVH>() {

    /**
     * Receives the tapped lesson and its adapter position; while it is null, button taps do
     * nothing.
     */
    var onItemClicked: ((LessonModel, Int) -> Unit)? = null
    private var data: MutableList<LessonModel> = mutableListOf()
    /**
     * Holds -1 until updateSelectedItem sets it; that call also redraws every row.
     */
    var selectedItemPosition: Int = -1
    private var currency = ""

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    /**
     * No notify call is made here, so the rows on screen stay until a later swapData, addData or
     * other notify call redraws them.
     */
    fun clear() {
        data.clear()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_lesson, parent, false)
        return OrderVH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: OrderVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<LessonModel?>) {
        // The cast keeps the caller's list object itself, so later addData and removeWithIndex
        // calls change that same list.
        this.data = data as MutableList<LessonModel>
        notifyDataSetChanged()
    }

    fun addData(orders: List<LessonModel>) {
        data.addAll(orders)
        notifyDataSetChanged()
    }

    /**
     * The index must lie within 0 until the list size, or removeAt throws. With 5 lessons,
     * removing index 1 leaves 4, animates that one row away, then rebinds rows 1 to 3 so they show
     * their shifted lessons.
     */
    fun removeWithIndex(index: Int){
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index,itemCount)
    }

    inner class OrderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: LessonModel) {
            // The binding is looked up again from itemView on each bind rather than kept in the
            // holder.
            val binding = ItemCourseLessonBinding.bind(itemView)
            binding.tvCourseTitle.text = item.title
            if (item.isSeen)
                binding.seenView.visibility = View.VISIBLE
            else binding.seenView.visibility = View.INVISIBLE

            // There is no else branch, so a type that matches none of the six cases keeps whatever
            // label and caption this recycled row showed before.
            when (item.type) {
                Constants_Api.Lesson_Types.FILE -> {
                    binding.tvType.text = itemView.context.getString(R.string.document)
                    binding.btnComplete.text =
                        itemView.context.getString(R.string.reading_lesson)

                }
                Constants_Api.Lesson_Types.IMGS -> {
                    binding.tvType.text = itemView.context.getString(R.string.images)
                    binding.btnComplete.text =
                        itemView.context.getString(R.string.watching_lesson)

                }
                Constants_Api.Lesson_Types.CONTENT -> {
                    binding.tvType.text = itemView.context.getString(R.string.text)
                    binding.btnComplete.text =
                        itemView.context.getString(R.string.reading_lesson)

                }
                Constants_Api.Lesson_Types.EXAM -> {
                    binding.tvType.text = itemView.context.getString(R.string.exam)
                    binding.btnComplete.text =
                        itemView.context.getString(R.string.solving_exam)

                }
                Constants_Api.Lesson_Types.QUIZ -> {
                    binding.tvType.text = itemView.context.getString(R.string.quiz)
                    binding.btnComplete.text =
                        itemView.context.getString(R.string.solving_quiz)

                }
                Constants_Api.Lesson_Types.VIDEO -> {
                    binding.tvType.text = itemView.context.getString(R.string.video)
                    binding.btnComplete.text =
                        itemView.context.getString(R.string.watching_lesson)

                }
            }
        }

        /**
         * The listener is set once per holder. It reads bindingAdapterPosition at tap time, so it
         * finds the lesson the row shows now, not the one it was created for.
         */
        init {
            val binding = ItemCourseLessonBinding.bind(itemView)
            binding.btnComplete.setOnClickListener {
                // NO_POSITION is -1 while a row is being removed or laid out, and indexing data
                // with it would throw.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = data[bindingAdapterPosition]
                onItemClicked?.invoke(item, bindingAdapterPosition)
            }
        }
    }
}
