/*
 * Binds the fragment_select_shiping layout, a NestedScrollView root with two MaterialButtons and
 * an ImageView, to final fields. inflate creates the view tree, and bind checks the three children
 * in the order branchReceive, homBtn, ivLogo. It returns a binding only if all three are present
 * and otherwise throws an exception with the first missing ID.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.cartfeature.R;

public final class FragmentSelectShipingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton branchReceive;

  @NonNull
  public final MaterialButton homBtn;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Private, so an instance exists only after all three lookups in bind have succeeded.
   */
  private FragmentSelectShipingBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton branchReceive, @NonNull MaterialButton homBtn,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.branchReceive = branchReceive;
    this.homBtn = homBtn;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectShipingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectShipingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, so the
    // returned binding's root is the inflated view.
    View root = inflater.inflate(R.layout.fragment_select_shiping, parent, false);
    // When this is true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectShipingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.branchReceive;
      // The generic lookup casts to MaterialButton; a view of another class under this ID throws
      // ClassCastException rather than breaking out.
      MaterialButton branchReceive = ViewBindings.findChildViewById(rootView, id);
      if (branchReceive == null) {
        break missingId;
      }

      id = R.id.homBtn;
      MaterialButton homBtn = ViewBindings.findChildViewById(rootView, id);
      if (homBtn == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast fails.
      return new FragmentSelectShipingBinding((NestedScrollView) rootView, branchReceive, homBtn,
          ivLogo);
    }
    // Example: if only ivLogo is missing, both button checks pass, id is R.id.ivLogo, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
