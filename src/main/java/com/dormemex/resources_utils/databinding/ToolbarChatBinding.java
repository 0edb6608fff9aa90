/*
 * Binds the toolbar_chat layout, a LinearLayout root with a circular avatar image, a back image
 * and a name text, to non-null fields. inflate hands the new root to bind, which checks ivAdmin,
 * ivBack and tvOtherName in order and throws with the resource name of the first one absent. A
 * built binding therefore always holds all three views.
 */
package com.dormemex.resources_utils.databinding;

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

import com.dormemex.resources_utils.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAdmin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOtherName;

  private ToolbarChatBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAdmin,
      @NonNull ImageView ivBack, @NonNull TextView tvOtherName) {
    this.rootView = rootView;
    this.ivAdmin = ivAdmin;
    this.ivBack = ivBack;
    this.tvOtherName = tvOtherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout params, and attaching happens next. An
    // attachToParent of true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAdmin;
      // ivAdmin must be a CircleImageView; a view of another class under this id fails at this
      // assignment with ClassCastException.
      CircleImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvOtherName;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      return new ToolbarChatBinding((LinearLayout) rootView, ivAdmin, ivBack, tvOtherName);
    }
    // id is the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
