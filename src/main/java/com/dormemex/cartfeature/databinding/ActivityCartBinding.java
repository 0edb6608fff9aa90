/*
 * Wraps the cart activity layout, whose root is a NestedScrollView, along with the
 * FragmentContainerView found under it by the cart_nav_host id. Instances come from inflate, which
 * builds the layout and can attach it to a parent, or from bind on a root that is already
 * inflated. Both paths end in bind, which throws if that child is absent.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView cartNavHost;

  @NonNull
  public final NestedScrollView nestedView;

  private ActivityCartBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView cartNavHost, @NonNull NestedScrollView nestedView) {
    this.rootView = rootView;
    this.cartNavHost = cartNavHost;
    this.nestedView = nestedView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_nav_host;
      FragmentContainerView cartNavHost = ViewBindings.findChildViewById(rootView, id);
      if (cartNavHost == null) {
        break missingId;
      }

      // nestedView is the root itself cast again, not a child, so getRoot and nestedView return
      // the same object.
      NestedScrollView nestedView = (NestedScrollView) rootView;

      return new ActivityCartBinding((NestedScrollView) rootView, cartNavHost, nestedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
