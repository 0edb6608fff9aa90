/*
 * Binds fragment_my_purchases. inflate produces the root and hands it to bind, which finds each
 * required child by id, wraps the included layouts in their own bindings and builds an immutable
 * holder. A missing id makes bind throw with that resource's name, so the layout and this class
 * must keep the same ids.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

/**
 * Holds the views of fragment_my_purchases; emptyLay and toolbar are included layouts.
 */
public final class FragmentMyPurchasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseEmptyLayoutBinding emptyLay;

  @NonNull
  public final RecyclerView rvMyPurchases;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private FragmentMyPurchasesBinding(@NonNull LinearLayout rootView,
      @NonNull BaseEmptyLayoutBinding emptyLay, @NonNull RecyclerView rvMyPurchases,
      @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.rvMyPurchases = rvMyPurchases;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchasesBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.emptyLay;
      View emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }
      // The view found under emptyLay is the included layout's root, so its own binding looks up
      // children within it.
      BaseEmptyLayoutBinding binding_emptyLay = BaseEmptyLayoutBinding.bind(emptyLay);

      id = R.id.rvMyPurchases;
      RecyclerView rvMyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPurchases == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // The cast assumes the root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentMyPurchasesBinding((LinearLayout) rootView, binding_emptyLay,
          rvMyPurchases, binding_toolbar);
    }
    // The full name has the package:id/entry form, so a missing toolbar is reported ending in
    // :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException leaves bind, and inflate with it, before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
