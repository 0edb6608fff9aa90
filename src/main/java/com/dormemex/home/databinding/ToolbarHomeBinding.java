/*
 * Binds the toolbar_home layout to typed references for ten child views under a ConstraintLayout
 * root. Both inflate methods end in bind, which also accepts a view inflated elsewhere. bind looks
 * up every child by id and creates the binding only when all are found, so the final fields are
 * set once and are never null.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

public final class ToolbarHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHeart;

  @NonNull
  public final ImageView bgNotif;

  @NonNull
  public final LinearLayout branchLay;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCounterFav;

  @NonNull
  public final TextView tvCounterNotif;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ToolbarHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgHeart,
      @NonNull ImageView bgNotif, @NonNull LinearLayout branchLay, @NonNull ImageView ivHeart,
      @NonNull ImageView ivNotification, @NonNull ImageView logo, @NonNull TextView tvBranch,
      @NonNull TextView tvCounterFav, @NonNull TextView tvCounterNotif, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bgHeart = bgHeart;
    this.bgNotif = bgNotif;
    this.branchLay = branchLay;
    this.ivHeart = ivHeart;
    this.ivNotification = ivNotification;
    this.logo = logo;
    this.tvBranch = tvBranch;
    this.tvCounterFav = tvCounterFav;
    this.tvCounterNotif = tvCounterNotif;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true, inflate would return the
    // parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the descendants of rootView, so each of the ten ids must sit
   * below it, not on the root itself.
   */
  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow field order from bgHeart to tvHint, so when several views are absent only the
    // earliest is reported.
    missingId: {
      id = R.id.bgHeart;
      ImageView bgHeart = ViewBindings.findChildViewById(rootView, id);
      if (bgHeart == null) {
        break missingId;
      }

      id = R.id.bgNotif;
      ImageView bgNotif = ViewBindings.findChildViewById(rootView, id);
      if (bgNotif == null) {
        break missingId;
      }

      id = R.id.branchLay;
      LinearLayout branchLay = ViewBindings.findChildViewById(rootView, id);
      if (branchLay == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvCounterFav;
      TextView tvCounterFav = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterFav == null) {
        break missingId;
      }

      id = R.id.tvCounterNotif;
      TextView tvCounterNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterNotif == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((ConstraintLayout) rootView, bgHeart, bgNotif, branchLay,
          ivHeart, ivNotification, logo, tvBranch, tvCounterFav, tvCounterNotif, tvHint);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.dormemex.home:id/tvHint".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, makes a layout that lacks any of these ids fail at
    // bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
