/*
 * Wraps the item_location_chat_other layout: a ConstraintLayout root with a card, a date-group
 * row, a circular avatar image, a map image and three text views. inflate creates the tree and
 * passes it to bind, which checks the seven child views in order and builds the binding only when
 * every one is found. It requires two views the item_location_chat_me binding does not, ivAdmin
 * and tvCustomerService, so a layout lacking either fails here.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dormemex.chatfeature.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLocationChatOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardIv;

  @NonNull
  public final LinearLayoutCompat groupDateLayout;

  @NonNull
  public final CircleImageView ivAdmin;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroupDate;

  private ItemLocationChatOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardIv, @NonNull LinearLayoutCompat groupDateLayout,
      @NonNull CircleImageView ivAdmin, @NonNull ImageView ivMap,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDate, @NonNull TextView tvGroupDate) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.groupDateLayout = groupDateLayout;
    this.ivAdmin = ivAdmin;
    this.ivMap = ivMap;
    this.tvCustomerService = tvCustomerService;
    this.tvDate = tvDate;
    this.tvGroupDate = tvGroupDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the new root instead of parent, and bind
    // must receive that root. addView then attaches it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_location_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationChatOtherBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break it is the first of the seven, in the order below,
    // that was not found.
    int id;
    missingId: {
      id = R.id.card_iv;
      MaterialCardView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.groupDateLayout;
      LinearLayoutCompat groupDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDateLayout == null) {
        break missingId;
      }

      id = R.id.ivAdmin;
      CircleImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // tvCustomerService is checked between ivMap and tvDate, so if it is missing it is the one
      // reported, even when tvDate and tvGroupDate are also missing, because the break skips the
      // later lookups.
      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGroupDate;
      TextView tvGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDate == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; the seven views are
      // passed in the constructor's parameter order.
      return new ItemLocationChatOtherBinding((ConstraintLayout) rootView, cardIv, groupDateLayout,
          ivAdmin, ivMap, tvCustomerService, tvDate, tvGroupDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
