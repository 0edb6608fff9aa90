/*
 * Supplies NavDirections for each global action of the home navigation graph. Each function
 * forwards its arguments unchanged to the same-named function of HomeNavGraphDirections and
 * returns that result. A caller passes the returned direction to a NavController to navigate. No
 * state is kept here, so the functions can be called in any order.
 */
package com.dormemex.home.rates

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

/**
 * The private constructor leaves the companion object as the only way in, so these functions are
 * always called on the class name and no instance is ever made.
 */
class RatesFragmentDirections private constructor() {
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
     * When product is left out it defaults to 0, and that value is passed through unchanged to the
     * graph-level action.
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
     * The default for imagesSliderd is the four-letter string "null", not Kotlin null, so omitting
     * it sends that text as the argument.
     */
    public fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? = "null"):
        NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(image, imagesSliderd)

    public fun actionGlobalWalletFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalWalletFragment()

    public fun actionGlobalNotificationsFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalPurchaseFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPurchaseFragment()

    public fun actionGlobalInvoiceFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalInvoiceFragment()

    /**
     * type has no default, so callers must pass it, though null is an accepted value.
     */
    public fun actionGlobalOrdersFragment2(type: String?): NavDirections =
        HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

    public fun actionGlobalPdfViewFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPdfViewFragment()
  }
}
