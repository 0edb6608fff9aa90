/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package com.dormemex.home.menu.profile

import androidx.fragment.app.Fragment

public class ParentFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
  public override operator fun invoke(): Fragment = fragment
}
