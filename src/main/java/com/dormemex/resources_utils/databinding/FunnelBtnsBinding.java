/*
 * Binds the funnel_btns resource, a LinearLayout root with one required child LinearLayout,
 * actionsLay. inflate builds the layout and hands the root to bind, which returns the binding or
 * throws a NullPointerException naming the missing ID.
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

import com.dormemex.resources_utils.R;

public final class FunnelBtnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsLay;

  private FunnelBtnsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionsLay) {
    this.rootView = rootView;
    this.actionsLay = actionsLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunnelBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunnelBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own top view; attachment, if
    // requested, follows with addView.
    View root = inflater.inflate(R.layout.funnel_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunnelBtnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; findChildViewById returns null when no descendant carries this
      // ID.
      id = R.id.actionsLay;
      LinearLayout actionsLay = ViewBindings.findChildViewById(rootView, id);
      if (actionsLay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FunnelBtnsBinding((LinearLayout) rootView, actionsLay);
    }
    // Only the actionsLay lookup can break out, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
