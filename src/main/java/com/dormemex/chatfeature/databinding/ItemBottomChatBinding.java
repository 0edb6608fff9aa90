/*
 * Gives typed access to the chat's bottom input bar, with a relative layout root. Its children are
 * a text input field, three images, a linear row, a send text view, and a record button paired
 * with a record view from the record_view library. inflate builds the tree and calls bind, which
 * finds the eight children in field order, throws naming the first absent id, and otherwise
 * constructs the binding. Every field is final and non-null, so holders of an instance can use any
 * child without null checks.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.textfield.TextInputEditText;
import com.dormemex.chatfeature.R;

public final class ItemBottomChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etMsg;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivImgAttach;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * Both this button and recordView are required by bind, so the layout has to keep both ids
   * present.
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final TextView tvSend;

  private ItemBottomChatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etMsg, @NonNull ImageView ivAttach,
      @NonNull ImageView ivImgAttach, @NonNull ImageView ivLoc, @NonNull LinearLayout linBottom,
      @NonNull RecordButton recordButton, @NonNull RecordView recordView, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.ivAttach = ivAttach;
    this.ivImgAttach = ivImgAttach;
    this.ivLoc = ivLoc;
    this.linBottom = linBottom;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.etMsg;
      // The typed assignment makes a plain EditText under this id fail with ClassCastException,
      // since the layout must supply a TextInputEditText.
      TextInputEditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.ivAttach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.ivImgAttach;
      ImageView ivImgAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAttach == null) {
        break missingId;
      }

      id = R.id.ivLoc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recordView;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws here after all eight
      // lookups have passed.
      return new ItemBottomChatBinding((RelativeLayout) rootView, etMsg, ivAttach, ivImgAttach,
          ivLoc, linBottom, recordButton, recordView, tvSend);
    }
    // The message names the id that was being searched when the block was left, which is always
    // the first one missing in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
