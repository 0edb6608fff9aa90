/*
 * Binds the item_chat_other layout to typed fields for its barriers, date header, admin avatar and
 * text views. Either inflate overload builds the tree from the layout and passes the root to bind.
 * bind checks all eight children by id before building the object. Every child is a direct lookup
 * with no nested bindings, so the only failure paths are a missing id, which throws
 * NullPointerException naming it, and a view of the wrong class.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatOtherBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the incoming root to that class. A root of any
   * other class makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final LinearLayoutCompat groupDateLayout;

  /**
   * Declared as a CircleImageView. The view under ivAdmin must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAdmin;

  @NonNull
  public final TextView tvDateOther;

  @NonNull
  public final TextView tvGroupDate;

  @NonNull
  public final TextView tvTitleOther;

  private ItemChatOtherBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier4,
      @NonNull Barrier barrier5, @NonNull Barrier barrier6,
      @NonNull LinearLayoutCompat groupDateLayout, @NonNull CircleImageView ivAdmin,
      @NonNull TextView tvDateOther, @NonNull TextView tvGroupDate,
      @NonNull TextView tvTitleOther) {
    this.rootView = rootView;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.barrier6 = barrier6;
    this.groupDateLayout = groupDateLayout;
    this.ivAdmin = ivAdmin;
    this.tvDateOther = tvDateOther;
    this.tvGroupDate = tvGroupDate;
    this.tvTitleOther = tvTitleOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the XML root's layout parameters are not resolved, and the caller must
   * add the view itself.
   */
  @NonNull
  public static ItemChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so only on request, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first absent view. For example, with barrier5
   * and tvTitleOther both missing, only barrier5 appears in the message.
   */
  @NonNull
  public static ItemChatOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.barrier6;
      Barrier barrier6 = ViewBindings.findChildViewById(rootView, id);
      if (barrier6 == null) {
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

      id = R.id.tvDateOther;
      TextView tvDateOther = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOther == null) {
        break missingId;
      }

      id = R.id.tvGroupDate;
      TextView tvGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDate == null) {
        break missingId;
      }

      id = R.id.tvTitleOther;
      TextView tvTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOther == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so no field of the new object is null.
      return new ItemChatOtherBinding((ConstraintLayout) rootView, barrier4, barrier5, barrier6,
          groupDateLayout, ivAdmin, tvDateOther, tvGroupDate, tvTitleOther);
    }
    // Each break follows the assignment of id, so id names the failed lookup. getResourceName
    // turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
