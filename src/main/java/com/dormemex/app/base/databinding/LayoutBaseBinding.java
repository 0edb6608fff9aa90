/*
 * Binds the layout_base layout: a RelativeLayout root, exposed again as layoutBaseView, that
 * contains a nested progress view bound through ProgressDialogBinding. Both inflate overloads
 * delegate to bind, and bind builds the nested binding before this one, so a missing or wrongly
 * typed progress child fails the whole binding.
 */
package com.dormemex.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.app.base.R;

public final class LayoutBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included progress view, whose own root is the child found under
   * layout_base_progress.
   */
  @NonNull
  public final ProgressDialogBinding layoutBaseProgress;

  @NonNull
  public final RelativeLayout layoutBaseView;

  private LayoutBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressDialogBinding layoutBaseProgress,
      @NonNull RelativeLayout layoutBaseView) {
    this.rootView = rootView;
    this.layoutBaseProgress = layoutBaseProgress;
    this.layoutBaseView = layoutBaseView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps layout params from the parent while bind
    // still gets the layout root.
    View root = inflater.inflate(R.layout.layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBinding bind(@NonNull View rootView) {
    View layoutBaseProgress;
    int id = R.id.layout_base_progress;
    // The progress child is looked up as a plain View because ProgressDialogBinding.bind performs
    // the typed cast.
    layoutBaseProgress = ViewBindings.findChildViewById(rootView, id);
    if (layoutBaseProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ProgressDialogBinding binding_layoutBaseProgress = ProgressDialogBinding.bind(layoutBaseProgress);

    // The root element doubles as layoutBaseView
    return new LayoutBaseBinding((RelativeLayout) rootView, binding_layoutBaseProgress,
        (RelativeLayout) rootView);
  }
}
