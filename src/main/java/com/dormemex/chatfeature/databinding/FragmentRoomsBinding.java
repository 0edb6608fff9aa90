/*
 * Wraps the rooms screen layout, whose root is a swipe-refresh container, so callers reach its
 * list, its included empty-message layout and its included toolbar through typed fields instead of
 * id lookups. Either inflate overload creates the view tree and hands it to bind. bind finds every
 * required child, wraps the two included layouts in their own binding classes, and builds the
 * instance. bind can also be called directly on a tree inflated elsewhere, and the fields are set
 * once in the private constructor.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentRoomsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final BaseEmptyLayoutBinding emptyMsgLayout;

  @NonNull
  public final RecyclerView rvMsgs;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  private FragmentRoomsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BaseEmptyLayoutBinding emptyMsgLayout, @NonNull RecyclerView rvMsgs,
      @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.emptyMsgLayout = emptyMsgLayout;
    this.rvMsgs = rvMsgs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching is left to the explicit addView below; that addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.emptyMsgLayout;
      View emptyMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgLayout == null) {
        break missingId;
      }
      BaseEmptyLayoutBinding binding_emptyMsgLayout = BaseEmptyLayoutBinding.bind(emptyMsgLayout);

      id = R.id.rvMsgs;
      RecyclerView rvMsgs = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // The cast assumes the root of the tree is a SwipeRefreshLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRoomsBinding((SwipeRefreshLayout) rootView, binding_emptyMsgLayout,
          rvMsgs, binding_toolbar);
    }
    // Each step assigns id before searching, so id still holds the id whose lookup failed, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
