/*
 * Provides the navigation actions available from the image details screen. Each function returns
 * the matching global action from HomeNavGraphDirections and passes its arguments on unchanged.
 * The private constructor leaves the companion functions as the only way to reach these actions.
 * Defaults declared here are what the graph action receives when a caller leaves an argument out.
 */
package com.dormemex.home.image_details

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

class ImageDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalMenuFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalMenuFragment()

        fun actionGlobalCategoriesFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalCategoriesFragment()

        fun actionGlobalPagesFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalPagesFragment()

        fun actionGlobalProfileFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalProfileFragment()

        fun actionGlobalChangePassFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalChangePassFragment()

        fun actionGlobalHistoryFragment2():
                NavDirections = HomeNavGraphDirections.actionGlobalHistoryFragment2()

        fun actionGlobalBrandsFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalBrandsFragment()

        fun actionGlobalProductsBrandFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalProductsBrandFragment()

        /**
         * Calling without an argument passes a product of 0 to the graph action.
         */
        fun actionGlobalProductDetailsFragment(product: Int = 0):
                NavDirections = HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

        fun actionGlobalFavouritesFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalFavouritesFragment()

        fun actionGlobalFaqsFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalFaqsFragment()

        fun actionGlobalCartFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalCartFragment()

        fun actionGlobalRatesFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalRatesFragment()

        /**
         * Builds the action with image and imagesSliderd, the same names that
         * ImageDetailsFragmentArgs reads back. Leaving out imagesSliderd sends the string "null",
         * which the fragment treats as having no slider list. To show several images, pass a JSON
         * array of URL strings that also contains image, so the pager can find its starting page.
         */
        fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? =
                "null"): NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(
                image, imagesSliderd)

        fun actionGlobalWalletFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalWalletFragment()

        fun actionGlobalNotificationsFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalNotificationsFragment()

        fun actionGlobalPurchaseFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalPurchaseFragment()

        fun actionGlobalInvoiceFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalInvoiceFragment()

        /**
         * type is nullable and is forwarded exactly as given, including null.
         */
        fun actionGlobalOrdersFragment2(type: String?):
                NavDirections = HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

        fun actionGlobalPdfViewFragment():
                NavDirections = HomeNavGraphDirections.actionGlobalPdfViewFragment()
    }
}
