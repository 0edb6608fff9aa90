/*
 * Shows order Records in a RecyclerView and lets the list be narrowed by order type. swapData or
 * addData fill both the shown list (data) and the search source (dataCopy). The Filter builds its
 * results from dataCopy, and publishResults then replaces data with them. Each OrderVH sets its
 * click listeners once at creation and reads the record from data at the clicked position, so
 * callbacks get whatever is shown there when clicked.
 */
package com.dormemex.cartfeature.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.order_model.Record
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.ItemOrderBinding
import com.dormemex.utils.extention.formatFloat
import com.dormemex.utils.extention.loadImage
import java.util.Locale

class OrderAdapter : RecyclerView.Adapter<OrderAdapter.OrderVH>(), Filterable {
    var onClickItem: ((Record, Int) -> Unit)? = null
    var onChatClick: ((Record, Int) -> Unit)? = null
    var onDownloadBook: ((Record, Int) -> Unit)? = null
    var onWatchBook: ((Record, Int) -> Unit)? = null
    /**
     * data is what is shown; dataCopy is the source the filter searches. swapData, addData and clear() keep
     * dataCopy in step with data, and filtering works over whatever it holds.
     */
    private var data: MutableList<Record> = mutableListOf()
    private var dataCopy: MutableList<Record> = mutableListOf()
    /**
     * -1 means no row is selected; updateSelectedItem stores the position and redraws every row.
     */
    var selectedItemPosition: Int = -1
    /**
     * Empty until setCurrency is called; bind passes it to formatFloat for each row's total.
     */
    private var currency: String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        dataCopy.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderVH {
        return OrderVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: OrderVH, position: Int) {
        holder.bind(data[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<Record>) {
        // The caller's list becomes data without copying, so later removals change that list too;
        // dataCopy gets its own copy for filtering.
        this.data = data as MutableList<Record>
        dataCopy = data.toMutableList()
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun addData(orders: List<Record>, filter: String) {
        // Appends to both the shown list and the search source, then redraws all rows.
        this.data.addAll(orders)
        dataCopy.addAll(orders)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeWithIndex(index: Int) {
        // Only data shrinks here. notifyItemRemoved animates the gap, and the range call rebinds
        // the rows from index onward so their positions are current.
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrency(currency: String) {
        this.currency = currency
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            @SuppressLint("NotifyDataSetChanged")
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null constraint becomes the text "null", so only an empty string returns
                // everything.
                val query = charSequence.toString()
                // An empty query restores a full copy of dataCopy.
                val filtered = if (query.isEmpty()) {
                    dataCopy.toMutableList()
                } else {
                    val resultList = mutableListOf<Record>()
                    for (row in dataCopy) {
                        // Only the query is lowercased, not the type. For example, "Book" becomes
                        // "book", which matches the type "book" but not "Book".
                        if (row.type.toString().contains(query.lowercase(Locale.ROOT)))
                            resultList.add(row)
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Runs on the main thread. Swapping data here makes later clicks index into the
                // filtered list.
                data = filterResults?.values as MutableList<Record>
                notifyDataSetChanged()
            }
        }
    }

    inner class OrderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {

            val binding = ItemOrderBinding.bind(itemView)
            itemView.setOnClickListener {
                // While a row is being removed or laid out, its position is NO_POSITION, and
                // indexing data with it would throw.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onClickItem?.invoke(data[bindingAdapterPosition], bindingAdapterPosition)
            }
            binding.btnMessages.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onChatClick?.invoke(data[bindingAdapterPosition], bindingAdapterPosition)
            }
            binding.btnDownloadBook.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onDownloadBook?.invoke(data[bindingAdapterPosition], bindingAdapterPosition)
            }
            binding.btnWatchBook.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onWatchBook?.invoke(data[bindingAdapterPosition], bindingAdapterPosition)
            }
        }

        fun bind(item: Record) {
            // The binding is rebuilt on every bind from the same itemView.
            val binding = ItemOrderBinding.bind(itemView)
            // Image and name come from the first item of the order only; with no items, both
            // receive null.
            binding.ivOrder.loadImage(item.items?.firstOrNull()?.product?.image?.url)
            binding.tvOrderName.text = item.items?.firstOrNull()?.product?.name
            binding.tvTrainerName.text = item.vendor?.name
            binding.tvOrderValue.text =
                item.totalPrice?.formatFloat(currency = currency)
            binding.tvStatus.text = item.textStatus
            // orderColor must be a string that parseColor accepts, such as "#RRGGBB", or this call
            // throws.
            binding.tvStatus.setTextColor(Color.parseColor(item.orderColor))
            binding.tvTimeDate.text = item.createdAt?.format
            // Every bind sets all three buttons so a recycled row keeps no old state. A book type
            // shows download and watch, a utility type shows messages, and any other type shows
            // none.
            binding.btnDownloadBook.visibility =
                if (item.type == WishListStates.book.name)
                    View.VISIBLE
                else
                    View.GONE
            binding.btnWatchBook.visibility =
                if (item.type == WishListStates.book.name)
                    View.VISIBLE
                else
                    View.GONE
            binding.btnMessages.visibility =
                if (item.type == WishListStates.utility.name)
                    View.VISIBLE
                else
                    View.GONE
        }


    }

}
