/*
 * Binds the fragment_categories_products layout. The fields cover the product and sub-category
 * lists, two progress bars, a layout container and four included layouts: empty state, filter
 * buttons, sort buttons and toolbar. Each included layout gets its own nested binding. inflate
 * builds the tree and bind resolves every view in a fixed order. The result exists only when all
 * views are found, and getRoot returns the NestedScrollView root.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.dormemex.resources_utils.databinding.FunnelBtnsBinding;
import com.dormemex.resources_utils.databinding.SortBtnsBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentCategoriesProductsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * This field and the filtersLay, sortsLay and toolbar fields hold nested bindings, so their
   * inner views are reached through them rather than through fields of this class.
   */
  @NonNull
  public final BaseEmptyLayoutBinding emptyLay;

  @NonNull
  public final FunnelBtnsBinding filtersLay;

  @NonNull
  public final ProgressBar prgBottom;

  @NonNull
  public final ProgressBar prgNormal;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final SortBtnsBinding sortsLay;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  private FragmentCategoriesProductsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraint, @NonNull BaseEmptyLayoutBinding emptyLay,
      @NonNull FunnelBtnsBinding filtersLay, @NonNull ProgressBar prgBottom,
      @NonNull ProgressBar prgNormal, @NonNull RecyclerView rvProducts,
      @NonNull RecyclerView rvSubCategories, @NonNull SortBtnsBinding sortsLay,
      @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.emptyLay = emptyLay;
    this.filtersLay = filtersLay;
    this.prgBottom = prgBottom;
    this.prgNormal = prgNormal;
    this.rvProducts = rvProducts;
    this.rvSubCategories = rvSubCategories;
    this.sortsLay = sortsLay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_categories_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesProductsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks here with id left on the missing view, so later views are never
    // looked up. For example, if emptyLay is absent, the message names emptyLay even if prgBottom
    // is also missing.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.emptyLay;
      // Each included layout is found as a plain View, checked for null, and then wrapped by its
      // binding's bind method.
      View emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }
      BaseEmptyLayoutBinding binding_emptyLay = BaseEmptyLayoutBinding.bind(emptyLay);

      id = R.id.filtersLay;
      View filtersLay = ViewBindings.findChildViewById(rootView, id);
      if (filtersLay == null) {
        break missingId;
      }
      FunnelBtnsBinding binding_filtersLay = FunnelBtnsBinding.bind(filtersLay);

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

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvSubCategories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.sortsLay;
      View sortsLay = ViewBindings.findChildViewById(rootView, id);
      if (sortsLay == null) {
        break missingId;
      }
      SortBtnsBinding binding_sortsLay = SortBtnsBinding.bind(sortsLay);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // The cast requires the layout root to be a NestedScrollView, or a ClassCastException is
      // thrown.
      return new FragmentCategoriesProductsBinding((NestedScrollView) rootView, constraint,
          binding_emptyLay, binding_filtersLay, prgBottom, prgNormal, rvProducts, rvSubCategories,
          binding_sortsLay, binding_toolbar);
    }
    // Turns the failed id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
