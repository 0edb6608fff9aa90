/*
 * Shows a list of Product rows in a RecyclerView, each with title, level, image, price or
 * discount, rating, a wishlist heart and a purchase button. Callers fill the adapter's list
 * through swapData or addData and change it with removeItemWithIndex, updateInformItem and clear,
 * and each of these ends with a notify call so RecyclerView redraws. ProductVH.bind paints one row
 * from its Product and sets click handlers that report through the ProductListener. Heart and cart
 * taps first ask the BaseRepository, looked up from the application on each tap, whether the user
 * is logged in.
 */
package com.dormemex.searchfeature.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.resources_utils.databinding.ItemCatProductBinding
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.listenrs.ProductListener
import com.dormemex.utils.extention.formatPrice
import com.dormemex.utils.extention.formatRate
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.loadImagePicasso
import com.dormemex.utils.extention.setLevelColor
import com.dormemex.utils.extention.show
import com.dormemex.utils.extention.textWithNegativeFlag
import com.dormemex.utils.extention.tint
import com.dormemex.utils.extention.tintImage
import dagger.hilt.android.EntryPointAccessors

/**
 * The type string is passed unchanged to the listener's onClickItemFav on every heart toggle.
 */
class ProductAdapter(val fromFavourites: Boolean = false, private var type: String
) : RecyclerView.Adapter<ProductAdapter.ProductVH>() {

    interface BaseActivityEntryPoint {
        val baseRepository : BaseRepository
    }

    // Resolves the repository through the Hilt entry point of the application
    private fun Context.baseRepositoryFrom(): BaseRepository {
        // This runs anew on each call, so the click handlers call isLogin at the moment of the
        // tap, not when the row was bound.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(this, BaseActivity.BaseActivityEntryPoint::class.java)
        return hiltEntryPoint.getBaseRepository()
    }


    fun updateSelectedItem(position : Int){
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    fun updateInformItem(position : Int){
        // This changes the Product held in data in place, and a position outside 0 until data.size
        // throws IndexOutOfBoundsException.
        data[position].hasUserOutStockRequest = true
        notifyDataSetChanged()
    }

    fun clear(){
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * This is lateinit, so tapping a row before setProductListeners has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ProductListener

    fun setProductListeners(listener: ProductListener) {
        this.listener = listener
    }

    var onClickItem: ((Product, Int) -> Unit)? = null
    var onClickItemBuy: ((Product, Int) -> Unit)? = null
    var onClickItemFav: ((Product, Boolean, Int) -> Unit)? = null
    var onEmpty: (() -> Unit)? = null
    var data: MutableList<Product> = mutableListOf()

    /**
     * This value holds until setCurrency is called, and it comes back whenever setCurrency gets
     * null.
     */
    private var currency = "SAR"
    private var selectedItemPosition = -1

    fun removeItemWithIndex(index: Int) {
        data.removeAt(index)
        // The range change then rebinds the rows from index onward, whose positions have each
        // moved down by one. For example, removing index 1 of 5 rows puts the old index 2 at 1.
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        return ProductVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cat_product, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return data.size

    }

    override fun onBindViewHolder(holder: ProductVH, position: Int) {
        holder.bind(data[position])
    }


    inner class ProductVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: Product) {
            ItemCatProductBinding.bind(itemView).apply {

                // Title is used only when name is null, not when name is an empty string.
                tvTitle.text = item.name ?: item.title
                tvLevel.text = item.levelText
                levelLay.setLevelColor(item.level)

                ivProductImage.loadImagePicasso(item.image?.url)

                // With a discount, the struck-through original price and the final price are both
                // shown, together with the percentage badge.
                if (item.isDiscountActive) {
                    tvBeforeSale.show()
                    tvBeforeSale.textWithNegativeFlag()
                    tvBeforeSale.formatPrice(item.price ?: 0F, currency)
                    tvAfterSale.formatPrice(item.finalPrice ?: 0F, currency)
                    frameSale.show()
                    tvSale.text = item.discountPercentageText
                } else {
                    tvBeforeSale.hide()
                    // Without a discount, finalPrice comes first, then price, then 0.
                    tvAfterSale.formatPrice(item.finalPrice ?: item.price ?: 0F, currency)
                    frameSale.hide()
                }
                // A zero rating is treated the same as a missing one, and the rating block is not
                // shown.
                if (item.rating != null && item.rating != 0.0f) {
                    rateLay.show()
                    tvProductRate.formatRate(item.rating!!)
                    ratingBar.rating = item.rating!!
                } else {
                    rateLay.invisible()
                }

                // The colors swap between the two states. An item in the wishlist gets a white
                // background with a peach icon, and any other item gets a peach background with a
                // white icon. Both are set on every bind, so a recycled row never keeps the
                // previous item's look.
                val heartBackground = ContextCompat.getColor(itemView.context,
                    if (item.inWishlist)
                        R.color.white
                    else
                        R.color.peach)
                ivHeart.setBackgroundTintList(ColorStateList.valueOf(heartBackground))


                if (item.inWishlist) {
                    ivHeart.tintImage(R.color.peach)
                } else {
                    ivHeart.tintImage(R.color.white)
                }

                root.setOnClickListener {
                    // bindingAdapterPosition is read at tap time, so it takes account of any moves
                    // made after this bind.
                    listener.onClickItem(item, bindingAdapterPosition)
                }

                ivHeart.setOnClickListener {
                    if (itemView.context.baseRepositoryFrom().isLogin())
                    {
                        // This flips the flag on the Product in data itself and repaints only this
                        // heart with the same color rules, without a notify call.
                        item.inWishlist = !item.inWishlist

                        listener.onClickItemFav(item, item.inWishlist, bindingAdapterPosition, type)

                        val background = ContextCompat.getColor(itemView.context,
                            if (item.inWishlist) R.color.white
                            else R.color.peach)
                        ivHeart.setBackgroundTintList(ColorStateList.valueOf(background))

                        if (item.inWishlist) {
                            ivHeart.tintImage(R.color.peach)
                        } else {
                            ivHeart.tintImage(R.color.white)
                        }

                    }else {
                        listener.onAnonymousClickFav()
                    }
                }


                // Both branches hide availableLay. Only the tint, the status text and the cart
                // icon differ.
                if (item.alreadyBought) {
                    cartLay.tint(R.color.green_blue)
                    tvStatus.text = itemView.context.getString(R.string.already_bought)
                    ivCart.show()
                    availableLay.hide()
                } else {
                    cartLay.tint(R.color.default_app_color)
                    tvStatus.text = itemView.context.getString(R.string.sub_in_course)
                    ivCart.hide()
                    availableLay.hide()
                }
                progressBar.hide()


                cartLay.setOnClickListener {
                    if (itemView.context.baseRepositoryFrom().isLogin()) {
                        // Tapping an already bought item does nothing, and a logged-out user gets
                        // the same anonymous callback as the heart.
                        if (!item.alreadyBought) {
                            listener.onShowPaymentDialog(item,
                                Constants_Api.TYPES.COURSE.name)
                        }
                    } else {
                        listener.onAnonymousClickFav()
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<Product>) {
        // The adapter keeps its own mutable copy, so later addData and clear calls work for any
        // list the caller passes and do not change the caller's list.
        this.data = data.toMutableList()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(products: List<Product>) {
        // This appends to the list the adapter holds right now and then redraws every row.
        this.data.addAll(products)
        notifyDataSetChanged()
    }

    fun setCurrency(currency: String?) {
        // All rows are redrawn so that every price is formatted again with the new currency.
        this.currency = currency ?: "SAR"
        notifyDataSetChanged()
    }
}
