/*
 * Wraps toolbar_search, the search entry bar. It is bound on its own through inflate() or bind(),
 * and also by HistorySearchFragmentBinding.bind on the included toolbar view. bind() needs
 * searchLay and tvTitle below a LinearLayout root. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dormemex.searchfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.searchfeature.R;

/**
 * Holds the views of toolbar_search, the search entry bar above the history list.
 */
public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * searchLay must be a LinearLayout. Another view type under this id makes bind() throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final TextView tvTitle;

  private ToolbarSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchLay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.searchLay = searchLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      // Adds the root to parent only on request. The params already came from parent during
      // inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.searchLay;
      // When called from HistorySearchFragmentBinding, rootView is the included toolbar, so only
      // that subtree is searched.
      LinearLayout searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view handed in, including an include's root,
      // is a LinearLayout.
      return new ToolbarSearchBinding((LinearLayout) rootView, searchLay, tvTitle);
    }
    // Example: with searchLay absent, id still holds R.id.searchLay, tvTitle is never looked up,
    // and the message ends in id/searchLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
