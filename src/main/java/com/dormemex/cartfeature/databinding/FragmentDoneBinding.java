/*
 * Binds the fragment_done layout, a ConstraintLayout root holding a LinearLayout, two
 * MaterialButtons and a TextView, to final fields. inflate builds the tree and passes it to bind,
 * which finds the four children in order and throws an exception naming the first one that is
 * absent. No included layouts are involved, so every field is a plain view.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.cartfeature.R;

public final class FragmentDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLay;

  @NonNull
  public final MaterialButton homeBtn;

  @NonNull
  public final MaterialButton orderBtn;

  @NonNull
  public final TextView tvId;

  /**
   * Private, so only bind builds instances, and each instance has all four views.
   */
  private FragmentDoneBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonsLay,
      @NonNull MaterialButton homeBtn, @NonNull MaterialButton orderBtn, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.buttonsLay = buttonsLay;
    this.homeBtn = homeBtn;
    this.orderBtn = orderBtn;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below through addView, so the
    // binding's root is the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_done, parent, false);
    // When this flag is true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoneBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so reaching the throw means one lookup came back null, and id
    // still holds that lookup's ID.
    missingId: {
      id = R.id.buttonsLay;
      LinearLayout buttonsLay = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLay == null) {
        break missingId;
      }

      id = R.id.homeBtn;
      // The generic lookup casts to MaterialButton; a different view type under homeBtn throws
      // ClassCastException rather than being reported as missing.
      MaterialButton homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      MaterialButton orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new FragmentDoneBinding((ConstraintLayout) rootView, buttonsLay, homeBtn, orderBtn,
          tvId);
    }
    // Example: if buttonsLay is found but homeBtn is not, id is R.id.homeBtn, the message names
    // that resource, and orderBtn and tvId are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
