/*
 * Shows a quiz question's answers as a list of rows, each with a title and a colored circle, in
 * one of two modes that swapData sets along with the list. In answering mode, tapping a row passes
 * its Answer to onClickItem and then moves the white fill to that row by redrawing the list. In
 * review mode, bind sets no click listener. If the customer has answered, the row matching their
 * first chosen answer is filled white with a green or red border, depending on isCorrect, and the
 * other rows get cerulean. Every row reads these adapter fields when it binds, so swapData must
 * run before the rows can show the right mode.
 */
package com.dormemex.coursesfeature.quizzes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dormemex.app.data.model.quiz.Answer
import com.dormemex.app.data.model.quiz.CustomerAnswers
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.ItemQuizAnswerBinding

class QuizAnswerAdapter : RecyclerView.Adapter<QuizAnswerAdapter.AnswerVH>() {
    /**
     * Picks the bind branch: true makes rows selectable, false shows review colors.
     */
    private var canAnswer: Boolean = true
    private var customerAnswer: CustomerAnswers? = null
    private var data: MutableList<Answer> = mutableListOf()
    /**
     * Holds an adapter position, not an answer id; NO_POSITION leaves every row cerulean in
     * answering mode.
     */
    var selectedItemPosition = RecyclerView.NO_POSITION
    var onClickItem: ((Answer) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedItem(position: Int) {
        // Redraws every row, because the previously selected position is not kept anywhere to
        // refresh alone.
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    inner class AnswerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: Answer) = with(itemView) {
            val binding = ItemQuizAnswerBinding.bind(itemView)
            binding.tvAnswer.text = item.title
            if (canAnswer) {
                if (selectedItemPosition == bindingAdapterPosition) {
                    binding.circleImageView.setImageResource(R.color.white)
                } else {
                    binding.circleImageView.setImageResource(R.color.cerulean)
                }
                // The callback gets the tapped answer before the selection moves, and the position
                // is read at tap time rather than captured at bind.
                setOnClickListener {
                    onClickItem?.invoke(item)
                    updateSelectedItem(bindingAdapterPosition)
                }

            } else {
                if (customerAnswer?.isAnswered == true) {
                    // Mark the customer's chosen answer as correct or wrong
                    data.find { it.id == customerAnswer?.customerAnswer?.get(0)?.id }.let {
                        val index = data.indexOf(it)
                        // Example: isCorrect is true and the match is at index 2, so row 2 turns
                        // white with a green border and the other rows stay cerulean.
                        if (customerAnswer?.isCorrect == true) {
                            if (index == bindingAdapterPosition) {
                                binding.circleImageView.setImageResource(R.color.white)
                                binding.circleImageView.borderColor =
                                    ContextCompat.getColor(context, R.color.algae_green)
                            } else {
                                binding.circleImageView.setImageResource(R.color.cerulean)
                                binding.circleImageView.borderColor =
                                    ContextCompat.getColor(context, R.color.cerulean)
                            }
                        } else {
                            // For a wrong answer, the chosen row gets a red border instead.
                            if (index == bindingAdapterPosition) {
                                binding.circleImageView.setImageResource(R.color.white)
                                binding.circleImageView.borderColor =
                                    ContextCompat.getColor(context, R.color.red)
                            } else {
                                binding.circleImageView.setImageResource(R.color.cerulean)
                                binding.circleImageView.borderColor =
                                    ContextCompat.getColor(context, R.color.cerulean)
                            }

                        }
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerVH {
        return AnswerVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_answer, parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: AnswerVH, position: Int) {
        holder.bind(data[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(
        data: List<Answer>,
        canAnswer: Boolean = true,
        customerAnswer: CustomerAnswers? = null
    ) {
        this.canAnswer = canAnswer
        this.customerAnswer = customerAnswer
        // The cast keeps the caller's list object rather than a copy.
        this.data = data as MutableList<Answer>
        notifyDataSetChanged()
    }
}
