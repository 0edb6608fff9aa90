/*
 * Exposes the home graph's global navigation actions to the product categories screen. Every
 * companion function builds its NavDirections by calling the function of the same name in
 * HomeNavGraphDirections, so destination IDs and argument bundling are decided there and not here.
 * Callers pass the result to a NavController, and the class holds no state of its own.
 */
package com.dormemex.home.categories.productCategories

import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections

/**
 * The private constructor blocks instances, so the functions can only be reached through the
 * companion object.
 */
class ProductCategoriesFragmentDirections private constructor() {
  companion object {
    /**
     * Functions without parameters return directions that carry no arguments, and calling one
     * twice gives equivalent directions.
     */
    public fun actionGlobalHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalHomeFragment()

    public fun actionGlobalMenuFragment(): NavDirections = HomeNavGraphDirections.actionGlobalMenuFragment()

    public fun actionGlobalCategoriesFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalCategoriesFragment()

    public fun actionGlobalPagesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPagesFragment()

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
     * A call without an argument sends product as 0, so the destination receives 0 as its product
     * value.
     */
    public fun actionGlobalProductDetailsFragment(product: Int = 0): NavDirections =
        HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

    public fun actionGlobalFavouritesFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalFavouritesFragment()

    public fun actionGlobalFaqsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalFaqsFragment()

    public fun actionGlobalCartFragment(): NavDirections = HomeNavGraphDirections.actionGlobalCartFragment()

    public fun actionGlobalRatesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalRatesFragment()

    public
   /**
    * The default for imagesSliderd is the four-letter string "null", not a Kotlin null. Omitting
    * the argument therefore differs from passing null explicitly, which the nullable type also
    * allows.
    */
   fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? = "null"): NavDirections = HomeNavGraphDirections.actionGlobalImageDetailsFragment(image, imagesSliderd)

    public fun actionGlobalWalletFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalWalletFragment()

    public fun actionGlobalNotificationsFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalPurchaseFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPurchaseFragment()

    public fun actionGlobalInvoiceFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalInvoiceFragment()

    public
   /**
    * type has no default, so every caller must supply it, even when the value is null.
    */
   fun actionGlobalOrdersFragment2(type: String?): NavDirections = HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

    public fun actionGlobalPdfViewFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPdfViewFragment()
  }
}
