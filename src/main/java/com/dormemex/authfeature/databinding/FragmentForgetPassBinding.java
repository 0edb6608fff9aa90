/*
 * Binds the four views of the forgotten-password request screen and checks that they all exist
 * before any field is read. It has no inflate, so the caller inflates fragment_forget_pass itself
 * and passes the root to bind, for example a fragment's view. The root must be a LinearLayout, and
 * the first missing view ends the lookup with an exception naming its id.
 */
package com.dormemex.authfeature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.authfeature.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the forgotten-password request layout (fragment_forget_pass), written in the form of
 * the committed bindings: the e-mail field, its error label, the send button and back.
 */
public final class FragmentForgetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextView tvErrorMail;

  @NonNull
  public final MaterialButton completeBtn;

  private FragmentForgetPassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextInputEditText etPhone, @NonNull TextView tvErrorMail,
      @NonNull MaterialButton completeBtn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etPhone = etPhone;
    this.tvErrorMail = tvErrorMail;
    this.completeBtn = completeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPassBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }
      id = R.id.tvErrorMail;
      TextView tvErrorMail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMail == null) {
        break missingId;
      }
      id = R.id.completeBtn;
      MaterialButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }
      // A root of some other view type fails here with ClassCastException, not with the
      // missing-view exception.
      return new FragmentForgetPassBinding((LinearLayout) rootView, ivBack, etPhone, tvErrorMail,
          completeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
