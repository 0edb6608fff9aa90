/*
 * Binds the item_chat_msg layout, whose root is a LinearLayout, to an object that exposes its
 * avatar, status icons, name row and text views as final fields. The inflate overloads build the
 * tree and delegate to bind. bind looks up all eight children by id and only then calls the
 * private constructor, so a returned object never has an empty field. The first absent child ends
 * binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatMsgBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root it is given to that class. getRoot returns this
   * same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatStatus;

  @NonNull
  public final ImageView ivActive;

  /**
   * Declared as CircleImageView from the circleimageview library. If the view under iv_avatar is
   * of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final TextView publishedTv;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemChatMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatStatus,
      @NonNull ImageView ivActive, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout linName, @NonNull TextView publishedTv, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chatStatus = chatStatus;
    this.ivActive = ivActive;
    this.ivAvatar = ivAvatar;
    this.linName = linName;
    this.publishedTv = publishedTv;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout parameters from the XML root are then not
   * applied until the caller adds the view to a container.
   */
  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call, so the returned view is the layout root
    // that bind expects. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Layout ids mix underscore names such as iv_active with camel names such as tvTime, while the
   * fields are camel case throughout. Lookups follow the field order, so if tv_msg and tvTime are
   * both missing, the message names tv_msg.
   */
  @NonNull
  public static ItemChatMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.chatStatus;
      ImageView chatStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatStatus == null) {
        break missingId;
      }

      id = R.id.iv_active;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.published_tv;
      TextView publishedTv = ViewBindings.findChildViewById(rootView, id);
      if (publishedTv == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tvTime is the only id in this layout without underscores. Renaming it in the XML to match
      // the others would change the R.id field this line reads.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemChatMsgBinding((LinearLayout) rootView, chatStatus, ivActive, ivAvatar,
          linName, publishedTv, tvMsg, tvName, tvTime);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName expands it
    // to package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
