/*
 * Wraps history_search_fragment. inflate() builds the tree, and bind() fetches the history
 * RecyclerView and the included toolbar view. bind() then binds that toolbar's own views through
 * ToolbarSearchBinding.bind, so the whole screen is bound in one call. Any lookup that fails, at
 * either level, throws a NullPointerException naming the missing id.
 */
package com.dormemex.searchfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.searchfeature.R;

/**
 * Holds the views of history_search_fragment; toolbarSearch is the included toolbar_search.
 */
public final class HistorySearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * A nested binding rather than a raw view. Its children are reached as toolbarSearch.searchLay
   * and toolbarSearch.tvTitle.
   */
  @NonNull
  public final ToolbarSearchBinding toolbarSearch;

  private HistorySearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull ToolbarSearchBinding toolbarSearch) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.history_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySearchFragmentBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.rvHistory;
      // If the view under this id is not a RecyclerView, the assignment throws ClassCastException
      // before the null check.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      // Found as a plain View, since only its presence matters here. The include's root must carry
      // the id toolbarSearch.
      View toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }
      // ToolbarSearchBinding.bind casts this view to LinearLayout and looks up searchLay and
      // tvTitle inside it. A miss there throws from that method with the inner id's name, such as
      // one ending in id/searchLay, before this block finishes.
      ToolbarSearchBinding binding_toolbarSearch = ToolbarSearchBinding.bind(toolbarSearch);

      return new HistorySearchFragmentBinding((LinearLayout) rootView, rvHistory,
          binding_toolbarSearch);
    }
    // Only the two outer ids can be named here. Example: without rvHistory, the message ends in
    // id/rvHistory and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
