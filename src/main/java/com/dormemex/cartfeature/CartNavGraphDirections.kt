/*
 * Builds the NavDirections for the cart graph's global actions, which callers pass to a
 * NavController. The bill action carries an address argument; the done, web view and order details
 * actions carry only an action id. The private constructor leaves the companion factories as the
 * only entry point.
 */
package com.dormemex.cartfeature

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CartNavGraphDirections private constructor() {
  private data class ActionGlobalBillFragment(
    public val address: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_billFragment

    /**
     * A new Bundle is built on each read, and a null address is stored as null under the "address"
     * key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("address", this.address)
        return result
      }
  }

  public companion object {
    public fun actionGlobalBillFragment(address: String?): NavDirections =
        ActionGlobalBillFragment(address)

    public fun actionGlobalDoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_doneFragment)

    public fun actionGlobalWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_webViewFragment)

    public fun actionGlobalOrderDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_orderDetailsFragment)
  }
}
