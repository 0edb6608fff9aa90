/*
 * Gives typed access to the fragment_orders layout: a NestedScrollView root containing a tab
 * layout, two RecyclerViews, two progress bars and two included layouts, an empty-state layout and
 * a toolbar, both from the shared resources module. Instances come only from bind, called directly
 * or through inflate. bind resolves the seven children in the order the fields are declared, wraps
 * each include in its own binding, and stops at the first missing ID with an exception that names
 * it. The class sets no adapters, listeners or visibility, so showing prgNormal, prgBottom or
 * emptyLay is left to the code that holds the binding.
 */
package com.dormemex.cartfeature.databinding;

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
import com.dormemex.cartfeature.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding of the included empty-state layout; that layout's root and children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final BaseEmptyLayoutBinding emptyLay;

  /**
   * Both progress bars are required by bind; a layout that drops either one, even one never shown,
   * makes bind throw.
   */
  @NonNull
  public final ProgressBar prgBottom;

  @NonNull
  public final ProgressBar prgNormal;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Found alongside rvOrders but set up independently; neither RecyclerView gets an adapter from
   * this class.
   */
  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  /**
   * Private, so every instance comes from a bind call in which all seven lookups succeeded.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyLay is checked first, so when it is missing along with others, the message names
      // emptyLay.
      id = R.id.emptyLay;
      View emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }
      // BaseEmptyLayoutBinding.bind checks the include's own children and may throw with an ID
      // from that layout before prgBottom is looked up.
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
      // The generic lookup casts to TabLayout, so a plain view with this ID throws
      // ClassCastException instead of reaching the missing-ID message.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping the toolbar last means a fault inside the toolbar layout is reported only after
      // every other child here has been found.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentOrdersBinding((NestedScrollView) rootView, binding_emptyLay, prgBottom,
          prgNormal, rvOrders, rvSubCategories, tabLayout, binding_toolbar);
    }
    // id holds the ID of the lookup that broke out; getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
