/*
 * Binds the item_notifications layout to eight typed fields under a ConstraintLayout root, so
 * callers do not need repeated view lookups. The inflate overloads create the view tree and
 * forward its root to bind. bind searches for each required child in declaration order, stops at
 * the first one missing, and reports it by resource name through NullPointerException. The field
 * names follow the layout ids as written, so a field's name does not always match its view type.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field then
 * holds a view found under the root returned by getRoot.
 */
public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field named constraintLayout holds a CardView, found by R.id.constraintLayout; the
   * ConstraintLayout of this item is the root that getRoot returns.
   */
  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final ImageView filterBackground;

  /**
   * filterLayout is a FrameLayout and filterBackground an ImageView, each looked up separately, so
   * bind does not depend on which of them contains the other.
   */
  @NonNull
  public final FrameLayout filterLayout;

  @NonNull
  public final ImageView ivNotif;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvRequest;

  private ItemNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView constraintLayout, @NonNull ImageView filterBackground,
      @NonNull FrameLayout filterLayout, @NonNull ImageView ivNotif, @NonNull TextView tvBody,
      @NonNull TextView tvDate, @NonNull TextView tvOrderId, @NonNull TextView tvRequest) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.filterBackground = filterBackground;
    this.filterLayout = filterLayout;
    this.ivNotif = ivNotif;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's root instead of parent, which bind
    // needs; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so on a miss it names the missing view.
    int id;
    missingId: {
      // The first lookup is the CardView; if it is missing, bind stops here and none of the later
      // views are searched for.
      id = R.id.constraintLayout;
      CardView constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.filterBackground;
      ImageView filterBackground = ViewBindings.findChildViewById(rootView, id);
      if (filterBackground == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      FrameLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ivNotif;
      ImageView ivNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivNotif == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all eight lookups; a layout with a different
      // root type throws ClassCastException here.
      return new ItemNotificationsBinding((ConstraintLayout) rootView, constraintLayout,
          filterBackground, filterLayout, ivNotif, tvBody, tvDate, tvOrderId, tvRequest);
    }
    // Example: if tvDate is missing, the five lookups before it pass, id holds R.id.tvDate, and
    // the message ends with its full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
