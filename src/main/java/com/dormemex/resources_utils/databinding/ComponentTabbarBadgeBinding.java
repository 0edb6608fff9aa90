/*
 * Binds the component_tabbar_badge resource, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. Because of that, the binding's
 * root is the parent itself, there is no parent-less inflate overload, and the badge text view is
 * searched for among the parent's descendants.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.resources_utils.R;

public final class ComponentTabbarBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationsBadgeTextView;

  private ComponentTabbarBadgeBinding(@NonNull View rootView,
      @NonNull TextView notificationsBadgeTextView) {
    this.rootView = rootView;
    this.notificationsBadgeTextView = notificationsBadgeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabbarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the @NonNull annotation, since callers can still pass null at run
    // time; without a parent there would be nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated views to parent
    // immediately.
    inflater.inflate(R.layout.component_tabbar_badge, parent);
    // Binds the parent, not the inflated result, because the layout's views now live directly
    // under parent.
    return bind(parent);
  }

  @NonNull
  public static ComponentTabbarBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationsBadgeTextView;
      TextView notificationsBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadgeTextView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type works as the root.
      return new ComponentTabbarBadgeBinding(rootView, notificationsBadgeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
