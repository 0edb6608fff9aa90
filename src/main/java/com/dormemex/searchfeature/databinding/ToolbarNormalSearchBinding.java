/*
 * Wraps toolbar_normal_search, a back icon and a title on a LinearLayout root. inflate() creates
 * the tree and passes the root to bind(). bind() finds ivBack and then tvTitle, and returns a
 * binding only when both exist. A missing one is named in a NullPointerException.
 */
package com.dormemex.searchfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.searchfeature.R;

/**
 * Holds the views of toolbar_normal_search, rooted at a LinearLayout.
 */
public final class ToolbarNormalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its click behaviour is set by whoever holds the binding. Nothing here attaches a listener.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ToolbarNormalSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNormalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNormalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_normal_search, parent, false);
    if (attachToParent) {
      // Appends the root only when attachToParent is true. Layout params were already made from
      // parent by inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNormalSearchBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivBack;
      // Only descendants of rootView are searched. A non-ImageView under this id makes the
      // assignment throw ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ToolbarNormalSearchBinding((LinearLayout) rootView, ivBack, tvTitle);
    }
    // Example: with ivBack found and tvTitle absent, id holds R.id.tvTitle and the message ends in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
