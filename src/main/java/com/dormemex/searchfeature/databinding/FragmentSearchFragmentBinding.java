/*
 * Binds the views of the fragment_search_fragment layout, whose root is a NestedScrollView, to
 * typed fields. bind() looks up ten children by id in a fixed order and wraps four of them
 * (emptyLay, filtersLay, sortsLay, toolbar) in bindings from the resources_utils package. It uses
 * the root itself as scroll. Any id that finds nothing ends the search with a NullPointerException
 * naming that id, so a returned binding has every field set.
 */
package com.dormemex.searchfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.dormemex.resources_utils.databinding.FunnelBtnsBinding;
import com.dormemex.resources_utils.databinding.SortBtnsBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;
import com.dormemex.searchfeature.R;

public final class FragmentSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Built by BaseEmptyLayoutBinding.bind on the view found under emptyLay, so that view's children
   * are reached through this nested binding.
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

  /**
   * Same object as rootView: bind() casts the root into this field instead of searching for it.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SortBtnsBinding sortsLay;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvTitleSearch;

  private FragmentSearchFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier3, @NonNull ConstraintLayout constraint,
      @NonNull BaseEmptyLayoutBinding emptyLay, @NonNull FunnelBtnsBinding filtersLay,
      @NonNull ProgressBar prgBottom, @NonNull ProgressBar prgNormal,
      @NonNull RecyclerView rvProducts, @NonNull NestedScrollView scroll,
      @NonNull SortBtnsBinding sortsLay, @NonNull ToolbarNormalBinding toolbar,
      @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.constraint = constraint;
    this.emptyLay = emptyLay;
    this.filtersLay = filtersLay;
    this.prgBottom = prgBottom;
    this.prgNormal = prgNormal;
    this.rvProducts = rvProducts;
    this.scroll = scroll;
    this.sortsLay = sortsLay;
    this.toolbar = toolbar;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is bound; a given parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field-name order; for a layout missing both prgBottom and sortsLay, only
      // prgBottom is reported, since the first null stops the search.
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.emptyLay;
      View emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives a missing view.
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

      // No lookup here, so scroll can never trigger the missing-view error. The cast runs before
      // sortsLay, toolbar and tvTitleSearch are checked, so a root of the wrong type throws
      // ClassCastException even if one of those is also missing.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.sortsLay;
      View sortsLay = ViewBindings.findChildViewById(rootView, id);
      if (sortsLay == null) {
        break missingId;
      }
      // Views found before a later failure, such as this one when toolbar is missing, are
      // discarded because the block exits by break.
      SortBtnsBinding binding_sortsLay = SortBtnsBinding.bind(sortsLay);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tvTitleSearch;
      TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scroll.
      return new FragmentSearchFragmentBinding((NestedScrollView) rootView, barrier3, constraint,
          binding_emptyLay, binding_filtersLay, prgBottom, prgNormal, rvProducts, scroll,
          binding_sortsLay, binding_toolbar, tvTitleSearch);
    }
    // The label and this local share the name missingId; Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
