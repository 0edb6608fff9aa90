/*
 * Shows a list of quiz questions, each with its answers either as a nested list (when type is
 * "multiChoose") or as a row of chips. The type set by swapData applies to every row. When an
 * answer is chosen, it is written into the question's answerId before onClickItem is called with
 * the question and answer. A rebind reads answerId back, so a recycled row shows the same choice
 * again.
 */
package com.dormemex.coursesfeature.quizzes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.dormemex.app.data.model.quiz.Answer
import com.dormemex.app.data.model.quiz.Question
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.ItemQuizBinding
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class QuizAdapter : RecyclerView.Adapter<QuizAdapter.QuizVH>() {

    /**
     * Called in both modes, after answerId has already been updated.
     */
    var onClickItem: ((Question, Answer) ->Unit)? = null
    /**
     * Stays empty until swapData sets it; any value other than "multiChoose" shows chips.
     */
    private var type = ""
    var data: MutableList<Question> = ArrayList()
    var selectedItemPosition: Int = -1
    /**
     * One value shared by all rows: the view id of the chip tapped last, in whichever row that
     * was.
     */
    var selectedChipId: Int = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_quiz, parent, false)
        return QuizVH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: QuizVH, position: Int) {
        holder.bind(data[position])
    }

    /**
     * type is set before notifyDataSetChanged so the redrawn rows use the new mode; the cast keeps
     * the caller's list object.
     */
    fun swapData(data: List<Question>?, type: String) {
        this.type = type
        this.data = data as MutableList<Question>
        notifyDataSetChanged()
    }

    inner class QuizVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Question) {
            val binding = ItemQuizBinding.bind(itemView)
            binding.tvQuestion.text = item.title
            if (type == "multiChoose") {
                binding.rvAnswers.show()
                binding.chipGroup.hide()
                // Each bind builds a new answer adapter and layout manager, so no answers from the
                // row's previous question carry over.
                val answerAdapter = QuizAnswerAdapter()
                val layoutManager = LinearLayoutManager(itemView.context)
                binding.rvAnswers.layoutManager = layoutManager
                binding.rvAnswers.adapter = answerAdapter
                // the answer chosen before the row was recycled shows as chosen again
                answerAdapter.selectedItemPosition = item.answers.orEmpty().indexOfFirst { it.id == item.answerId }
                // When answers is null or empty, swapData is not called and the new nested list
                // stays empty.
                if (!item.answers.isNullOrEmpty())
                    answerAdapter.swapData(item.answers)
                // The lambda captures this row's question, so a tap writes answerId on the right
                // question even after the list changes.
                answerAdapter.onClickItem = {
                    item.answerId = it.id
                    onClickItem?.invoke(item,it)
                }
            } else {
                binding.chipGroup.show()
                binding.rvAnswers.hide()
                // recycled holders still carry the chips of a previous question
                binding.chipGroup.removeAllViews()
                if (!item.answers.isNullOrEmpty()) {
                    // Null answers still get a chip with no text, but it is never drawn as chosen.
                    for (answer in item.answers!!) {
                        // Chips are created without an id; the ChipGroup gives each one its own
                        // when it is added, so the match below marks only the tapped chip. The
                        // answer chosen before the row was recycled shows as chosen again.
                        val chosen = answer != null && answer.id == item.answerId
                        val chip = Chip(itemView.context).apply{
                            text = answer?.title
                            setTextColor(ContextCompat.getColor(itemView.context, if (chosen) R.color.white else R.color.cerulean))
                            chipBackgroundColor =
                                ContextCompat.getColorStateList(itemView.context, if (chosen) R.color.cerulean else R.color.white)
                        }
                        binding.chipGroup.addView(chip)
                        // A tap recolors the whole group. For example, tapping the second of three
                        // chips makes it white text on cerulean and turns the first and third back
                        // to cerulean text on white.
                        chip.setOnClickListener {
                            selectedChipId = chip.id
                            item.answerId = answer!!.id
                            for (view in binding.chipGroup.children) {
                                // The cast holds because the group was emptied above and then
                                // filled only with Chips.
                                view as Chip
                                if (view.id == selectedChipId) {
                                    view.setTextColor(
                                        ContextCompat.getColor(itemView.context, R.color.white)
                                    )
                                    view.chipBackgroundColor =
                                        ContextCompat.getColorStateList(
                                            itemView.context,
                                            R.color.cerulean
                                        )
                                } else {
                                    view.setTextColor(
                                        ContextCompat.getColor(itemView.context, R.color.cerulean)
                                    )
                                    view.chipBackgroundColor =
                                        ContextCompat.getColorStateList(itemView.context, R.color.white)
                                }
                            }
                            // The callback runs after the colors change, with answerId already
                            // holding the tapped answer's id.
                            onClickItem?.invoke(item,answer)
                        }
                    }
                }
            }


        }
    }
}
