/*
 * Holds typed references to the views of the activity_base layout, built either by inflating that
 * layout or by binding an already inflated root. Both inflate overloads end in bind, which looks
 * up the flContent child by id and reuses the root CoordinatorLayout as both getRoot() and
 * mainContent.
 */
package com.dormemex.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.app.base.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CoordinatorLayout mainContent;

  private ActivityBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flContent, @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id = R.id.flContent;
    FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
    // A missing flContent fails at once with the resource name of the id, so a layout edit that
    // drops it shows up at bind time rather than on first use.
    if (flContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root element doubles as mainContent
    return new ActivityBaseBinding((CoordinatorLayout) rootView, flContent,
        (CoordinatorLayout) rootView);
  }
}
