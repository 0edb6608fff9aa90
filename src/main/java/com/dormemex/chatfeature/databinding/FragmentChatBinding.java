/*
 * Binds the fragment_chat layout: inflate builds the view tree and passes its root to bind, which
 * looks up seventeen children by id in a fixed order and stops at the first absent one. Two of
 * them, bottomLay and toolbar, are included layouts and are wrapped in their own binding classes,
 * so callers reach their inner views through those nested holders. The root is cast to
 * CoordinatorLayout, and all results go to the private constructor, so a returned instance holds a
 * found view for each id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;
import com.dormemex.resources_utils.databinding.ToolbarChatBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A holder for the included bottom layout, not a raw View; its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final ItemBottomChatBinding bottomLay;

  @NonNull
  public final RelativeLayout closeStatusLay;

  @NonNull
  public final CircleImageView ivAdmin;

  @NonNull
  public final ImageView ivStatus;

  /**
   * orderView and statusView are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View orderView;

  @NonNull
  public final RelativeLayout rootLay2;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RelativeLayout statusLay;

  @NonNull
  public final View statusView;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarChatBinding toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvCloseChat;

  @NonNull
  public final TextView tvCloseChatFull;

  @NonNull
  public final TextView tvIds;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  /**
   * Private so instances come only from bind, which has already checked each view; arguments
   * follow field declaration order.
   */
  private FragmentChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemBottomChatBinding bottomLay, @NonNull RelativeLayout closeStatusLay,
      @NonNull CircleImageView ivAdmin, @NonNull ImageView ivStatus, @NonNull View orderView,
      @NonNull RelativeLayout rootLay2, @NonNull RecyclerView rvMessages,
      @NonNull RelativeLayout statusLay, @NonNull View statusView, @NonNull ToolbarChatBinding toolbar,
      @NonNull LinearLayout topLay, @NonNull TextView tvAdTitle, @NonNull TextView tvCloseChat,
      @NonNull TextView tvCloseChatFull, @NonNull TextView tvIds, @NonNull TextView tvName,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.closeStatusLay = closeStatusLay;
    this.ivAdmin = ivAdmin;
    this.ivStatus = ivStatus;
    this.orderView = orderView;
    this.rootLay2 = rootLay2;
    this.rvMessages = rvMessages;
    this.statusLay = statusLay;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvAdTitle = tvAdTitle;
    this.tvCloseChat = tvCloseChat;
    this.tvCloseChatFull = tvCloseChatFull;
    this.tvIds = tvIds;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true; a non-null parent only
    // provides layout parameters, and the attach is done once by addView, which throws if parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break carries the id of the first missing view to
    // the throw at the end; if ivAdmin were absent, bottomLay and closeStatusLay would already
    // have passed and the message would name ivAdmin.
    missingId: {
      id = R.id.bottomLay;
      View bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }
      // The included layout is bound at once, before later ids are checked, so any exception from
      // ItemBottomChatBinding.bind surfaces ahead of a missing-view error for closeStatusLay
      // onward.
      ItemBottomChatBinding bindingBottomLay = ItemBottomChatBinding.bind(bottomLay);

      id = R.id.closeStatusLay;
      RelativeLayout closeStatusLay = ViewBindings.findChildViewById(rootView, id);
      if (closeStatusLay == null) {
        break missingId;
      }

      id = R.id.ivAdmin;
      CircleImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.orderView;
      View orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.root_lay2;
      RelativeLayout rootLay2 = ViewBindings.findChildViewById(rootView, id);
      if (rootLay2 == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.statusLay;
      RelativeLayout statusLay = ViewBindings.findChildViewById(rootView, id);
      if (statusLay == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as bottomLay: the found view is handed to ToolbarChatBinding.bind before
      // topLay and the remaining text views are searched.
      ToolbarChatBinding bindingToolbar = ToolbarChatBinding.bind(toolbar);

      id = R.id.topLay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvCloseChat;
      TextView tvCloseChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseChat == null) {
        break missingId;
      }

      id = R.id.tvCloseChatFull;
      TextView tvCloseChatFull = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseChatFull == null) {
        break missingId;
      }

      id = R.id.tvIds;
      TextView tvIds = ViewBindings.findChildViewById(rootView, id);
      if (tvIds == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root is not looked up but cast directly; a layout whose root is not a
      // CoordinatorLayout throws ClassCastException here, after all lookups succeed.
      return new FragmentChatBinding((CoordinatorLayout) rootView, bindingBottomLay,
          closeStatusLay, ivAdmin, ivStatus, orderView, rootLay2, rvMessages, statusLay, statusView,
          bindingToolbar, topLay, tvAdTitle, tvCloseChat, tvCloseChatFull, tvIds, tvName, tvRole);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
