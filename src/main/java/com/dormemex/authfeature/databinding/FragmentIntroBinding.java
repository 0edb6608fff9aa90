/*
 * Ties the intro layout's root LinearLayout to its three buttons so callers reach them without
 * repeated lookups. bind is the only way to build one. It looks up each button by id under the
 * given root, in order, and either returns the finished binding or throws, naming the first id it
 * could not find. getRoot hands back the same root that was passed to bind.
 */
package com.dormemex.authfeature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.authfeature.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the intro layout (fragment_intro), written in the form of the committed bindings:
 * login, register and continue as guest.
 */
public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final MaterialButton guestBtn;

  private FragmentIntroBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton loginBtn,
      @NonNull MaterialButton registerBtn, @NonNull MaterialButton guestBtn) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.registerBtn = registerBtn;
    this.guestBtn = guestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }
      id = R.id.registerBtn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }
      id = R.id.guestBtn;
      MaterialButton guestBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestBtn == null) {
        break missingId;
      }
      // The cast requires the root passed in to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentIntroBinding((LinearLayout) rootView, loginBtn, registerBtn, guestBtn);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
