/*
 * Offers the home navigation graph's global actions from BrandsFragment as NavDirections
 * factories. Every function forwards to the same-named function in HomeNavGraphDirections and
 * passes its arguments straight through. The private constructor together with the companion
 * object means callers use these as static-style calls, for example
 * BrandsFragmentDirections.actionGlobalBrandsFragment(), and never create an instance.
 */
package com.dormemex.home.home.brands

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

class BrandsFragmentDirections private constructor() {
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

    /**
     * Takes no arguments. BrandsFragment navigates with the raw action id instead, so it can
     * attach the brand JSON bundle.
     */
    fun actionGlobalProductsBrandFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalProductsBrandFragment()

    /**
     * product defaults to 0 when the caller leaves it out.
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
     * imagesSliderd defaults to the four-character string "null", not to a Kotlin null. Its
     * nullable type also lets callers pass a real null.
     */
    fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? = "null"):
        NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(image, imagesSliderd)

    fun actionGlobalWalletFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalWalletFragment()

    fun actionGlobalNotificationsFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalNotificationsFragment()

    fun actionGlobalPurchaseFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPurchaseFragment()

    fun actionGlobalInvoiceFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalInvoiceFragment()

    /**
     * type has no default, so callers must always pass it, though its nullable type accepts null.
     */
    fun actionGlobalOrdersFragment2(type: String?): NavDirections =
        HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

    fun actionGlobalPdfViewFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPdfViewFragment()
  }
}
