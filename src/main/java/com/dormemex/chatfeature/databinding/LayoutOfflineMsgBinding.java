/*
 * Wraps the layout_offline_msg layout, a ConstraintLayout holding a header image, a MaterialButton
 * and a title text view. The inflate overloads build the tree and route it through bind, which
 * looks up the three views by ID and returns a binding exposing them, or throws naming the first
 * one missing.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.chatfeature.R;

public final class LayoutOfflineMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MaterialButton sendMsgBtn;

  @NonNull
  public final TextView tvTitle;

  private LayoutOfflineMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull MaterialButton sendMsgBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.sendMsgBtn = sendMsgBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned View is the layout root; the optional attachment
    // happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_offline_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineMsgBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ivHeader, sendMsgBtn, tvTitle; id tracks the current one, so the
    // message after the block names whichever failed first.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      MaterialButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOfflineMsgBinding((ConstraintLayout) rootView, ivHeader, sendMsgBtn,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field, which keeps the @NonNull
    // contract on all three views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
