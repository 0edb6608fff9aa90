/*
 * Wraps the item_img_chat_other layout: inflate turns the layout into a view tree, and bind looks
 * up six required child views by ID and stores them in public final fields next to the root
 * ConstraintLayout. Callers reach the views through these fields and the whole tree through
 * getRoot. Instances come only from the static methods, so each one holds all six views, and a
 * missing view makes bind throw instead.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImgChatOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardIvImg;

  @NonNull
  public final LinearLayoutCompat groupDateLayout;

  @NonNull
  public final CircleImageView ivAdmin;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvDateImg;

  @NonNull
  public final TextView tvGroupDate;

  private ItemImgChatOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardIvImg, @NonNull LinearLayoutCompat groupDateLayout,
      @NonNull CircleImageView ivAdmin, @NonNull RecyclerView rvImgs, @NonNull TextView tvDateImg,
      @NonNull TextView tvGroupDate) {
    this.rootView = rootView;
    this.cardIvImg = cardIvImg;
    this.groupDateLayout = groupDateLayout;
    this.ivAdmin = ivAdmin;
    this.rvImgs = rvImgs;
    this.tvDateImg = tvDateImg;
    this.tvGroupDate = tvGroupDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, but attach stays false so the returned View
    // is the inflated root rather than parent, which is what bind needs. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_img_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgChatOtherBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the block it still holds the ID of the
    // first view not found, checked in the order below.
    int id;
    missingId: {
      id = R.id.card_iv_img;
      LinearLayout cardIvImg = ViewBindings.findChildViewById(rootView, id);
      if (cardIvImg == null) {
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

      id = R.id.rvImgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tvDateImg;
      TextView tvDateImg = ViewBindings.findChildViewById(rootView, id);
      if (tvDateImg == null) {
        break missingId;
      }

      id = R.id.tvGroupDate;
      TextView tvGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDate == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemImgChatOtherBinding((ConstraintLayout) rootView, cardIvImg, groupDateLayout,
          ivAdmin, rvImgs, tvDateImg, tvGroupDate);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view, for example one ending in id/rvImgs when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
