/*
 * Gives code in the currency bottom sheet the home graph's app-wide navigation actions under this
 * screen's own name. Each function returns what the matching HomeNavGraphDirections function
 * returns and passes any arguments through unchanged, so destinations and argument rules are
 * defined in that class. A caller hands the returned NavDirections to a NavController to navigate.
 * Nothing here keeps state.
 */
package com.dormemex.home.menu.change_currency

import androidx.navigation.NavDirections

import com.dormemex.home.HomeNavGraphDirections

/**
 * The private constructor means this class is never instantiated, so these functions can only be
 * reached through the companion.
 */
class ChangeCurrencyBottomDirections private constructor() {
  public companion object {
    public fun actionGlobalHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalHomeFragment()

    public fun actionGlobalMenuFragment(): NavDirections = HomeNavGraphDirections.actionGlobalMenuFragment()

    public fun actionGlobalCategoriesFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalCategoriesFragment()

    public fun actionGlobalPagesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPagesFragment()

    public fun actionGlobalProfileFragment(): NavDirections = HomeNavGraphDirections.actionGlobalProfileFragment()

    public fun actionGlobalChangePassFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalChangePassFragment()

    public fun actionGlobalHistoryFragment2(): NavDirections =
        HomeNavGraphDirections.actionGlobalHistoryFragment2()

    public fun actionGlobalBrandsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalBrandsFragment()

    public fun actionGlobalProductsBrandFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalProductsBrandFragment()

    /**
     * If product is omitted, 0 is forwarded as it is. No check is made here on the value passed.
     */
    public fun actionGlobalProductDetailsFragment(product: Int = 0): NavDirections =
        HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

    public fun actionGlobalFavouritesFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalFavouritesFragment()

    public fun actionGlobalFaqsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalFaqsFragment()

    public fun actionGlobalCartFragment(): NavDirections = HomeNavGraphDirections.actionGlobalCartFragment()

    public fun actionGlobalRatesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalRatesFragment()

    /**
     * The default for imagesSliderd is the four-letter text "null", not a null reference, so a
     * caller that omits it forwards that text. Because the type is nullable, a caller can also
     * pass a real null.
     */
    public fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? = "null"):
        NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(image, imagesSliderd)

    public fun actionGlobalWalletFragment(): NavDirections = HomeNavGraphDirections.actionGlobalWalletFragment()

    public fun actionGlobalNotificationsFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalPurchaseFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPurchaseFragment()

    public fun actionGlobalInvoiceFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalInvoiceFragment()

    /**
     * type has no default, so every caller must supply it, and it is forwarded unchanged.
     */
    public fun actionGlobalOrdersFragment2(type: String): NavDirections =
        HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

    public fun actionGlobalPdfViewFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPdfViewFragment()
  }
}
