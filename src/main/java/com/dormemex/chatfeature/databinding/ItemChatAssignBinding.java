/*
 * Gives typed access to an assignment chat item: a linear layout root that holds a title text and
 * four included message layouts, each wrapped in the binding class for that message kind. inflate
 * builds the tree and forwards it to bind. bind finds each included root by id and at once calls
 * that layout's bind on it, so a failure can come from this class's own check or from a nested
 * bind. The four includes are bound in field order before the title is looked up, so a missing
 * title is detected only after they all bind.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;

public final class ItemChatAssignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding; the included layout's child views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final ItemFileChatMeBinding chatFileMe;

  @NonNull
  public final ItemImgChatMeBinding chatImgMe;

  @NonNull
  public final ItemChatMeBinding chatMe;

  @NonNull
  public final ItemChatOtherBinding chatOther;

  @NonNull
  public final TextView tvTitleAssign;

  private ItemChatAssignBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFileChatMeBinding chatFileMe, @NonNull ItemImgChatMeBinding chatImgMe,
      @NonNull ItemChatMeBinding chatMe, @NonNull ItemChatOtherBinding chatOther,
      @NonNull TextView tvTitleAssign) {
    this.rootView = rootView;
    this.chatFileMe = chatFileMe;
    this.chatImgMe = chatImgMe;
    this.chatMe = chatMe;
    this.chatOther = chatOther;
    this.tvTitleAssign = tvTitleAssign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAssignBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.chatFileMe;
      View chatFileMe = ViewBindings.findChildViewById(rootView, id);
      if (chatFileMe == null) {
        break missingId;
      }
      // Runs the included layout's own bind right after the lookup and before the next id is
      // checked, so a problem inside this include surfaces before the later includes are searched.
      ItemFileChatMeBinding binding_chatFileMe = ItemFileChatMeBinding.bind(chatFileMe);

      id = R.id.chatImgMe;
      View chatImgMe = ViewBindings.findChildViewById(rootView, id);
      if (chatImgMe == null) {
        break missingId;
      }
      ItemImgChatMeBinding binding_chatImgMe = ItemImgChatMeBinding.bind(chatImgMe);

      id = R.id.chatMe;
      View chatMe = ViewBindings.findChildViewById(rootView, id);
      if (chatMe == null) {
        break missingId;
      }
      ItemChatMeBinding binding_chatMe = ItemChatMeBinding.bind(chatMe);

      id = R.id.chatOther;
      View chatOther = ViewBindings.findChildViewById(rootView, id);
      if (chatOther == null) {
        break missingId;
      }
      ItemChatOtherBinding binding_chatOther = ItemChatOtherBinding.bind(chatOther);

      id = R.id.tvTitleAssign;
      TextView tvTitleAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAssign == null) {
        break missingId;
      }

      // Reached only when all four includes and the title were found; the root cast requires a
      // LinearLayout.
      return new ItemChatAssignBinding((LinearLayout) rootView, binding_chatFileMe,
          binding_chatImgMe, binding_chatMe, binding_chatOther, tvTitleAssign);
    }
    // Only ids checked by this class end up here; anything thrown inside a nested bind propagates
    // directly without passing through this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
