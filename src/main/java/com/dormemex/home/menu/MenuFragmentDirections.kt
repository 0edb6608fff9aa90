/*
 * Exposes the home graph's global navigation actions under this screen's name. Each function
 * builds nothing itself and returns the matching HomeNavGraphDirections result, so an action's
 * target or arguments are changed there, not here.
 */
package com.dormemex.home.menu

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

/**
 * The private constructor means no instance is created, and callers use the companion functions as
 * MenuFragmentDirections.actionGlobalX(), passing the result to a NavController.
 */
class MenuFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalMenuFragment(): NavDirections = HomeNavGraphDirections.actionGlobalMenuFragment()

        fun actionGlobalCategoriesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalCategoriesFragment()

        fun actionGlobalPagesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPagesFragment()

        fun actionGlobalProfileFragment(): NavDirections = HomeNavGraphDirections.actionGlobalProfileFragment()

        fun actionGlobalChangePassFragment(): NavDirections = HomeNavGraphDirections.actionGlobalChangePassFragment()

        fun actionGlobalHistoryFragment2(): NavDirections = HomeNavGraphDirections.actionGlobalHistoryFragment2()

        fun actionGlobalBrandsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalBrandsFragment()

        fun actionGlobalProductsBrandFragment(): NavDirections = HomeNavGraphDirections.actionGlobalProductsBrandFragment()

        /**
         * Called with no argument, this forwards product 0 to the product details action.
         */
        fun actionGlobalProductDetailsFragment(product: Int = 0): NavDirections =
                HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

        fun actionGlobalFavouritesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalFavouritesFragment()

        fun actionGlobalFaqsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalFaqsFragment()

        fun actionGlobalCartFragment(): NavDirections = HomeNavGraphDirections.actionGlobalCartFragment()

        fun actionGlobalRatesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalRatesFragment()

        /**
         * The default for imagesSliderd is the text "null", not a Kotlin null, and it is forwarded
         * unchanged along with image.
         */
        fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? = "null"):
                NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(image, imagesSliderd)

        fun actionGlobalWalletFragment(): NavDirections = HomeNavGraphDirections.actionGlobalWalletFragment()

        fun actionGlobalNotificationsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalNotificationsFragment()

        fun actionGlobalPurchaseFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPurchaseFragment()

        fun actionGlobalInvoiceFragment(): NavDirections = HomeNavGraphDirections.actionGlobalInvoiceFragment()

        /**
         * type has no default, so callers must always pass it, even if only null, and it is handed
         * straight through.
         */
        fun actionGlobalOrdersFragment2(type: String?): NavDirections = HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

        /**
         * Like most functions here, this takes no arguments and returns the home graph's action as
         * it is.
         */
        fun actionGlobalPdfViewFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPdfViewFragment()
    }
}
