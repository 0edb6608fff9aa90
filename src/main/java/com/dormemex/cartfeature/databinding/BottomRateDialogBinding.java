/*
 * Gives typed access to the rating dialog layout: a comment field, a rate button, an RTLRatingBar
 * and a skip label under a LinearLayout root. inflate builds the layout and hands it to bind. bind
 * looks up the four children by id in a fixed order and constructs the binding only when all four
 * are found.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dormemex.cartfeature.R;
import com.dormemex.cartfeature.rate.RTLRatingBar;

public final class BottomRateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final MaterialButton rateBtn;

  @NonNull
  public final RTLRatingBar ratingBar;

  @NonNull
  public final TextView tvSkip;

  private BottomRateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etComment, @NonNull MaterialButton rateBtn,
      @NonNull RTLRatingBar ratingBar, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.rateBtn = rateBtn;
    this.ratingBar = ratingBar;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only, and attaching happens in the next step,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id holding the first view not found, and the views after it are never looked up.
    missingId: {
      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      MaterialButton rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RTLRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomRateDialogBinding((LinearLayout) rootView, etComment, rateBtn, ratingBar,
          tvSkip);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // layout lacking only tvSkip reports that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
