/*
 * Gives the history search screen the home graph's global navigation actions. Each companion
 * function delegates to the function of the same name in HomeNavGraphDirections and returns that
 * NavDirections unchanged. Destinations and how arguments are packed are decided there, and this
 * class keeps no state.
 */
package com.dormemex.home.history

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

/**
 * Because the constructor is private, this class cannot be instantiated and is used only through
 * its companion functions.
 */
class HistorySearchFragmentDirections private constructor() {
	companion object {
		public fun actionGlobalHomeFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalHomeFragment()

		public fun actionGlobalMenuFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalMenuFragment()

		public fun actionGlobalCategoriesFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalCategoriesFragment()

		public fun actionGlobalPagesFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalPagesFragment()

		public fun actionGlobalProfileFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalProfileFragment()

		public fun actionGlobalChangePassFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalChangePassFragment()

		public fun actionGlobalHistoryFragment2(): NavDirections =
			HomeNavGraphDirections.actionGlobalHistoryFragment2()

		public fun actionGlobalBrandsFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalBrandsFragment()

		public fun actionGlobalProductsBrandFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalProductsBrandFragment()

		/**
		 * If product is left out, it defaults to 0, and that value is forwarded as the product
		 * argument.
		 */
		public fun actionGlobalProductDetailsFragment(product: Int = 0): NavDirections =
			HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

		public fun actionGlobalFavouritesFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalFavouritesFragment()

		public fun actionGlobalFaqsFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalFaqsFragment()

		public fun actionGlobalCartFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalCartFragment()

		public fun actionGlobalRatesFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalRatesFragment()

		/**
		 * When imagesSliderd is omitted, the text "null" is forwarded, not a null reference. An
		 * explicit null is a different value, and both are passed through unchanged.
		 */
		public fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? =
				"null"): NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(image,
				imagesSliderd)

		public fun actionGlobalWalletFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalWalletFragment()

		public fun actionGlobalNotificationsFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalNotificationsFragment()

		public fun actionGlobalPurchaseFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalPurchaseFragment()

		public fun actionGlobalInvoiceFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalInvoiceFragment()

		/**
		 * type is required but nullable, so callers that have no order type must still pass null
		 * explicitly.
		 */
		public fun actionGlobalOrdersFragment2(type: String?): NavDirections =
			HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

		/**
		 * Like the other functions without parameters, this returns directions that carry no
		 * arguments.
		 */
		public fun actionGlobalPdfViewFragment(): NavDirections =
			HomeNavGraphDirections.actionGlobalPdfViewFragment()
	}
}
