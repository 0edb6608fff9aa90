/*
 * Shows instructor books or services as cards with a title, an HTML description, a price, an
 * image, a wishlist toggle and an order button. The host sets the three click callbacks and
 * supplies the list through swapData. Currency and selected position are adapter-wide, so changing
 * either rebinds every row. Each bind applies the discount rule, the wishlist colours and, from
 * the constructor type, the order button label. The favourite toggle and removeWithIndex change
 * the held list in place and then notify only the rows they affect.
 */
package com.dormemex.home.instructor

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.books.BookItem
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemInstructorServiceBinding
import com.dormemex.utils.extention.formatPrice
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadFromUrl
import com.dormemex.utils.extention.setHtmlText
import com.dormemex.utils.extention.show
import com.dormemex.utils.extention.textWithNegativeFlag
import com.dormemex.utils.extention.tintImage

class InstructorBooksAdapter(private val type : String) :
    RecyclerView.Adapter<InstructorBooksAdapter.BookVH>() {
    private var data: MutableList<BookItem> = mutableListOf()
    var onClickItem: ((BookItem) -> Unit)? = null
    var onFavouriteClick: ((BookItem) -> Unit)? = null
    var onClickBuyBtn: ((BookItem) -> Unit)? = null

    /**
     * This is the currency used before setCurrency is called, and it is also the fallback when
     * setCurrency gets null.
     */
    private var currency: String = "SAR"
    var selectedItemPosition: Int = -1

    /**
     * Stores the position and then rebinds every row.
     */
    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    fun setCurrency(currency: String?) {
        // A null currency falls back to "SAR", and every row is rebound so that its prices are
        // formatted again.
        this.currency = currency ?: "SAR"
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookVH {
        return BookVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_instructor_service, parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BookVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<BookItem>) {
        // The caller's list is kept by reference, not copied, and removeWithIndex later removes
        // from it, so the list passed in must support removal.
        this.data = data as MutableList<BookItem>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        // After the removal, itemCount already holds the new size, and the range change rebinds
        // the rows from index onward so their content matches their shifted positions.
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }

    inner class BookVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: BookItem) {
            // The views are looked up again from itemView on each bind, because the holder keeps
            // no binding.
            val binding = ItemInstructorServiceBinding.bind(itemView)

            binding.tvTitle.text = item.name
            binding.tvDescription.setHtmlText(item.description)


            // A null flag counts as inactive. For example, with price 100 and finalPrice 80, the
            // struck-through field shows 100 and the second field shows 80, both with the
            // currency; a null price shows 0.
            if (item.isDiscountActive == true) {
                binding.tvPriceBeforeDiscount.show()
                binding.tvPriceBeforeDiscount.textWithNegativeFlag()
                binding.tvPriceBeforeDiscount
                    .formatPrice(item.price ?: 0f, currency)
                binding.tvPriceAfterDiscount
                    .formatPrice(item.finalPrice ?: 0f, currency)
            } else {
                // Without a discount, only the regular price is shown, and it goes in the
                // after-discount field.
                binding.tvPriceBeforeDiscount.hide()
                binding.tvPriceAfterDiscount
                    .formatPrice(item.price ?: 0f, currency)
            }

            binding.imgService.loadFromUrl(item.image?.url)

            itemView.setOnClickListener {
                onClickItem?.invoke(item)
            }

            // The colours are swapped by state: a wishlisted item gets a peach icon on a white
            // background, and any other item gets a white icon on a peach background.
            val favColor: Int = if (item.inWishlist == true) {
                binding.ivFavorite.tintImage(com.dormemex.searchfeature.R.color.peach)
                ContextCompat.getColor(itemView.context, com.dormemex.searchfeature.R.color.white)
            } else {
                binding.ivFavorite.tintImage(com.dormemex.searchfeature.R.color.white)
                ContextCompat.getColor(itemView.context, com.dormemex.searchfeature.R.color.peach)
            }
            binding.ivFavorite.backgroundTintList = ColorStateList.valueOf(favColor)

            binding.ivFavorite.setOnClickListener {
                // The callback runs before the flag is flipped, so it sees the item's old wishlist
                // state.
                onFavouriteClick?.invoke(item)

                // The flag is read from the held list at the holder's current position, and a null
                // flag is treated as false, so it becomes true.
                data[bindingAdapterPosition].inWishlist =
                    !(data[bindingAdapterPosition].inWishlist ?: false)
                // Rebinding this row alone applies the new colours.
                notifyItemChanged(bindingAdapterPosition)
            }
            // Only the exact string "BOOK" gets the book label; every other type gets the service
            // label.
            if (type == "BOOK"){
                binding.btnOrder.text = itemView.context.getString(R.string.order_book)
            }else{
                binding.btnOrder.text = itemView.context.getString(R.string.order_service)
            }
            binding.btnOrder.setOnClickListener {
                onClickBuyBtn?.invoke(item)
            }
        }

    }
}
