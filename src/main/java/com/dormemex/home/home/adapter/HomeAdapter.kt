/*
 * Renders a home screen as a vertical list of modules, one row per Modules entry, where each
 * module's type string picks the row layout and how the row is filled. swapData or addCount
 * replaces the list, getItemViewType maps each type to a view-type id, onCreateViewHolder inflates
 * a layout for that id, and HomeVH.bind builds fresh nested adapters for the row's content. Clicks
 * inside rows travel from the nested adapters through private relays to the public nullable
 * callback properties, which the host screen assigns. The currency value is shared state read
 * during binding, so changing it rebinds every row.
 */
package com.dormemex.home.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.books.BookItem
import com.dormemex.app.data.model.home.Banner
import com.dormemex.app.data.model.home.BrandsItem
import com.dormemex.app.data.model.home.CategoriesItem
import com.dormemex.app.data.model.home.Modules
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.home.R
import com.dormemex.home.databinding.HomeBannerBinding
import com.dormemex.home.databinding.HomeBrandsBinding
import com.dormemex.home.databinding.HomeCatBinding
import com.dormemex.home.databinding.HomeRecProductBinding
import com.dormemex.home.databinding.HomeSliderBinding
import com.dormemex.home.home.adapter.banner.BannerAdapter
import com.dormemex.home.home.adapter.brands.HomeBrandsAdapter
import com.dormemex.home.home.adapter.category.HomeCatAdapter
import com.dormemex.home.home.adapter.service.HomeServicesAdapter
import com.dormemex.home.home.adapter.sliders.SliderAdapter
import com.dormemex.searchfeature.adapter.ProductAdapter
import com.dormemex.searchfeature.listenrs.ProductListener
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

/**
 * Takes a ProductListener that is handed to every product list built for a courses row, so product
 * events go straight to it rather than through the lambda properties below.
 */
