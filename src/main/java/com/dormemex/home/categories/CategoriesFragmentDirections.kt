/*
 * Builds NavDirections for the categories screen: one local action to sub-categories, plus global
 * actions that each delegate to HomeNavGraphDirections. The private constructor makes the
 * companion object the only entry point, so callers write CategoriesFragmentDirections.actionX()
 * and pass the result to a NavController. Arguments given to the global factories are forwarded
 * unchanged.
 */
package com.dormemex.home.categories

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dormemex.home.HomeNavGraphDirections
import com.dormemex.home.R

class CategoriesFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id with no arguments, so this factory cannot
     * supply the category id and name; CategoriesFragment therefore navigates by id with its own
     * bundle.
     */
    fun actionCategoriesFragmentToSubCategoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoriesFragment_to_subCategoriesFragment)

    fun actionGlobalHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalHomeFragment()

    fun actionGlobalMenuFragment(): NavDirections = HomeNavGraphDirections.actionGlobalMenuFragment()

    fun actionGlobalCategoriesFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalCategoriesFragment()

    fun actionGlobalPagesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPagesFragment()

    fun actionGlobalProfileFragment(): NavDirections = HomeNavGraphDirections.actionGlobalProfileFragment()

    fun actionGlobalChangePassFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalChangePassFragment()

    fun actionGlobalHistoryFragment2(): NavDirections = HomeNavGraphDirections.actionGlobalHistoryFragment2()

    fun actionGlobalBrandsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalBrandsFragment()

    fun actionGlobalProductsBrandFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalProductsBrandFragment()

    /**
     * When the caller omits product, 0 is sent as the product argument.
     */
    fun actionGlobalProductDetailsFragment(product: Int = 0): NavDirections =
        HomeNavGraphDirections.actionGlobalProductDetailsFragment(product)

    fun actionGlobalFavouritesFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalFavouritesFragment()

    fun actionGlobalFaqsFragment(): NavDirections = HomeNavGraphDirections.actionGlobalFaqsFragment()

    fun actionGlobalCartFragment(): NavDirections = HomeNavGraphDirections.actionGlobalCartFragment()

    fun actionGlobalRatesFragment(): NavDirections = HomeNavGraphDirections.actionGlobalRatesFragment()

    /**
     * The default for imagesSliderd is the four-character text "null", not a Kotlin null; passing
     * null explicitly sends a real null instead.
     */
    fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? = "null"): NavDirections =
        HomeNavGraphDirections.actionGlobalImageDetailsFragment(image, imagesSliderd)

    fun actionGlobalWalletFragment(): NavDirections = HomeNavGraphDirections.actionGlobalWalletFragment()

    fun actionGlobalNotificationsFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalNotificationsFragment()

    fun actionGlobalPurchaseFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalPurchaseFragment()

    fun actionGlobalInvoiceFragment(): NavDirections = HomeNavGraphDirections.actionGlobalInvoiceFragment()

    /**
     * type has no default, so every caller must pass a value, which may be null.
     */
    fun actionGlobalOrdersFragment2(type: String?): NavDirections =
        HomeNavGraphDirections.actionGlobalOrdersFragment2(type)

    fun actionGlobalPdfViewFragment(): NavDirections = HomeNavGraphDirections.actionGlobalPdfViewFragment()
  }
}
