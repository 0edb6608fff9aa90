/*
 * Shows social link icons in a RecyclerView. setData replaces the list and keeps only entries with
 * a non-blank value. Each click passes the clicked entry's value to the twitter intent helper.
 */
package com.dormemex.home.menu.contact_us

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dormemex.app.data.model.settings.Social
import com.dormemex.home.databinding.ItemSocialItemBinding
import com.dormemex.utils.IntentUtils
import com.dormemex.utils.extention.loadImage

class SocialAdapter : RecyclerView.Adapter<SocialAdapter.ViewHolder>() {

    /**
     * After setData this holds no null entries and no blank values, because a null entry has a
     * null value and is filtered out.
     */
    val links: ArrayList<Social?> = ArrayList()

    inner class ViewHolder(private val item: ItemSocialItemBinding) :
        RecyclerView.ViewHolder(
            item.root
        ) {


        // The listener is set once per holder and looks up the position only at click time, so a
        // recycled holder opens the entry it currently shows.
        init {
            item.ivTwitter.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or is not yet laid
                // out, so the click is ignored instead of indexing with -1.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                IntentUtils.openTwitterIntent(
                    it.context,
                    links[bindingAdapterPosition]?.value.orEmpty()
                )
            }
        }

        fun bind(position: Int) {
            // Nothing is loaded when the entry or its icon is null.
            links[position]?.icon?.let { item.ivTwitter.loadImage(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSocialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = links.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)



    }

    /**
     * Example: for [a with value "x", b with value " ", null], only a is kept.
     */
    fun setData(listOf: ArrayList<Social?>) {
        links.clear()
        // keep only links that actually have a value
        links.addAll(listOf.filter { it?.value.isNullOrBlank().not() })
        notifyDataSetChanged()
    }


}
