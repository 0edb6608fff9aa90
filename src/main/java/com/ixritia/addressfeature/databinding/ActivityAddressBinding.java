/*
 * Wraps the inflated activity_address tree so callers reach its views through typed fields instead
 * of repeated lookups. inflate builds the tree and hands it to bind, which checks the one required
 * child, addressNavHost, and throws with its resource name if it is absent. getRoot and nestedView
 * return the same NestedScrollView object, because the layout root is that view.
 */
package com.ixritia.addressfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixritia.addressfeature.R;

/**
 * Binding for activity_address, whose root is a NestedScrollView that also serves as nestedView.
 */
public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to NestedScrollView, so a root of any other
   * type throws ClassCastException there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView addressNavHost;

  @NonNull
  public final NestedScrollView nestedView;

  private ActivityAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView addressNavHost, @NonNull NestedScrollView nestedView) {
    this.rootView = rootView;
    this.addressNavHost = addressNavHost;
    this.nestedView = nestedView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no container layout params for the root, and the root
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.address_nav_host;
      FragmentContainerView addressNavHost = ViewBindings.findChildViewById(rootView, id);
      if (addressNavHost == null) {
        break missingId;
      }

      // nestedView is the root itself, so it needs no lookup.
      NestedScrollView nestedView = (NestedScrollView) rootView;

      return new ActivityAddressBinding((NestedScrollView) rootView, addressNavHost, nestedView);
    }
    // Reached only through a break, so id still holds the id whose lookup failed; its resource
    // name, in package:id/name form such as one ending in address_nav_host, makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
