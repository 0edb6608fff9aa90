/*
 * Shows Product items as horizontal cards in a RecyclerView, and the card layout depends on the
 * type string matched against WishListStates names (course, utility, book). Callers fill the
 * shared data list through swapData, addData or clear, and each change rebinds rows through
 * onBindViewHolder into ProductVH.bind. Order-button taps go to the onClickItemBuy lambda wired in
 * init. Card, heart and cart taps wired in bind go to the ProductListener, which
 * setProductListeners must supply first. The heart and cart actions check login through a
 * BaseRepository taken from the Hilt entry point, and call onAnonymousClickFav when the user is
 * logged out.
 */
package com.dormemex.searchfeature.adapter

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
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.resources_utils.databinding.ItemCatProductHorizontalBinding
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

class HorizontalProductAdapter(val fromFavourites:Boolean=false) : RecyclerView.Adapter<HorizontalProductAdapter.ProductVH>()
{
    /**
     * Set through setProductListeners; being lateinit, a card, heart or cart tap before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ProductListener
    var onClickItem: ((data: Product, position: Int) -> Unit)? = null
    var onClickItemBuy: ((data: Product, position: Int) -> Unit)? = null
    var onClickItemFav: ((data: Product, isFav: Boolean, position: Int) -> Unit)? = null
    var onEmpty: (() -> Unit)? = null
    /**
     * Holders read this list by bindingAdapterPosition at tap time, so any direct change to it
     * needs a notify call, or taps can reach the wrong item or an index out of bounds.
     */
    var data = mutableListOf<Product>()
    /**
     * Used for every price on bind; setCurrency maps null back to this default.
     */
    private var currency = "SAR"
    private var selectedItemPosition = -1
    /**
     * Compared with WishListStates names in bind; any other value, including the empty default,
     * gives a plain card with no cart, rating, level, order button or description.
     */
    var type: String = ""

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()

    }

    /**
     * Sets the flag on the shared Product object and redraws every row; an index outside data
     * throws.
     */
    fun updateInformItem(position: Int) {
        data[position].hasUserOutStockRequest = true
        notifyDataSetChanged()
    }


    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun setProductListeners(listener: ProductListener) {
        this.listener = listener
    }

    /**
     * After removeAt, itemCount is already the new size, so removing index 1 from 5 items rebinds
     * positions 1 to 4, which covers every row that shifted up.
     */
    fun removeItemWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_cat_product_horizontal, parent, false)
        return ProductVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ProductVH, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Clears before copying, so the argument must not be this adapter's own data list, or it would
     * already be empty when addAll runs.
     */
    fun swapData(data: List<Product>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(products: List<Product>) {
        this.data.addAll(products)
        notifyDataSetChanged()
    }

    /**
     * Redraws every row so prices already on screen pick up the new currency.
     */
    fun setCurrency(currency: String?) {
        this.currency = currency ?: "SAR"
        notifyDataSetChanged()
    }

    inner class ProductVH(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * Resolves BaseRepository from the application's Hilt component on each call, so the
         * holder needs no injected field.
         */
        private fun getBaseRepository(context: Context): BaseRepository {
            val hiltEntryPoint = EntryPointAccessors.fromApplication(
                context,
                BaseActivity.BaseActivityEntryPoint::class.java
            )
            return hiltEntryPoint.getBaseRepository()
        }
        init {
            itemView.setOnClickListener {
                // Position is read at tap time, not bind time, so it stays right after removals;
                // -1 means the holder has no adapter position.
                if (bindingAdapterPosition!=-1)
                {
                    onClickItem?.invoke(data[bindingAdapterPosition],bindingAdapterPosition)
                }
            }
            // Both order buttons share onClickItemBuy; bind makes only one of them visible, chosen
            // by type.
            itemView.findViewById<View>(R.id.tvRequestOrder).setOnClickListener {
                if (bindingAdapterPosition!=-1) {
                    onClickItemBuy?.invoke(data[bindingAdapterPosition],bindingAdapterPosition)
                }
            }
            itemView.findViewById<View>(R.id.tvOrderBook).setOnClickListener {
                if (bindingAdapterPosition!=-1) {
                    onClickItemBuy?.invoke(data[bindingAdapterPosition],bindingAdapterPosition)
                }
            }
        }

        fun bind(item: Product) {
            val binding= ItemCatProductHorizontalBinding.bind(itemView)
            // Each branch sets visibility and content for every view it touches, because holders
            // are recycled and a row must not keep state from the item it showed before.
            if (type == WishListStates.course.name) {
                //course type from wishlist
                binding.cartLay.visibility = View.VISIBLE
                binding.tvDesc.visibility = View.GONE
                // Course items with a zero or null rating leave rateLay invisible rather than gone,
                // so the card keeps its height.
                if (item.rating != null && item.rating != 0f && type ==WishListStates.course.name ){
                    binding.rateLay.show()
                    binding.tvProductRate.formatRate(item.rating!!)
                    binding.ratingBar.rating = item.rating!!
                }else{
                    binding.rateLay.invisible()
                }
                // Bought courses tint the cart area green-blue and show the cart icon; others use
                // the default colour and the subscribe text, and availableLay is hidden either
                // way.
                if (item.alreadyBought){
                    binding.cartLay.tint(R.color.green_blue)
                    binding.tvStatus.text = itemView.context.getString(R.string.already_bought)
                    binding.ivCart.show()
                    binding.availableLay.hide()
                }else{
                    binding.cartLay.tint(R.color.default_app_color)
                    binding.tvStatus.text = itemView.context.getString(R.string.sub_in_course)
                    binding.ivCart.hide()
                    binding.availableLay.hide()
                }
                binding.levelLay.visibility = if(!item.level.isNullOrEmpty()) View.VISIBLE else View.GONE

            } else {
                binding.cartLay.visibility = View.GONE
                binding.rateLay.hide()
            }
            // Shown only for utility, but its text and background below are set whatever its
            // visibility.
            binding.tvRequestOrder.visibility =
                if (type == WishListStates.utility.name) View.VISIBLE else View.GONE
            binding.tvRequestOrder.text = if (!item.alreadyBought){
                binding.root.resources.getString(R.string.order_service)
            }else{
                binding.root.resources.getString(R.string.already_bought)
            }
            if (!item.alreadyBought){
                binding.tvRequestOrder.setBackgroundResource(R.drawable.button_background)

            }else{
                binding.tvRequestOrder.setBackgroundResource(R.drawable.button_background_sold)
            }
            binding.tvDesc.visibility =
                if (type == WishListStates.utility.name) View.VISIBLE else View.GONE
            binding.levelLay.visibility =
                if (type == WishListStates.course.name) View.VISIBLE else View.GONE
            // Falls back to title when name is null; the description falls back to
            // shortDescription the same way.
            binding.tvTitle.text = item.name ?: item.title
            binding.tvLevel.text = item.levelText
            binding.levelLay.setLevelColor(item.level)
            binding.tvDesc.text = item.description ?: item.shortDescription

            binding.tvOrderBook.visibility =
                if (type == WishListStates.book.name) View.VISIBLE else View.GONE
            binding.tvOrderBook.text = if (!item.alreadyBought){
                binding.root.resources.getString(R.string.order_book)
            }else{
                binding.root.resources.getString(R.string.already_bought)
            }
            if (!item.alreadyBought){
                binding.tvOrderBook.setBackgroundResource(R.drawable.button_background)

            }else{
                binding.tvOrderBook.setBackgroundResource(R.drawable.button_background_sold)
            }

            binding.ivProductImage.loadImagePicasso(item.image?.url)

            // With price 120 and finalPrice 90, before-sale shows 120 and after-sale 90; a null
            // finalPrice falls back to price, and a null price to 0.
            if (item.isDiscountActive) {
                binding.tvBeforeSale.show()
                binding.tvBeforeSale.textWithNegativeFlag()
                binding.tvBeforeSale.formatPrice(item.price ?: 0f, currency)
                binding.tvAfterSale.formatPrice(item.finalPrice ?: item.price ?: 0f, currency)
                binding.frameSale.show()
                binding.tvSale.text = item.discountPercentageText
            } else {
                binding.tvBeforeSale.hide()
                binding.tvAfterSale.formatPrice(item.finalPrice ?: item.price ?: 0f, currency)
                binding.frameSale.hide()
            }
        // Wishlisted items get a white circle with a peach heart, others a peach circle with a
        // white heart; the heart listener repeats this so the icon changes without a rebind.
        var redColor=0
        if (item.inWishlist)
        {
            redColor=ContextCompat.getColor(itemView.context, R.color.white)
            binding.ivHeart.tintImage(R.color.peach)
        }else{
            redColor=ContextCompat.getColor(itemView.context, R.color.peach)
            binding.ivHeart.tintImage(R.color.white)
        }
            binding.ivHeart.setBackgroundTintList(ColorStateList.valueOf(redColor))

            // binding.root is this itemView, so this listener replaces the one set in init and
            // sends card taps to ProductListener.
            binding.root.setOnClickListener {
                listener.onClickItem(item, bindingAdapterPosition)
            }


            // Flips inWishlist on the Product itself before telling the listener, so the new state
            // survives later rebinds of this row.
            binding.ivHeart.setOnClickListener {
                val isLogin=getBaseRepository(itemView.context).isLogin()
                if (isLogin) {
                    item.inWishlist = !item.inWishlist
                    listener.onClickItemFav(
                        item,
                        item.inWishlist,
                        bindingAdapterPosition,type
                    )
                    var redColor=0
                    if (item.inWishlist)
                    {
                        redColor=ContextCompat.getColor(itemView.context, R.color.white)
                        binding.ivHeart.tintImage(R.color.peach)
                    }else{
                        redColor=ContextCompat.getColor(itemView.context, R.color.peach)
                        binding.ivHeart.tintImage(R.color.white)
                    }
                    binding.ivHeart.setBackgroundTintList(ColorStateList.valueOf(redColor))
                } else {
                    listener.onAnonymousClickFav()
                }
            }

            // Hidden on every bind, so a recycled row never keeps it showing.
            binding.progressBar.hide()

            // Reachable only on course cards, since cartLay is gone otherwise; a logged-in tap on
            // an unbought course opens the payment dialog with the COURSE type, and a bought
            // course does nothing.
            binding.cartLay.setOnClickListener {
                val isLogin=getBaseRepository(itemView.context).isLogin()
                if (isLogin){
                    if (!item.alreadyBought) {
                        listener.onShowPaymentDialog(item, Constants_Api.TYPES.COURSE.name)
                    }
                }else{
                    listener.onAnonymousClickFav()
                }
            }
        }

    }

    /**
     * ProductVH gets its repository through BaseActivity.BaseActivityEntryPoint, not through this
     * interface.
     */
    interface BaseActivityEntryPoint {
        fun getBaseRepository(): BaseRepository
    }
}
