/*
 * Binds the item_img_chat_me layout to typed fields for its image card, date header, image list
 * and date texts. The inflate overloads inflate the layout and call bind. ItemChatMeBinding also
 * calls bind directly on its imgLay child, so that view must be a ConstraintLayout that contains
 * these ids. bind looks up all five children before building the object, and the first missing one
 * throws NullPointerException with its resource name.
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

public final class ItemImgChatMeBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts its argument to that class. This includes the imgLay
   * view handed over by ItemChatMeBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardIvImg;

  @NonNull
  public final LinearLayoutCompat groupDateLayout;

  /**
   * Only a reference to the list view. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvDateImg;

  @NonNull
  public final TextView tvGroupDate;

  private ItemImgChatMeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cardIvImg,
      @NonNull LinearLayoutCompat groupDateLayout, @NonNull RecyclerView rvImgs,
      @NonNull TextView tvDateImg, @NonNull TextView tvGroupDate) {
    this.rootView = rootView;
    this.cardIvImg = cardIvImg;
    this.groupDateLayout = groupDateLayout;
    this.rvImgs = rvImgs;
    this.tvDateImg = tvDateImg;
    this.tvGroupDate = tvGroupDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout parameters are not applied, and the view is returned
   * detached.
   */
  @NonNull
  public static ItemImgChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind gets the layout root. addView attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in declaration order, stopping at the first absent one. When called from
   * ItemChatMeBinding, that failure leaves the outer bind with this layout's id in the message.
   */
  @NonNull
  public static ItemImgChatMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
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

      return new ItemImgChatMeBinding((ConstraintLayout) rootView, cardIvImg, groupDateLayout,
          rvImgs, tvDateImg, tvGroupDate);
    }
    // id was set just before the failing lookup, so getResourceName reports exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
