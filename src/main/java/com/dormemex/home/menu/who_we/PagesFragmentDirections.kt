/*
 * Exposes the home navigation graph's global actions under PagesFragment's name. Each companion
 * function passes its arguments unchanged to the HomeNavGraphDirections function of the same name
 * and returns the NavDirections that call builds. The private constructor means the class is never
 * instantiated, so callers reach these functions only through the companion, as in
 * findNavController().navigate(PagesFragmentDirections.actionGlobalHomeFragment()).
 */
package com.dormemex.home.menu.who_we

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

class PagesFragmentDirections private constructor() {
  /**
   * Defaults declared here apply only when a caller of this class omits the argument. The value is
   * then passed on explicitly, so HomeNavGraphDirections' own defaults are never consulted.
   */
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
     * Omitting product forwards product = 0.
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
     * The default for imagesSliderd is the four-letter text "null", not a null reference, so
     * omitting it passes that string on to the destination.
     */
    fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? = "null"):
        NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(image,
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
     * type has no default, so every caller must supply it, though null is accepted.
     */
    fun actionGlobalOrdersFragment2(type: String?): NavDirections =
        HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

    fun actionGlobalPdfViewFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPdfViewFragment()
  }
}
