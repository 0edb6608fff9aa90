/*
 * Gives the branch screen the home graph's global navigation actions. Every companion factory
 * forwards straight to HomeNavGraphDirections with the same arguments and returns its
 * NavDirections unchanged.
 */
package com.dormemex.authfeature.branch

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in; no instance can be
 * made.
 */
class BranchFragmentDirections private constructor() {
    companion object {
        /**
         * A call made here or directly on HomeNavGraphDirections reaches the same destination.
         */
        fun actionGlobalHomeFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalMenuFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalMenuFragment()

        fun actionGlobalCategoriesFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalCategoriesFragment()

        fun actionGlobalPagesFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalPagesFragment()

        fun actionGlobalProfileFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalProfileFragment()

        fun actionGlobalChangePassFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalChangePassFragment()

        fun actionGlobalHistoryFragment2(): NavDirections =
            HomeNavGraphDirections.actionGlobalHistoryFragment2()

        fun actionGlobalBrandsFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalBrandsFragment()

        fun actionGlobalProductsBrandFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalProductsBrandFragment()

        /**
         * product defaults to 0 when omitted, and that 0 is what the home graph receives.
         */
        fun actionGlobalProductDetailsFragment(
            product: Int = 0
        ): NavDirections = HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

        fun actionGlobalFavouritesFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalFavouritesFragment()

        fun actionGlobalFaqsFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalFaqsFragment()

        fun actionGlobalCartFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalCartFragment()

        fun actionGlobalRatesFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalRatesFragment()

        /**
         * imagesSliderd defaults to the four-letter text "null", not a null reference, so an
         * omitted argument reaches the destination as that string; an explicit null is also passed
         * on.
         */
        fun actionGlobalImageDetailsFragment(
            image: String,
            imagesSliderd: String? = "null"
        ): NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(image,
            imagesSliderd)

        fun actionGlobalWalletFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalWalletFragment()

        fun actionGlobalNotificationsFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalNotificationsFragment()

        fun actionGlobalPurchaseFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalPurchaseFragment()

        fun actionGlobalInvoiceFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalInvoiceFragment()

        /**
         * type has no default, so callers must pass it, even if only null.
         */
        fun actionGlobalOrdersFragment2(type: String?): NavDirections =
            HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

        fun actionGlobalPdfViewFragment(): NavDirections =
            HomeNavGraphDirections.actionGlobalPdfViewFragment()
    }
}
