/*
 * Binds the filter_btns resource: a ConstraintLayout root holding three required LinearLayouts,
 * actionBtns, filterBtn and sortBtn. inflate builds the layout detached or attached and passes the
 * root to bind. bind checks the three IDs in that order and throws a NullPointerException naming
 * the first one missing, so a caller never gets a partly filled binding.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.resources_utils.R;

public final class FilterBtnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBtns;

  @NonNull
  public final LinearLayout filterBtn;

  @NonNull
  public final LinearLayout sortBtn;

  private FilterBtnsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionBtns,
      @NonNull LinearLayout filterBtn, @NonNull LinearLayout sortBtn) {
    this.rootView = rootView;
    this.actionBtns = actionBtns;
    this.filterBtn = filterBtn;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, because the
    // null check only guards the inflate call's use of parent.
    View root = inflater.inflate(R.layout.filter_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBtnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order: actionBtns, filterBtn, sortBtn. findChildViewById searches the root's
      // descendants, so each view may be nested at any depth.
      id = R.id.actionBtns;
      LinearLayout actionBtns = ViewBindings.findChildViewById(rootView, id);
      if (actionBtns == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      LinearLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      LinearLayout sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout happens last; a mismatched root type gives
      // ClassCastException instead of the missing-ID message.
      return new FilterBtnsBinding((ConstraintLayout) rootView, actionBtns, filterBtn, sortBtn);
    }
    // id holds the last attempted ID, e.g. R.id.filterBtn if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
