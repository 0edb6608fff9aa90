/*
 * Builds NavDirections objects for global navigation actions, each pairing an R.id action id with
 * the argument Bundle its destination reads. Callers can only use the companion factory functions,
 * because the class constructor and the argument-carrying direction types are private. Actions
 * without arguments return ActionOnlyNavDirections. The product, image and orders actions return
 * private data classes that build their Bundle from their fields. Being data classes, two
 * directions with equal fields compare equal.
 */
package com.dormemex.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeNavGraphDirections private constructor() {
  /**
   * Carries a product id, stored under the Bundle key "product", with 0 used when the caller gives
   * none.
   */
  private data class ActionGlobalProductDetailsFragment(
    public val product: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_productDetailsFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not alter later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("product", this.product)
        return result
      }
  }

  private data class ActionGlobalImageDetailsFragment(
    public val image: String,
    public val imagesSliderd: String? = "null"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_imageDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("image", this.image)
        // Bundle.putString accepts null, so an explicit null from the caller is stored under the
        // key as null.
        result.putString("imagesSliderd", this.imagesSliderd)
        return result
      }
  }

  /**
   * Carries a nullable type string that is stored unchanged under the Bundle key "type".
   */
  private data class ActionGlobalOrdersFragment2(
    public val type: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_ordersFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  public companion object {
    public fun actionGlobalHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeFragment)

    public fun actionGlobalMenuFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_menuFragment)

    public fun actionGlobalCategoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_categoriesFragment)

    public fun actionGlobalPagesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_pagesFragment)

    public fun actionGlobalProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_profileFragment)

    public fun actionGlobalChangePassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_changePassFragment)

    public fun actionGlobalHistoryFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_historyFragment2)

    public fun actionGlobalBrandsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_brandsFragment)

    public fun actionGlobalProductsBrandFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_products_brand_Fragment)

    /**
     * Example: actionGlobalProductDetailsFragment(42) yields arguments holding product = 42, while
     * calling it with no argument stores product = 0.
     */
    public fun actionGlobalProductDetailsFragment(product: Int = 0): NavDirections =
        ActionGlobalProductDetailsFragment(product)

    public fun actionGlobalFavouritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_favouritesFragment)

    public fun actionGlobalFaqsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_faqsFragment)

    public fun actionGlobalCartFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_cartFragment)

    public fun actionGlobalRatesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_ratesFragment)

    /**
     * The image path is required, and imagesSliderd falls back to the text "null" when omitted.
     */
    public fun actionGlobalImageDetailsFragment(image: String, imagesSliderd: String? = "null"):
        NavDirections = ActionGlobalImageDetailsFragment(image, imagesSliderd)

    public fun actionGlobalWalletFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_WalletFragment)

    public fun actionGlobalNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_notificationsFragment)

    public fun actionGlobalPurchaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_purchaseFragment)

    public fun actionGlobalInvoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_invoiceFragment)

    /**
     * The type has no default, so every caller must pass a value, though null is accepted.
     */
    public fun actionGlobalOrdersFragment2(type: String?): NavDirections = ActionGlobalOrdersFragment2(type)

    public fun actionGlobalPdfViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_pdfViewFragment)
  }
}
