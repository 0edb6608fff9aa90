/*
 * Binds the item_file_chat_me layout, a ConstraintLayout root with a card, an icon, a date header
 * and file-name and date texts, to typed final fields. The inflate overloads create the tree and
 * call bind. ItemChatMeBinding also calls bind directly on its fileLay child, so that view must
 * itself be a ConstraintLayout holding these ids. bind checks each child in order and throws
 * NullPointerException, naming the first id it cannot find.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;

public final class ItemFileChatMeBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts its argument to that class. This includes the
   * fileLay view passed in by ItemChatMeBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardIv;

  @NonNull
  public final LinearLayoutCompat groupDateLayout;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final TextView tvDatePdf;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvGroupDate;

  private ItemFileChatMeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cardIv,
      @NonNull LinearLayoutCompat groupDateLayout, @NonNull ImageView ivHolder,
      @NonNull TextView tvDatePdf, @NonNull TextView tvFileName, @NonNull TextView tvGroupDate) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.groupDateLayout = groupDateLayout;
    this.ivHolder = ivHolder;
    this.tvDatePdf = tvDatePdf;
    this.tvFileName = tvFileName;
    this.tvGroupDate = tvGroupDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout parameters are ignored until the caller places the
   * view in a container.
   */
  @NonNull
  public static ItemFileChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so root is the layout root. addView below performs the
    // attachment only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.item_file_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView in the order shown. When called from ItemChatMeBinding, a
   * failure here propagates out of that binding's bind and names the id inside this layout.
   */
  @NonNull
  public static ItemFileChatMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The XML uses card_iv while the field is cardIv, so renaming must change both the layout id
      // and this R.id reference.
      id = R.id.card_iv;
      LinearLayout cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.groupDateLayout;
      LinearLayoutCompat groupDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDateLayout == null) {
        break missingId;
      }

      id = R.id.ivHolder;
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.tvDatePdf;
      TextView tvDatePdf = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePdf == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvGroupDate;
      TextView tvGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDate == null) {
        break missingId;
      }

      return new ItemFileChatMeBinding((ConstraintLayout) rootView, cardIv, groupDateLayout,
          ivHolder, tvDatePdf, tvFileName, tvGroupDate);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
