/*
 * Gives the notifications screen the home graph's global navigation actions as NavDirections
 * factories. Every function forwards to the same-named function on HomeNavGraphDirections, passes
 * its arguments unchanged and returns that result, so nothing is computed or stored here. Callers
 * typically hand the returned NavDirections to a NavController to move to the target screen.
 */
package com.dormemex.home.menu.notifications

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

/**
 * The private constructor stops instantiation, so every action is reached through the companion
 * object, as in NotificationFragmentDirections.actionGlobalCartFragment().
 */
class NotificationFragmentDirections private constructor() {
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
         * When the caller omits product, 0 is forwarded, so actionGlobalProductDetailsFragment()
         * is the same as passing 0 explicitly.
         */
        fun actionGlobalProductDetailsFragment(product: Int = 0): NavDirections =
                HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

        fun actionGlobalFavouritesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalFavouritesFragment()

        fun actionGlobalFaqsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalFaqsFragment()

        fun actionGlobalCartFragment(): NavDirections = HomeNavGraphDirections.actionGlobalCartFragment()

        fun actionGlobalRatesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalRatesFragment()

        /**
         * Only image is required; imagesSliderd falls back to the string "null" when omitted, and
         * either value goes on to HomeNavGraphDirections as given.
         */
        fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? = "null"):
                NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(image, imagesSliderd)

        fun actionGlobalWalletFragment(): NavDirections = HomeNavGraphDirections.actionGlobalWalletFragment()

        fun actionGlobalNotificationsFragment(): NavDirections =
                HomeNavGraphDirections.actionGlobalNotificationsFragment()

        fun actionGlobalPurchaseFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPurchaseFragment()

        fun actionGlobalInvoiceFragment(): NavDirections = HomeNavGraphDirections.actionGlobalInvoiceFragment()

        /**
         * type has no default, so every caller must supply it, though null is accepted and
         * forwarded.
         */
        fun actionGlobalOrdersFragment2(type: String?): NavDirections =
                HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

        fun actionGlobalPdfViewFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPdfViewFragment()
    }
}
