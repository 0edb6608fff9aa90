/*
 * Binds the fragment_favourites layout to typed fields, two of which, emptyLay and toolbar, are
 * nested bindings for included layouts. inflate builds the tree and passes the root to bind. bind
 * looks up each id in turn, wraps the included views, and throws a NullPointerException naming the
 * first id it cannot find. constraint is the root view itself, so the field and getRoot return the
 * same ConstraintLayout.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.dormemex.searchfeature.databinding.ToolbarFavouriteBinding;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  /**
   * Same object as rootView: bind assigns it by casting the root, with no lookup, so it can never
   * cause a missing-id failure.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Nested binding from the resources_utils databinding package, built from the view that carries
   * the emptyLay id.
   */
  @NonNull
  public final BaseEmptyLayoutBinding emptyLay;

  @NonNull
  public final ProgressBar prgBottom;

  @NonNull
  public final ProgressBar prgNormal;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarFavouriteBinding toolbar;

  private FragmentFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull ConstraintLayout constraint,
      @NonNull BaseEmptyLayoutBinding emptyLay, @NonNull ProgressBar prgBottom,
      @NonNull ProgressBar prgNormal, @NonNull RecyclerView rvProducts,
      @NonNull TabLayout tabLayout, @NonNull ToolbarFavouriteBinding toolbar) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.constraint = constraint;
    this.emptyLay = emptyLay;
    this.prgBottom = prgBottom;
    this.prgNormal = prgNormal;
    this.rvProducts = rvProducts;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. When attachToParent is true, the root is added to parent
    // explicitly, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      // The root is reused as constraint rather than looked up among its children. This cast
      // throws ClassCastException if the root is not a ConstraintLayout, so that failure can come
      // after barrier3 is found but before emptyLay is searched.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.emptyLay;
      View emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }
      // Runs only once emptyLay is non-null; through the nested binding, callers reach the
      // included layout's own views.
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

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This toolbar binding comes from the searchfeature databinding package, unlike emptyLay,
      // whose binding comes from resources_utils.
      ToolbarFavouriteBinding binding_toolbar = ToolbarFavouriteBinding.bind(toolbar);

      return new FragmentFavouritesBinding((ConstraintLayout) rootView, barrier3, constraint,
          binding_emptyLay, prgBottom, prgNormal, rvProducts, tabLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
