/*
 * Gives typed access to a chat header item, a linear layout root holding a title text and a nested
 * recycler list. inflate builds the tree and calls bind, which checks the list first and the title
 * second and throws on the first missing id.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;

public final class ItemChatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvTitleAssign;

  private ItemChatHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvChat,
      @NonNull TextView tvTitleAssign) {
    this.rootView = rootView;
    this.rvChat = rvChat;
    this.tvTitleAssign = tvTitleAssign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the root and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tvTitleAssign;
      TextView tvTitleAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAssign == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new ItemChatHeaderBinding((LinearLayout) rootView, rvChat, tvTitleAssign);
    }
    // id is rvChat or tvTitleAssign, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
