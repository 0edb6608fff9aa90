/*
 * Binds fragment_orders. inflate hands the detached root to bind, which checks the required
 * children one at a time, wraps each included layout in its own binding and only then builds the
 * holder. The first missing id ends the search, and bind throws naming it. The root must be a
 * NestedScrollView, and the fields are final, so a holder always refers to the views of one
 * inflation.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

/**
 * Holds the views of fragment_orders, the same layout that the cart module binds.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseEmptyLayoutBinding emptyLay;

  @NonNull
  public final ProgressBar prgBottom;

  @NonNull
  public final ProgressBar prgNormal;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  /**
   * Private and called only once every lookup in bind has succeeded, so no field is ever null.
   */
  private FragmentOrdersBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseEmptyLayoutBinding emptyLay, @NonNull ProgressBar prgBottom,
      @NonNull ProgressBar prgNormal, @NonNull RecyclerView rvOrders,
      @NonNull RecyclerView rvSubCategories, @NonNull TabLayout tabLayout,
      @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.prgBottom = prgBottom;
    this.prgNormal = prgNormal;
    this.rvOrders = rvOrders;
    this.rvSubCategories = rvSubCategories;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; addView places the root after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.emptyLay;
      View emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }
      // emptyLay is an include, so its root is handed to BaseEmptyLayoutBinding and the field
      // holds that binding, not the view.
      BaseEmptyLayoutBinding binding_emptyLay = BaseEmptyLayoutBinding.bind(emptyLay);

      id = R.id.prgBottom;
      ProgressBar prgBottom = ViewBindings.findChildViewById(rootView, id);
      if (prgBottom == null) {
        break missingId;
      }

      id = R.id.prgNormal;
      ProgressBar prgNormal = ViewBindings.findChildViewById(rootView, id);
      if (prgNormal == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.rvSubCategories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The generic lookup is cast on assignment, so a view of another class under this id throws
      // ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // This cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentOrdersBinding((NestedScrollView) rootView, binding_emptyLay, prgBottom,
          prgNormal, rvOrders, rvSubCategories, tabLayout, binding_toolbar);
    }
    // If prgNormal were missing, id would still hold R.id.prgNormal here, since each lookup sets
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
