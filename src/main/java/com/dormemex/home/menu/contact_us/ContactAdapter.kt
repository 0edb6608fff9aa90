/*
 * Shows contact values as rows of the platform's simple_list_item_1 layout, whose root is a
 * TextView. setData replaces the adapter's own list with the entries whose value is not blank,
 * then redraws.
 */
package com.dormemex.home.menu.contact_us

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.settings.Social

/** The contact lines of the contact-us page (phone, e-mail, address), one text row each. */
class ContactAdapter : RecyclerView.Adapter<ContactAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and filled only through setData.
     */
    private val contacts: ArrayList<Social?> = ArrayList()

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun getItemCount(): Int = contacts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = contacts[position]?.value
    }

    fun setData(list: ArrayList<Social?>) {
        contacts.clear()
        // Example: an input of [value "123", value "  ", null] keeps only the first entry, so
        // getItemCount becomes 1. A null entry is dropped because null?.value is null, and
        // isNullOrBlank treats that as blank.
        contacts.addAll(list.filter { it?.value.isNullOrBlank().not() })
        notifyDataSetChanged()
    }
}
