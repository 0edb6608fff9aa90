/*
 * Wraps the fragment_login layout in an object whose public final fields point straight at eleven
 * of its views, found once by id. Callers get an instance from an inflate method, which inflates
 * the layout, optionally attaches it to a parent and hands the root to bind, or they call bind on
 * a tree they already inflated. bind checks the views in a fixed order and throws before building
 * anything if one is absent, so a finished binding has no null field. getRoot gives back the
 * NestedScrollView at the top of that tree.
 */
package com.dormemex.authfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormemex.authfeature.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reachable only through getRoot; bind casts the view it
   * is given to this type, so the layout's root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextInputEditText etPass;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputLayout passLay;

  @NonNull
  public final TextInputLayout phoneLay;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final TextView tvErrorMail;

  @NonNull
  public final TextView tvErrorPass;

  @NonNull
  public final TextView tvForget;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned a
   * view. Several parameters share a type (etPass and etPhone, passLay and phoneLay, loginBtn and
   * registerBtn, the three TextViews), so swapping two in the call at the end of bind would still
   * compile but wire the wrong views.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextInputEditText etPass,
      @NonNull TextInputEditText etPhone, @NonNull ImageView ivBack,
      @NonNull MaterialButton loginBtn, @NonNull TextInputLayout passLay,
      @NonNull TextInputLayout phoneLay, @NonNull MaterialButton registerBtn,
      @NonNull TextView tvErrorMail, @NonNull TextView tvErrorPass, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.loginBtn = loginBtn;
    this.passLay = passLay;
    this.phoneLay = phoneLay;
    this.registerBtn = registerBtn;
    this.tvErrorMail = tvErrorMail;
    this.tvErrorPass = tvErrorPass;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is given, so the root gets no layout
    // params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root's layout params are
    // built for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // view missing in this order. For example, if etPass and tvForget are both absent, the message
    // names etPass, because the search stops at the first failure.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById returns null when no view under rootView has this id. The result is cast
      // to the declared type on assignment, so a view of another class under this id fails with
      // ClassCastException, not with the missing-view error below.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.etPass;
      TextInputEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passLay;
      TextInputLayout passLay = ViewBindings.findChildViewById(rootView, id);
      if (passLay == null) {
        break missingId;
      }

      id = R.id.phoneLay;
      TextInputLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.tvErrorMail;
      TextView tvErrorMail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMail == null) {
        break missingId;
      }

      id = R.id.tvErrorPass;
      TextView tvErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPass == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentLoginBinding((NestedScrollView) rootView, appCompatImageView, etPass,
          etPhone, ivBack, loginBtn, passLay, phoneLay, registerBtn, tvErrorMail, tvErrorPass,
          tvForget);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Code that
    // wants to catch this failure has to catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
