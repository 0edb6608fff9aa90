/*
 * Builds the NavDirections for the address graph's global actions, which callers hand to a
 * NavController that reads actionId and arguments. Actions with no arguments use
 * ActionOnlyNavDirections. Actions with arguments use private data classes that copy their fields
 * into a Bundle.
 */
package com.ixritia.addressfeature

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
public class AddressNavGraphXmlDirections private constructor() {
  /**
   * phone and addressid default to the text "false", not null, so a caller that leaves them out
   * still passes that string.
   */
  private data class ActionGlobalVerifyFragment(
    public val phone: String = "false",
    public val addressid: String = "false",
    public val fromCart: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_verifyFragment

    /**
     * Each read builds a new Bundle whose keys are the argument names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("addressid", this.addressid)
        result.putBoolean("fromCart", this.fromCart)
        return result
      }
  }

  private data class ActionGlobalAddAddressFragment(
    public val fromCart: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_addAddressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromCart", this.fromCart)
        return result
      }
  }

  public companion object {
    public fun actionGlobalMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mapFragment)

    public fun actionGlobalVerifyFragment(
      phone: String = "false",
      addressid: String = "false",
      fromCart: Boolean = false
    ): NavDirections = ActionGlobalVerifyFragment(phone, addressid, fromCart)

    public fun actionGlobalAddAddressFragment(fromCart: Boolean = false): NavDirections =
        ActionGlobalAddAddressFragment(fromCart)

    public fun actionGlobalAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_addressFragment)
  }
}
