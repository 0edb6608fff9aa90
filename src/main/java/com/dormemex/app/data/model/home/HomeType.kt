/*
 * Defines string keys for home section types, filter kinds, product listing kinds and banner
 * targets, grouped into nested objects that keep same-named constants apart.
 */
package com.dormemex.app.data.model.home

object HomeType {
    const val SLIDER = "slider"
    const val BANNERS = "twoBanners"
    const val BANNER = "oneBanner"
    const val CAT = "categories"
    const val BRANDS = "brands"
    /**
     * Its value is courses, the same key Data reads its products field from.
     */
    const val PRODUCTS = "courses"
    const val BOOKS = "books"
    const val SERVICES = "utilities"
    const val IMAGE = "image"


    /**
     * Several values recur across these groups, such as specials and productsCollection, so a
     * string alone does not tell which group it belongs to.
     */
    object Filter {
        const val CAT_ID = "category"
        const val COLLECTION = "productsCollection"
        const val MOST_WATCHED = "totalViews"
        const val BEST_SELLER = "bestSeller"
        const val NAME = "name"
        const val SPECIALS = "specials"

    }

    object Products {
        const val CAT_PRODUCTS = "categoryProducts"
        const val SPECIAL_OFFERS = "specials"
        const val BEST_SELLER = "bestSeller"
        const val SHUFFLE_COLLECTION = "productsCollection"
        const val NEW_ARRIVALS = "newArrivals"
    }

    /**
     * Inside HomeType this name shadows any package-level Banner type, so it is reached as
     * HomeType.Banner.
     */
    object Banner {
        const val CATEGORY = "category"
        const val COLLECTION = "productsCollection"
        const val PRODUCT = "product"
        const val SPECIALS = "specials"
        const val LINK = "link"
        const val IMAGE = "image"

    }

}
