/*
 * Supplies the cart screen with global navigation actions. Every function delegates to its
 * namesake on HomeNavGraphDirections and hands back the resulting NavDirections, adding no logic
 * or state. The reachable destinations and their arguments therefore match those of the home
 * graph's global actions.
 */
package com.dormemex.home.cart

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

/**
 * Because the constructor is private, nothing creates an instance; callers use the companion
 * directly, for example CartFragmentDirections.actionGlobalProductDetailsFragment(42), which
 * forwards 42 as product.
 */
class CartFragmentDirections private constructor() {
  companion object {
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
     * A call without product, such as actionGlobalProductDetailsFragment(), forwards 0; values are
     * not range-checked here.
     */
    fun actionGlobalProductDetailsFragment(product: Int = 0): NavDirections =
        HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

    fun actionGlobalFavouritesFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalFavouritesFragment()

    fun actionGlobalFaqsFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalFaqsFragment()

    fun actionGlobalCartFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalCartFragment()

    fun actionGlobalRatesFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalRatesFragment()

    /**
     * image must be given; leaving out imagesSliderd passes the string "null" (text, not a null
     * reference), whereas passing null explicitly forwards a real null.
     */
    fun actionGlobalImageDetailsFragment(image: String,
        imagesSliderd: String? = "null"): NavDirections =
        HomeNavGraphDirections.actionGlobalImageDetailsFragment(image, imagesSliderd)

    fun actionGlobalWalletFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalWalletFragment()

    fun actionGlobalNotificationsFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalNotificationsFragment()

    fun actionGlobalPurchaseFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPurchaseFragment()

    fun actionGlobalInvoiceFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalInvoiceFragment()

    /**
     * Unlike the other actions with arguments, type has no default value, so callers must always
     * pass something, even if only null.
     */
    fun actionGlobalOrdersFragment2(type: String?): NavDirections =
        HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

    fun actionGlobalPdfViewFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPdfViewFragment()
  }
}
