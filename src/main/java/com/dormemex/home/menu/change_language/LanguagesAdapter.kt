/*
 * Lists language labels and tracks the selection as a code rather than as a row index. On each
 * bind, the stored code is turned into its localized label, and the check is shown only on the row
 * whose text equals that label. A tap turns the tapped label back into a code. Both directions
 * compare against the same string resources, so a row whose text is neither resource can never be
 * checked.
 */
package com.dormemex.home.menu.change_language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dormemex.home.R
import com.dormemex.home.databinding.ItemChooseCurrencyBinding

class LanguagesAdapter : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    private val data: ArrayList<String> = ArrayList()
    /**
     * Starts as "ar" until setSelectedCurrency or a tap replaces it.
     */
    private var selectedLangCode: String = "ar"



    fun getLangCode(): String {
        return selectedLangCode
    }

    /**
     * Only "ar" and "en" map to a label. For any other code, no row can be checked.
     */
    private fun getLangFromCode(context: Context): String {
        return when (selectedLangCode) {
            "ar" -> context.getString(R.string.arabic)
            "en" -> context.getString(R.string.english)
            else -> ""
        }
    }

    /**
     * The arabic label is compared first. A label that matches neither resource never maps to "ar"
     * or "en".
     */
    private fun getCodeFromLang(lang: String, context: Context): String {
        return when (lang) {
            context.getString(R.string.arabic) -> "ar"
            context.getString(R.string.english) -> "en"
            else -> ""
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemChooseCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun setAll(records: ArrayList<String>?) {
        this.data.clear()
        if (!records.isNullOrEmpty()) {
            this.data.addAll(records)
        }




        notifyDataSetChanged()
    }

    /**
     * Takes a language code such as "en" and redraws every row so the check follows the new code.
     */
    fun setSelectedCurrency(selectedLangCode: String) {
        this.selectedLangCode = selectedLangCode
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemChooseCurrencyBinding) : RecyclerView.ViewHolder(binding.root) {

        init {

            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The tapped label is resolved through the view's context, so the stored code
                // depends on the current resource strings matching the labels passed to setAll.
                selectedLangCode = getCodeFromLang(data[bindingAdapterPosition],it.context)
                notifyDataSetChanged()
            }
        }

        fun bind(position: Int) {

            binding.tvCurrencyName.text = data[position]
            // The check depends on the stored code, not on the position, so after any change the
            // whole list must be redrawn for it to move.
            binding.ivCheckBox.visibility =
                if (data[position] == getLangFromCode(binding.root.context))
                    View.VISIBLE else View.GONE
        }
    }


}