class HomeAdapter(val listener: ProductListener) :
    RecyclerView.Adapter<HomeAdapter.HomeVH>() {
    /**
     * Current module rows; replaced wholesale rather than mutated in place by swapData and
     * addCount, so the positions used in getItemViewType and onBindViewHolder always index this
     * list.
     */
    private var data = mutableListOf<Modules>()
    /**
     * View-type ids returned by getItemViewType; only the CAT, BANNERS, BANNER, SLIDER and BRAND
     * ids get their own layout in onCreateViewHolder, and every other id, including PRODUCT,
     * SERVICE and BOOK, is inflated with home_rec_product.
     */
    private val ITEM_VIEW_TYPE_PRODUCT = 1
    private val ITEM_VIEW_TYPE_CAT = 2
    private val ITEM_VIEW_TYPE_SLIDER = 3
    private val ITEM_VIEW_TYPE_BANNER = 4
    private val ITEM_VIEW_TYPE_BRAND = 7
    private val ITEM_VIEW_TYPE_BANNERS = 5
    private val ITEM_VIEW_TYPE_IMAGE = 6
    private val ITEM_VIEW_TYPE_SERVICE = 8
    private val ITEM_VIEW_TYPE_BOOK = 9
    /**
     * Starts at -1, meaning no selection; written by updateSelectedItem.
     */
    var selectedItemPosition: Int = -1

    /**
     * Records the position and calls notifyDataSetChanged, so every visible row is rebound, not
     * just the rows at the old and new positions.
     */
    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    /**
     * Chooses the layout by view-type id. Both banner ids share home_banner, and the grid-or-list
     * difference is applied later in bind; the final else covers courses, books and utilities,
     * whose bind branches all expect home_rec_product's views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeVH {
        return if (viewType == ITEM_VIEW_TYPE_CAT) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_cat, parent, false)
            HomeVH(view)
        } else if (viewType == ITEM_VIEW_TYPE_BANNERS) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.home_banner, parent, false)
            HomeVH(view)
        } else if (viewType == ITEM_VIEW_TYPE_BANNER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.home_banner, parent, false)
            HomeVH(view)
        } else if (viewType == ITEM_VIEW_TYPE_SLIDER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.home_slider, parent, false)
            HomeVH(view)
        } else if (viewType == ITEM_VIEW_TYPE_BRAND) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_brands, parent, false)
            HomeVH(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_rec_product, parent, false)
            HomeVH(view)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The holder picks its bind branch from the module's type, the same string getItemViewType
     * used to choose the inflated layout.
     */
    override fun onBindViewHolder(holder: HomeVH, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Drops courses modules whose products are null or empty before storing, so those rows are
     * never created. Example: [slider, courses with no products, books with no books] becomes
     * [slider, books]; the empty books row still exists and is hidden in bind instead. The filter
     * builds a new list, so later changes to the caller's list do not reach the adapter.
     */
    fun swapData(data: MutableList<Modules>) {
        this.data = data.filterNot { modules ->
            (modules.type == "courses" && modules.data?.products.isNullOrEmpty())
        }.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Applies the same courses filter as swapData and likewise replaces the whole list and rebinds
     * everything, rather than appending to the existing rows.
     */
    fun addCount(data: MutableList<Modules>) {
        this.data = data.filterNot { modules ->
            (modules.type == "courses" && modules.data?.products.isNullOrEmpty())
        }.toMutableList()
        notifyDataSetChanged()
    }

    private fun colorText(title: String?): String {
        return if (title.isNullOrEmpty()) {
            ""
        } else if (!title.contains(" ")) {
            title
        } else if (title.split(" ").size < 2) {
            title
        } else {
            "<font color='#000000'>" + title.split(" ")[0] + "</font>" + " " + title.split(" ")
                .slice(1 until title.split(" ").size).joinToString(" ")
        }

    }

    /**
     * Inner class so bind can read the outer adapter's callbacks, listener and currency. A holder
     * may be rebound to another module of the same view type, so each bind builds new nested
     * adapters instead of reusing earlier ones.
     */
    inner class HomeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lateinit adapter is assigned only inside the bind branch for its module type;
         * reading one before that branch has run throws UninitializedPropertyAccessException.
         */
        private lateinit var productAdapter: ProductAdapter
        private lateinit var homeBrandsAdapter: HomeBrandsAdapter
        private lateinit var sliderAdapter: SliderAdapter
        private lateinit var serviceAdapter: HomeServicesAdapter
        private lateinit var bookAdapter: HomeServicesAdapter
        private lateinit var bannerAdapter: BannerAdapter
        private lateinit var homeCatAdapter: HomeCatAdapter

        fun bind(item: Modules) {
            when (item.type) {
                "slider" -> {
                    val binding = HomeSliderBinding.bind(itemView)
                    // Casts the slider's banners to MutableList<Banner>, so a null list fails
                    // here. The click lambda passes the tapped banner together with this row's
                    // adapterPosition to onClickItemSlider.
                    sliderAdapter = SliderAdapter(item.data?.slider?.banners as MutableList<Banner>, itemView.context) {
                        onClickItemSlider?.invoke(it, adapterPosition)
                    }
                    binding.vpBanner.adapter = sliderAdapter
                    // Auto-scroll and the tab indicator are set up only when there are at least
                    // two banners; a single banner stays a still page. A null slider or banner
                    // list throws here.
                    if (item.data?.slider!!.banners!!.size > 1) {
                        binding.vpBanner.setAutoScroll(4000)
                        binding.vpBanner.pageMargin = 0
                        binding.vpBanner.clipToPadding = false
                        binding.vpBanner.setPadding(0, 0, 0, 0)
                        binding.vpBanner.setPageTransformer(false) { _, _ ->
                            if (binding.vpBanner.currentItem != 0 && binding.vpBanner.currentItem != sliderAdapter.getCount() - 1) {
                            }
                        }
                        // The true flag makes the tabs refresh when the pager's adapter or its
                        // content changes.
                        binding.tabLayout.setupWithViewPager(binding.vpBanner, true)
                    }
                }

                "twoBanners" -> {
                    val binding = HomeBannerBinding.bind(itemView)
                    // Shares its layout with oneBanner; the two-column grid places the banners
                    // side by side. A null banners list throws at swapData.
                    bannerAdapter = BannerAdapter()
                    binding.rvBanner.layoutManager = GridLayoutManager(itemView.context, 2)
                    binding.rvBanner.adapter = bannerAdapter
                    bannerAdapter.swapData(item.data?.banners!!)
                    setupBannerActions(bannerAdapter)
                }

                "oneBanner" -> {
                    val binding = HomeBannerBinding.bind(itemView)
                    bannerAdapter = BannerAdapter()
                    binding.rvBanner.layoutManager = LinearLayoutManager(itemView.context)
                    binding.rvBanner.adapter = bannerAdapter
                    // Wraps the single banner in a one-element list so the same BannerAdapter
                    // serves both banner types; a null banner throws here.
                    bannerAdapter.swapData(listOf(item.data?.banner!!))
                    setupBannerActions(bannerAdapter)
                }

                "categories" -> {
                    val binding = HomeCatBinding.bind(itemView)
                    homeCatAdapter = HomeCatAdapter()
                    binding.rvCats.layoutManager =
                        LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    binding.rvCats.adapter = homeCatAdapter
                    // A null categories list throws here. The more area opens the full list
                    // through onClickAllCats, while taps on single categories reach onClickItemCat
                    // via setUpCatAction.
                    homeCatAdapter.swapData(item.data?.categories!!)
                    binding.moreLay.setOnClickListener {
                        onClickAllCats?.invoke()
                    }
                    setUpCatAction(homeCatAdapter)
                }

                "courses" -> {
                    val binding = HomeRecProductBinding.bind(itemView)
                    // Both branches set visibility explicitly, because a recycled holder can still
                    // carry visibility left from an earlier module.
                    val hasProducts = !item.data?.products.isNullOrEmpty()
                    val itemsCount = item.data?.products?.size ?: 0
                    if (hasProducts) {
                        binding.root.show()
                        binding.moreLay.show()
                        binding.tvHintProduct.show()
                        binding.tvMore.show()
                        binding.rvProducts.show()
                        binding.tvHintProduct.text = item.title
                        // In this branch the type is always "courses", so isCourse resolves to
                        // WishListStates.course.name; the other fallbacks would apply only to a
                        // null or different type.
                        val isCourse = item.type?.let {
                            if (it.contains("courses")) {
                                WishListStates.course.name
                            } else it
                        } ?: WishListStates.course.name
                        productAdapter = ProductAdapter(
                            type = isCourse
                        )
                        productAdapter.setProductListeners(listener)
                        binding.rvProducts.layoutManager =
                            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                        binding.rvProducts.adapter = productAdapter
                        // Shows at most four items: with 7 products the first 4 are shown and
                        // tvMore stays visible; with 3, all 3 are shown and tvMore is hidden
                        // again.
                        productAdapter.swapData(if (itemsCount > 4) item.data?.products?.take(4)!! else item.data?.products!!)
                        if (itemsCount > 4) binding.tvMore.show() else binding.tvMore.hide()
                        // Passes the adapter's currency as it is at bind time; setCurrency
                        // triggers a rebind so a new value reaches these nested adapters.
                        productAdapter.setCurrency(currency)
                        binding.tvMore.setOnClickListener {
                            // Reads bindingAdapterPosition when the click happens, giving the
                            // row's position in this adapter at that moment.
                            onClickAllProducts?.invoke(item, bindingAdapterPosition)
                        }
                    } else {
                        // swapData removes empty courses modules, so this branch runs only if such
                        // a module is bound by another route; it then hides the whole row.
                        binding.tvHintProduct.hide()
                        binding.moreLay.hide()
                        binding.rvProducts.hide()
                        binding.root.hide()
                    }
                }

                "books" -> {
                    val binding = HomeRecProductBinding.bind(itemView)
                    val hasBooks = !item.data?.books.isNullOrEmpty()
                    val itemsCount = item.data?.books?.size ?: 0
                    if (hasBooks) {
                        binding.root.show()
                        binding.moreLay.show()
                        binding.tvHintProduct.show()
                        binding.tvMore.show()
                        binding.rvProducts.show()
                        binding.tvHintProduct.text = item.title
                        bookAdapter =
                            HomeServicesAdapter("BOOK")
                        bookAdapter.onFavouriteClick = {
                            onClickFavourite?.invoke(it, WishListStates.book.name)
                        }
                        binding.rvProducts.layoutManager =
                            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                        binding.rvProducts.adapter = bookAdapter
                        bookAdapter.swapData(if (itemsCount > 4) item.data?.books?.take(4)!! else item.data?.books!!)
                        if (itemsCount > 4) binding.tvMore.show() else binding.tvMore.hide()
                        bookAdapter.setCurrency(currency)
                        binding.tvMore.setOnClickListener {
                            onClickAllBooks?.invoke()
                        }
                    } else {
                        binding.tvHintProduct.hide()
                        binding.moreLay.hide()
                        binding.rvProducts.hide()
                        binding.root.hide()
                        // Creates a detached placeholder adapter when there are no books, so the
                        // listener assignments below never touch an uninitialized lateinit
                        // property.
                        bookAdapter = HomeServicesAdapter("BOOK")
                    }
                    // Assigned after the if/else so these listeners apply in both branches.
                    bookAdapter.onClickItem = {
                        onClickItemBook?.invoke(it)
                    }
                    bookAdapter.onClickAnonymous = {
                        onAnonymousClicked?.invoke()
                    }
                    bookAdapter.onClickBuyBtn = {
                        onClickBuyBook?.invoke(it)
                    }
                }

                "utilities" -> {
                    val binding = HomeRecProductBinding.bind(itemView)
                    val hasUtilities = !item.data?.utilities.isNullOrEmpty()
                    val itemsCount = item.data?.utilities?.size ?: 0
                    if (hasUtilities) {
                        binding.root.show()
                        binding.moreLay.show()
                        binding.tvHintProduct.show()
                        binding.tvMore.show()
                        binding.rvProducts.show()
                        binding.tvHintProduct.text = item.title
                        serviceAdapter =
                            HomeServicesAdapter("SERVICE")
                        serviceAdapter.onFavouriteClick = {
                            onClickFavourite?.invoke(it, WishListStates.utility.name)
                        }
                        binding.rvProducts.layoutManager =
                            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                        binding.rvProducts.adapter = serviceAdapter
                        serviceAdapter.swapData(if (itemsCount > 4) item.data?.utilities?.take(4)!! else item.data?.utilities!!)
                        if (itemsCount > 4) binding.tvMore.show() else binding.tvMore.hide()
                        serviceAdapter.setCurrency(currency)
                        binding.tvMore.setOnClickListener {
                            onClickAllServices?.invoke()
                        }
                    } else {
                        binding.tvHintProduct.hide()
                        binding.moreLay.hide()
                        binding.rvProducts.hide()
                        binding.root.hide()
                        // Placeholder adapter, as in the books branch, so the assignments below
                        // always have a target.
                        serviceAdapter = HomeServicesAdapter("SERVICE")
                    }
                    serviceAdapter.onClickItem = {
                        onClickItemService?.invoke(it)
                    }
                    serviceAdapter.onClickAnonymous = {
                        onAnonymousClicked?.invoke()
                    }
                    serviceAdapter.onClickBuyBtn = {
                        onClickBuyService?.invoke(it)
                    }
                }

                "brands" -> {
                    val binding = HomeBrandsBinding.bind(itemView)
                    // Titles come from string resources, not from the module's title.
                    binding.tvHintBran.text = itemView.context.getString(R.string.brands)
                    binding.tvMore.text = itemView.context.getString(R.string.all_brands)
                    homeBrandsAdapter = HomeBrandsAdapter()
                    binding.rvBrands.layoutManager =
                        LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    binding.rvBrands.adapter = homeBrandsAdapter
                    // Caps the list at four brands; a null brands list throws at the non-null
                    // assertion below. Unlike the product rows, tvMore visibility is not changed
                    // here.
                    val items = if ((item.data?.brands?.size ?: 0) > 4) {
                        item.data?.brands!!.take(4)
                    } else {
                        item.data?.brands!!
                    }
                    homeBrandsAdapter.swapData(items)
                    // Only the more area opens the full brand list; taps on single brands are
                    // relayed by setUpBrandAction.
                    binding.moreLay.setOnClickListener {
                        onClickAllBrands?.invoke()
                    }
                    setUpBrandAction(homeBrandsAdapter)
                }

            }

        }

    }

    /**
     * Relays a banner tap from either banner layout to onClickItemBanner, with the position
     * reported by BannerAdapter.
     */
    private fun setupBannerActions(bannerAdapter: BannerAdapter) {
        bannerAdapter.onClickItem = {banner, position ->
            onClickBanner(banner, position)
        }
    }

    private fun onClickBanner(banner: Banner, position: Int) {
        this.onClickItemBanner?.invoke(banner, position)
    }

    /**
     * Relays category taps; the position passed on is the one HomeCatAdapter reports, not this
     * row's position.
     */
    private fun setUpCatAction(homeCatAdapter: HomeCatAdapter) {
        homeCatAdapter.onClickItem = { category, pos ->
            onClickCat(category, pos)
        }
    }

    /**
     * Same relay for brand taps, ending in onClickItemBrands.
     */
    private fun setUpBrandAction(homeCatAdapter: HomeBrandsAdapter) {
        homeCatAdapter.onClickItem = { category, pos ->
            onClickBrand(category, pos)
        }
    }

    /**
     * Callback properties assigned by the host; each is called with ?.invoke, so an unset one
     * makes the matching click do nothing. onClickAllProducts receives the whole module plus the
     * row's position.
     */
    var onClickAllProducts: ((Modules, Int) -> Unit)? = null

    var onClickAllCats: (() -> Unit)? = null

    var onClickAllBooks: (() -> Unit)? = null

    var onClickAllServices: (() -> Unit)? = null

    var onClickAllBrands: (() -> Unit)? = null

    var onClickItemProduct: ((Product, Int) -> Unit)? = null

    var onClickItemProductBuy: ((Product, Int) -> Unit)? = null

    var onClickItemProductFav: ((Product, Boolean, Int) -> Unit)? = null

    /**
     * Buy, item and favourite callbacks for books and utilities share the BookItem type;
     * onClickFavourite's string argument carries the wish-list state name that tells them apart.
     */
    var onClickBuyBook: ((BookItem) -> Unit)? = null

    var onClickBuyService: ((BookItem) -> Unit)? = null

    var onClickItemCat: ((CategoriesItem, Int) -> Unit)? = null

    var onClickItemBrands: ((BrandsItem, Int) -> Unit)? = null

    var onClickItemBanner: ((Banner, Int) -> Unit)? = null

    var onClickItemSlider: ((Banner, Int) -> Unit)? = null

    var onClickItemBook: ((BookItem) -> Unit)? = null

    var onClickItemService: ((BookItem) -> Unit)? = null

    var onClickFavourite: ((BookItem, String) -> Unit)? = null

    /**
     * Fired by books and utilities rows through the nested adapters' onClickAnonymous.
     */
    var onAnonymousClicked: (() -> Unit)? = null

    private fun onClickCat(
        categoryModel: CategoriesItem,
        position: Int
    ) {
        this.onClickItemCat?.invoke(categoryModel, position)
    }

    private fun onClickBrand(
        brandItem: BrandsItem,
        position: Int
    ) {
        this.onClickItemBrands?.invoke(brandItem, position)
    }

    private fun onClickFav(product: Product, isFav: Boolean, adapterPosition: Int) {
        onClickItemProductFav?.invoke(product, isFav, adapterPosition)
    }

    private fun onClickItem(product: Product, adapterPosition: Int) {
        onClickItemProduct?.invoke(product, adapterPosition)
    }

    private fun onClickBuy(product: Product, adapterPosition: Int) {
        onClickItemProductBuy?.invoke(product, adapterPosition)
    }

    /**
     * Null or unlisted types, including "courses", map to ITEM_VIEW_TYPE_PRODUCT, which
     * onCreateViewHolder inflates as home_rec_product.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            "slider" -> ITEM_VIEW_TYPE_SLIDER
            "twoBanners" -> ITEM_VIEW_TYPE_BANNERS
            "oneBanner" -> ITEM_VIEW_TYPE_BANNER
            "brands" -> ITEM_VIEW_TYPE_BRAND
            "categories" -> ITEM_VIEW_TYPE_CAT
            "image" -> ITEM_VIEW_TYPE_IMAGE
            "utilities" -> ITEM_VIEW_TYPE_SERVICE
            "books" -> ITEM_VIEW_TYPE_BOOK
            else -> ITEM_VIEW_TYPE_PRODUCT
        }
    }

    /**
     * Defaults to "sar" until setCurrency is called; read when courses, books and utilities rows
     * bind.
     */
    private var currency: String? = "sar"
    /**
     * Accepts null and stores it unchanged; notifyDataSetChanged rebinds all rows so the nested
     * adapters receive the new value.
     */
    fun setCurrency(it: String?) {
        currency = it
        notifyDataSetChanged()
    }
}
