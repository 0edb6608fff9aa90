/*
 * Binds the toolbar_normal_home layout to typed fields for ten child views on a ConstraintLayout
 * root. The ids match those bound by ToolbarHomeBinding, except that tvTitle takes the place of
 * tvHint. Both inflate methods hand the new root to bind, which resolves each id and constructs
 * the binding only if none is missing.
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

public final class ToolbarNormalHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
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
  public final TextView tvTitle;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private ToolbarNormalHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgHeart,
      @NonNull ImageView bgNotif, @NonNull LinearLayout branchLay, @NonNull ImageView ivHeart,
      @NonNull ImageView ivNotification, @NonNull ImageView logo, @NonNull TextView tvBranch,
      @NonNull TextView tvCounterFav, @NonNull TextView tvCounterNotif, @NonNull TextView tvTitle) {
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
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNormalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNormalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent supply layout params, yet
    // keeps the returned view as the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.toolbar_normal_home, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view; the search covers only its descendants, not rootView itself.
   */
  @NonNull
  public static ToolbarNormalHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // A labeled block lets any failed lookup jump past the constructor while id still holds the id
    // that was not found. Checks stop at the first miss, in field order.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarNormalHomeBinding((ConstraintLayout) rootView, bgHeart, bgNotif, branchLay,
          ivHeart, ivNotification, logo, tvBranch, tvCounterFav, tvCounterNotif, tvTitle);
    }
    // getResourceName converts the numeric id to package:type/entry form, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, which callers see as soon as a layout lacking any of the
    // ten ids is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
