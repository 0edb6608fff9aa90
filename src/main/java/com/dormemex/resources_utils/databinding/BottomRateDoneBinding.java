/*
 * Binds the bottom_rate_done resource, a LinearLayout root with one required close button. inflate
 * builds the layout and calls bind, which returns the binding or throws a NullPointerException
 * naming closeBtn's ID if that view is absent.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.resources_utils.R;

public final class BottomRateDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeBtn;

  private BottomRateDoneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRateDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRateDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_rate_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRateDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required child; its absence is the only way this bind fails, apart from a root
      // that is not a LinearLayout.
      id = R.id.closeBtn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the child check, so a wrong root type throws
      // ClassCastException here.
      return new BottomRateDoneBinding((LinearLayout) rootView, closeBtn);
    }
    // Only reachable when the closeBtn lookup failed, so id always equals R.id.closeBtn at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
