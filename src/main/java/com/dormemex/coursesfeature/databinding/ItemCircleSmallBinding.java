/*
 * Wraps the item_circle_small layout: inflate builds the view tree and passes its root to bind,
 * which finds the one required image view under a FrameLayout root and stores both in final
 * fields. Callers then reach the image through ivCircle and the whole item through getRoot.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dormemex.coursesfeature.R;

public final class ItemCircleSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivCircle;

  private ItemCircleSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivCircle) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent's layout parameters,
    // and the call returns the root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_circle_small, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must not be null on that path or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCircle;
      ShapeableImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      return new ItemCircleSmallBinding((FrameLayout) rootView, ivCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
