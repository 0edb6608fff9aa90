/*
 * Lets the orders screen build the home graph's global navigation actions without naming the graph
 * class. Each companion function calls the matching function on HomeNavGraphDirections with the
 * same arguments and returns its NavDirections. The destinations and argument rules match those of
 * the notifications screen's directions class. No state is held.
 */
package com.dormemex.home.menu.orders

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

/**
 * No instances can be created, so the companion functions are used directly, such as
 * OrdersFragmentDirections.actionGlobalHomeFragment().
 */
class OrdersFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalMenuFragment(): NavDirections = HomeNavGraphDirections.actionGlobalMenuFragment()

        fun actionGlobalCategoriesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalCategoriesFragment()

        fun actionGlobalPagesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPagesFragment()

        fun actionGlobalProfileFragment(): NavDirections = HomeNavGraphDirections.actionGlobalProfileFragment()

        fun actionGlobalChangePassFragment(): NavDirections = HomeNavGraphDirections.actionGlobalChangePassFragment()

        fun actionGlobalHistoryFragment2(): NavDirections = HomeNavGraphDirections.actionGlobalHistoryFragment2()

        fun actionGlobalBrandsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalBrandsFragment()

        fun actionGlobalProductsBrandFragment(): NavDirections =
                HomeNavGraphDirections.actionGlobalProductsBrandFragment()

        /**
         * product defaults to 0, which is what gets forwarded when the call passes no id.
         */
        fun actionGlobalProductDetailsFragment(product: Int = 0): NavDirections =
                HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

        fun actionGlobalFavouritesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalFavouritesFragment()

        fun actionGlobalFaqsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalFaqsFragment()

        fun actionGlobalCartFragment(): NavDirections = HomeNavGraphDirections.actionGlobalCartFragment()

        fun actionGlobalRatesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalRatesFragment()

        /**
         * Only image must be given; omitting imagesSliderd forwards the four-letter string "null",
         * while an explicit null is also accepted by its String? type.
         */
        fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? = "null"):
                NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(image, imagesSliderd)

        fun actionGlobalWalletFragment(): NavDirections = HomeNavGraphDirections.actionGlobalWalletFragment()

        fun actionGlobalNotificationsFragment(): NavDirections =
                HomeNavGraphDirections.actionGlobalNotificationsFragment()

        fun actionGlobalPurchaseFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPurchaseFragment()

        fun actionGlobalInvoiceFragment(): NavDirections = HomeNavGraphDirections.actionGlobalInvoiceFragment()

        /**
         * The nullable type argument must be passed explicitly, even when it is null, because no
         * default is declared.
         */
        fun actionGlobalOrdersFragment2(type: String?): NavDirections =
                HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

        fun actionGlobalPdfViewFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPdfViewFragment()
    }
}
