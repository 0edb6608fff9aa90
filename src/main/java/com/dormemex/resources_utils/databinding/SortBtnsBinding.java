/*
 * Binds the sort_btns layout: a LinearLayout root containing another LinearLayout, a RecyclerView
 * and a sort-type TextView. Each inflate path passes the inflated root to bind, which requires
 * actionsLay, rvSort and tvSortType in that order. It builds the binding only when all three
 * exist, so callers can use the fields without null checks.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.resources_utils.R;

public final class SortBtnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsLay;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView tvSortType;

  private SortBtnsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionsLay,
      @NonNull RecyclerView rvSort, @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.actionsLay = actionsLay;
    this.rvSort = rvSort;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container,
    // while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.sort_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortBtnsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionsLay;
      LinearLayout actionsLay = ViewBindings.findChildViewById(rootView, id);
      if (actionsLay == null) {
        break missingId;
      }

      id = R.id.rvSort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.tvSortType;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and actionsLay is a separate child, not the root.
      return new SortBtnsBinding((LinearLayout) rootView, actionsLay, rvSort, tvSortType);
    }
    // The message names only the first missing id. For example, with actionsLay absent, rvSort and
    // tvSortType are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
