/*
 * Gives typed access to the views of the item_chat_me layout, so callers can reach them without
 * doing their own lookups. Both inflate methods build the view tree from that layout and hand its
 * root to bind. bind finds each required child by id in a fixed order, wraps the fileLay and
 * imgLay subtrees in their own binding objects, and only then calls the private constructor. A
 * returned object therefore has every field set. The first absent id stops binding with a
 * NullPointerException that names that resource.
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

public final class ItemChatMeBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed ConstraintLayout because bind casts the view it receives
   * to that class, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  /**
   * Nested binding that ItemFileChatMeBinding.bind builds from the fileLay child, so its views are
   * reached through this object, for example fileLay.tvFileName.
   */
  @NonNull
  public final ItemFileChatMeBinding fileLay;

  @NonNull
  public final LinearLayoutCompat groupDateLayout;

  /**
   * Nested binding that ItemImgChatMeBinding.bind builds from the imgLay child, for example
   * imgLay.rvImgs.
   */
  @NonNull
  public final ItemImgChatMeBinding imgLay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroupDate;

  @NonNull
  public final TextView tvSeen;

  @NonNull
  public final TextView tvTitle;

  private ItemChatMeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull Barrier barrier3, @NonNull Barrier barrier4, @NonNull ItemFileChatMeBinding fileLay,
      @NonNull LinearLayoutCompat groupDateLayout, @NonNull ItemImgChatMeBinding imgLay,
      @NonNull TextView tvDate, @NonNull TextView tvGroupDate, @NonNull TextView tvSeen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.fileLay = fileLay;
    this.groupDateLayout = groupDateLayout;
    this.imgLay = imgLay;
    this.tvDate = tvDate;
    this.tvGroupDate = tvGroupDate;
    this.tvSeen = tvSeen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against any container,
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout parameters. Attachment is always
    // false here and is done by addView below when asked, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_chat_me, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException. A child
   * found under an id but of a different class fails at its assignment in the same way.
   */
  @NonNull
  public static ItemChatMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.fileLay;
      View fileLay = ViewBindings.findChildViewById(rootView, id);
      if (fileLay == null) {
        break missingId;
      }
      // The nested bind runs its own lookups at once. If a child inside fileLay is missing, it
      // throws there and names that inner id, before groupDateLayout and the later ids are
      // checked.
      ItemFileChatMeBinding binding_fileLay = ItemFileChatMeBinding.bind(fileLay);

      id = R.id.groupDateLayout;
      LinearLayoutCompat groupDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDateLayout == null) {
        break missingId;
      }

      id = R.id.imgLay;
      View imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }
      ItemImgChatMeBinding binding_imgLay = ItemImgChatMeBinding.bind(imgLay);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // findChildViewById returns the first match in child order. The nested file and image
      // layouts also hold a tvGroupDate, so the layout's order decides which view is bound here.
      // The same holds for groupDateLayout.
      id = R.id.tvGroupDate;
      TextView tvGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDate == null) {
        break missingId;
      }

      id = R.id.tvSeen;
      TextView tvSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvSeen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChatMeBinding((ConstraintLayout) rootView, barrier2, barrier3, barrier4,
          binding_fileLay, groupDateLayout, binding_imgLay, tvDate, tvGroupDate, tvSeen, tvTitle);
    }
    // Each break comes right after id is set, so id holds the lookup that failed. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
