/*
 * Shows a finished quiz's answers as list rows, each with the question title, its description and
 * one of two answer layouts. swapData stores a type string and the answer list, then redraws every
 * row. Because QuizVH is an inner class, every holder reads that same type when it binds. When the
 * type is "multiChoose", a row fills a nested answer list. Otherwise it builds two groups of
 * chips, one for all the options and one for the correct answer. Each bind call sets all
 * visibility again, because holders are reused for other positions.
 */
package com.dormemex.coursesfeature.quizzes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.dormemex.app.data.model.quiz.CustomerAnswers
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.ItemQuizResultBinding
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.rotate
import com.dormemex.utils.extention.show

class QuizResultAdapter() :
    RecyclerView.Adapter<QuizResultAdapter.QuizVH>() {

    /**
     * Set only by swapData. While it holds the empty default, every row takes the chip layout.
     */
    private var type: String = ""
    /**
     * Public and mutable. swapData replaces the whole list rather than adding to it.
     */
    var data = mutableListOf<CustomerAnswers>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_quiz_result, parent, false)
        return QuizVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: QuizVH, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Sets type and data together because bind reads both for each row. notifyDataSetChanged
     * rebinds every visible row, so a type change reaches all of them. The lint suppression
     * permits this broad refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<CustomerAnswers>?, type: String) {
        this.type = type
        this.data = data as MutableList<CustomerAnswers>
        notifyDataSetChanged()
    }

    inner class QuizVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: CustomerAnswers) {
            // Builds the binding again from the existing item view on every bind instead of
            // keeping it in the holder.
            val binding = ItemQuizResultBinding.bind(itemView)

            binding.apply {
                tvQuestion.text = item.question?.title
                tvQuestionHint.text = itemView.context.getString(R.string.your_answer)
                tvAnswerDescription.text = item.question?.description
                // The single adapter-wide type picks the layout for all rows, not for each item.
                when (type == "multiChoose") {
                    true -> {
                        binding.apply {
                            rvAnswers.show()
                            chipGroup.hide()
                            chipGroupRightAnswer.hide()
                            // Multi-choice rows show the right answer as text in the included
                            // layout. Only the first entry of correctAnswer is used.
                            includeRightAnswer.root.show()
                            if (!item.correctAnswer.isNullOrEmpty()) {
                                includeRightAnswer.tvAnswer.text =
                                    item.correctAnswer?.get(0)?.title
                            }
                            // A new nested adapter is created on every bind. It receives the
                            // options, or an empty list when the question or its answers are null,
                            // along with false and the whole item.
                            val adapter = QuizAnswerAdapter()
                            rvAnswers.layoutManager = LinearLayoutManager(itemView.context)
                            rvAnswers.adapter = adapter
                            adapter.swapData(item.question?.answers ?: arrayListOf(), false, item)
                        }
                    }
                    false -> {
                        binding.apply {
                            chipGroup.show()
                            rvAnswers.hide()
                            chipGroupRightAnswer.show()
                            // The chip branch hides the included right-answer view and the nested
                            // list, so only the chip groups show.
                            includeRightAnswer.root.hide()
                            // Recycled holders still carry chips from a previous item
                            chipGroupRightAnswer.removeAllViews()
                            chipGroup.removeAllViews()
                            // Only the first correct answer becomes a chip, filled cerulean with
                            // white text, in its own group.
                            if (!item.correctAnswer.isNullOrEmpty()) {
                                val chip = Chip(itemView.context)
                                chip.text = item.correctAnswer?.get(0)?.title
                                chip.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context, R.color.white
                                    )
                                )
                                chip.chipBackgroundColor =
                                    ContextCompat.getColorStateList(
                                        itemView.context,
                                        R.color.cerulean
                                    )
                                chipGroupRightAnswer.addView(chip)
                            }
                            // Each option becomes a chip with cerulean text on white. The chips
                            // are added in the order the answers list gives.
                            if (!item.question?.answers.isNullOrEmpty()) {
                                item.question?.answers!!.forEach {
                                    val chip = Chip(itemView.context)
                                    chip.text = it?.title
                                    chip.setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context, R.color.cerulean
                                        )
                                    )
                                    chip.chipBackgroundColor =
                                        ContextCompat.getColorStateList(itemView.context,
                                            R.color.white)
                                    chipGroup.addView(chip)
                                }
                                // Marks the customer's pick only when isAnswered is true. The pick
                                // is found by comparing chip text with the title of the first
                                // customer answer. For example, with options A, B and C and B
                                // picked: if isCorrect is true, B turns white on cerulean; if not,
                                // B turns white on red. A and C get cerulean on white again.
                                if (item.isAnswered == true) {
                                    val text = item.customerAnswer?.get(0)?.title
                                    chipGroup.children.forEach { view ->
                                        view as Chip
                                        // The match is by title text, so every option sharing the
                                        // picked title gets the same colouring.
                                        if (view.text == text) {
                                            if (item.isCorrect == true) {
                                                view.setTextColor(
                                                    ContextCompat.getColor(
                                                        itemView.context,
                                                        R.color.white
                                                    )
                                                )
                                                view.chipBackgroundColor =
                                                    ContextCompat.getColorStateList(
                                                        itemView.context,
                                                        R.color.cerulean
                                                    )
                                            } else {
                                                view.setTextColor(
                                                    ContextCompat.getColor(
                                                        itemView.context,
                                                        R.color.white
                                                    )
                                                )
                                                view.chipBackgroundColor =
                                                    ContextCompat.getColorStateList(
                                                        itemView.context,
                                                        R.color.red
                                                    )
                                            }
                                        } else {
                                            view.setTextColor(
                                                ContextCompat.getColor(
                                                    itemView.context,
                                                    R.color.cerulean
                                                )
                                            )
                                            view.chipBackgroundColor =
                                                ContextCompat.getColorStateList(
                                                    itemView.context,
                                                    R.color.white
                                                )
                                        }
                                    }
                                }
                            }


                        }
                    }
                }

                // The listener is replaced on every bind. Each tap rotates the button and toggles
                // layoutAnswer between visible and hidden.
                btnExtend.setOnClickListener {
                    btnExtend.rotate()
                    if (layoutAnswer.visibility == View.VISIBLE) layoutAnswer.hide()
                    else layoutAnswer.show()
                }
            }
        }
    }

}
