/*
 * Binds the item_file_chat_other layout to typed fields for its card, admin avatar, file icon,
 * date header and text views. The inflate overloads produce the view tree and pass it to bind.
 * bind confirms all seven children exist under the root before it calls the private constructor.
 * It has the same members as ItemFileChatMeBinding plus ivAdmin, and it resolves each one by a
 * direct lookup. The first absent id throws NullPointerException with that resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFileChatOtherBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that class. Any other root class
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardIv;

  @NonNull
  public final LinearLayoutCompat groupDateLayout;

  /**
   * Declared as a CircleImageView. The view under ivAdmin must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAdmin;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final TextView tvDatePdf;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvGroupDate;

  private ItemFileChatOtherBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cardIv,
      @NonNull LinearLayoutCompat groupDateLayout, @NonNull CircleImageView ivAdmin,
      @NonNull ImageView ivHolder, @NonNull TextView tvDatePdf, @NonNull TextView tvFileName,
      @NonNull TextView tvGroupDate) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.groupDateLayout = groupDateLayout;
    this.ivAdmin = ivAdmin;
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
   * Leaves the root without a parent, so its XML layout parameters are not applied until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemFileChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the result is the layout root and not the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_file_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: card_iv, groupDateLayout, ivAdmin, ivHolder, tvDatePdf, tvFileName,
   * tvGroupDate. Only the first missing one is reported.
   */
  @NonNull
  public static ItemFileChatOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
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

      id = R.id.ivAdmin;
      CircleImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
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

      // Runs only after all seven lookups succeed, so every field of the result is non-null.
      return new ItemFileChatOtherBinding((ConstraintLayout) rootView, cardIv, groupDateLayout,
          ivAdmin, ivHolder, tvDatePdf, tvFileName, tvGroupDate);
    }
    // Because id is set just before each lookup, it names the failed view, and getResourceName
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
