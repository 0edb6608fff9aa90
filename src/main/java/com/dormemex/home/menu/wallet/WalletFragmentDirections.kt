/*
 * Exposes the home navigation graph's global actions as calls scoped to the wallet screen. Every
 * function in the companion forwards straight to the matching HomeNavGraphDirections function and
 * passes its arguments through unchanged. The returned NavDirections, which hold the destination
 * and its argument bundle, therefore come entirely from that class. No state is kept, and the
 * private constructor leaves the companion as the only entry point.
 */
package com.dormemex.home.menu.wallet

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

/**
 * Never instantiated; call the functions on the class name, for example
 * WalletFragmentDirections.actionGlobalCartFragment().
 */
class WalletFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalHomeFragment()

    fun actionGlobalMenuFragment(): NavDirections = HomeNavGraphDirections.actionGlobalMenuFragment()

    fun actionGlobalCategoriesFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalCategoriesFragment()

    fun actionGlobalPagesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPagesFragment()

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
     * Omitting product passes 0 as the argument.
     */
    fun actionGlobalProductDetailsFragment(product: Int = 0): NavDirections =
        HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

    fun actionGlobalFavouritesFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalFavouritesFragment()

    fun actionGlobalFaqsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalFaqsFragment()

    fun actionGlobalCartFragment(): NavDirections = HomeNavGraphDirections.actionGlobalCartFragment()

    fun actionGlobalRatesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalRatesFragment()

    /**
     * When imagesSliderd is omitted, it is the four-character text "null" rather than a null
     * reference, so the receiver gets that string.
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
     * type has no default, so callers must pass it explicitly, null included.
     */
    fun actionGlobalOrdersFragment2(type: String?): NavDirections =
        HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

    fun actionGlobalPdfViewFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPdfViewFragment()
  }
}
