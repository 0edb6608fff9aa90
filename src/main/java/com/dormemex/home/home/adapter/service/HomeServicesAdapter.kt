/*
 * Binds BookItem entries into grid cards that show a title, an HTML description, an image and a
 * price in the current currency. Each card also has a favourite toggle and an order button whose
 * colour and label depend on whether the item was already bought and on the type passed in. The
 * host fills the adapter through swapData and setCurrency and receives taps through onClickItem,
 * onClickBuyBtn, onFavouriteClick and onClickAnonymous. Favourite taps check login through a
 * BaseRepository obtained from Hilt. Logged-in users get the callback plus an immediate local flip
 * of inWishlist, and everyone else gets onClickAnonymous.
 */
package com.dormemex.home.home.adapter.service

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.data.model.books.BookItem
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemInstructorServiceGridBinding
import com.dormemex.utils.extention.loadFromUrl
import com.dormemex.utils.extention.setHtmlText
import com.dormemex.utils.extention.formatPrice
import com.dormemex.utils.extention.textWithNegativeFlag
import com.dormemex.utils.extention.show
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.tint
import com.dormemex.utils.extention.tintImage
import dagger.hilt.android.EntryPointAccessors

class HomeServicesAdapter(private val type: String) : RecyclerView.Adapter<HomeServicesAdapter.BookVH>() {
    private var data = mutableListOf<BookItem>()
    /**
     * -1 matches no adapter position, so nothing counts as selected until updateSelectedItem sets
     * a value.
     */
    var selectedItemPosition = -1
    var onClickItem: ((BookItem) -> Unit)? = null
    /**
     * Used for every price label. setCurrency falls back to "SAR" when given null and redraws all
     * rows, so prices already on screen pick up the new currency.
     */
    private var currency: String = "SAR"

    var onClickAnonymous: (() -> Unit)? = null
    var onFavouriteClick:  ((BookItem) -> Unit)? = null
    var onClickBuyBtn: ((BookItem) -> Unit)? = null

    interface BaseActivityEntryPoint {
        fun getBaseRepository(): BaseRepository
    }

    /**
     * Fetches BaseRepository from the application's Hilt entry point on every call. It is used
     * only by the favourite click handler.
     */
    private fun Context.getBaseRepository(context: Context): BaseRepository {
        val hiltEntryPoint =
                EntryPointAccessors.fromApplication(context, BaseActivity.BaseActivityEntryPoint::class.java)
        return hiltEntryPoint.getBaseRepository()
    }

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    fun setCurrency(currency: String?) {
        this.currency = currency ?: "SAR"
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookVH {
        return BookVH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_instructor_service_grid, parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BookVH, position: Int) = holder.bind(data[position])

    fun swapData(data: List<BookItem>) {
        this.data = data as MutableList<BookItem>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }

    inner class BookVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: BookItem) {
            val binding = ItemInstructorServiceGridBinding.bind(itemView)

            binding.tvTitle.text = item.name
            binding.tvDescription.setHtmlText(item.description)

            // A discount counts only when the flag is explicitly true, and null or false shows a
            // single price. With a discount, a price of 100 and a finalPrice of 80 show 100
            // (styled by textWithNegativeFlag) and 80. Missing prices are shown as 0.
            if (item.isDiscountActive == true) {
                binding.tvPriceBeforeDiscount.show()
                binding.tvPriceBeforeDiscount.textWithNegativeFlag()
                binding.tvPriceBeforeDiscount.formatPrice(item.price ?: 0f, currency)

                binding.tvPriceAfterDiscount.formatPrice(item.finalPrice ?: 0f, currency)
            } else {
                binding.tvPriceBeforeDiscount.hide()
                binding.tvPriceAfterDiscount.formatPrice(item.price ?: 0f, currency)
            }
            binding.imgService.loadFromUrl(item.image?.url)

            itemView.setOnClickListener {
                onClickItem?.invoke(item)
            }

            binding.btnOrder.setOnClickListener {
                onClickBuyBtn?.invoke(item)
            }
            // The icon tint and the background colour swap with the wishlist state. A wishlisted
            // item gets a peach icon on a white background, and any other item gets a white icon
            // on peach. The tintImage call runs as a side effect inside the colour choice.
            binding.ivFavorite.backgroundTintList = ColorStateList.valueOf(
                    if (item.inWishlist == true) {
                        binding.ivFavorite.tintImage(com.dormemex.searchfeature.R.color.peach)
                        ContextCompat.getColor(itemView.context, com.dormemex.searchfeature.R.color.white)
                    } else {
                        binding.ivFavorite.tintImage(com.dormemex.searchfeature.R.color.white)
                        ContextCompat.getColor(itemView.context, com.dormemex.searchfeature.R.color.peach)
                    }
            )
            binding.ivFavorite.setOnClickListener {
                if (itemView.context.getBaseRepository(itemView.context).isLogin())  {
                    onFavouriteClick?.invoke(item)
                    // toggle the wishlist state locally so the icon updates right away
                    item.inWishlist = !(item.inWishlist ?: false)
                    // Rebinds only this card, so the favourite colours above are recomputed from
                    // the flipped flag. NO_POSITION means the holder is no longer bound to a row,
                    // so no notification is sent.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        notifyItemChanged(position)
                    }
                } else{
                    onClickAnonymous?.invoke()
                }
            }

            // A null alreadyBought is treated as not bought, for both the button tint and the
            // label below.
            if(item.alreadyBought == true) {
                binding.btnOrder.tint(com.dormemex.searchfeature.R.color.green_blue)
            } else {
                binding.btnOrder.tint(com.dormemex.searchfeature.R.color.default_app_color)
            }
            if (item.alreadyBought != true) {
                // Any type other than exactly "BOOK" gets the service wording.
                if (type == "BOOK"){
                    binding.btnOrder.text = itemView.context.getString(R.string.order_book)
                } else{
                    binding.btnOrder.text = itemView.context.getString(R.string.order_service)
                }
            } else {
                if (type == "BOOK"){
                    binding.btnOrder.text = itemView.context.getString(R.string.already_bought)
                } else{
                    binding.btnOrder.text = itemView.context.getString(R.string.already_subscribed)
                }
            }
        }
    }
}
