/*
 * Wraps the fragment_regiter layout in an object whose public final fields point at twenty-seven
 * of its views: text fields and their layouts, TextViews, a checkbox, two buttons and two images.
 * The two inflate methods inflate the layout, attach the root to a parent only on request and pass
 * the root to bind, which can also be called on a tree that is already inflated. bind finds each
 * view by id in the order its fields are declared, stops at the first one that is absent and
 * throws. Otherwise it builds the binding, so every field holds a view. getRoot returns the
 * NestedScrollView holding them all.
 */
package com.dormemex.authfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormemex.authfeature.R;

public final class FragmentRegiterBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot. bind casts the given view to
   * NestedScrollView, so inflating a layout whose root is another type fails with
   * ClassCastException at construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Typed as AppCompatCheckBox, so the view carrying R.id.cbTerms in the layout has to be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final TextInputLayout confirmLay;

  @NonNull
  public final TextInputLayout emailLay;

  @NonNull
  public final TextInputEditText etConfirmPass;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPass;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout fNameLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout lNameLay;

  /**
   * R.id.loginBtn is the same resource id the login binding uses. The lookup is scoped to this
   * rootView, so it finds the button in this tree and not in another one.
   */
  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputLayout nameLay;

  @NonNull
  public final TextInputLayout passLay;

  @NonNull
  public final TextInputLayout phoneLay;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final TextView tvErrorConfirmPass;

  @NonNull
  public final TextView tvErrorFName;

  @NonNull
  public final TextView tvErrorLastName;

  @NonNull
  public final TextView tvErrorMail;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorPass;

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextView tvTerms;

  /**
   * Only bind calls this, after checking every view. The parameters include seven
   * TextInputEditText, seven TextInputLayout and eight TextView values, so the order at the call
   * in bind has to match this list exactly. A swap of two same-typed arguments compiles and
   * silently points a field at the wrong view.
   */
  private FragmentRegiterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatCheckBox cbTerms,
      @NonNull TextInputLayout confirmLay, @NonNull TextInputLayout emailLay,
      @NonNull TextInputEditText etConfirmPass, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFName, @NonNull TextInputEditText etLName,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPass,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout fNameLay,
      @NonNull ImageView ivBack, @NonNull TextInputLayout lNameLay,
      @NonNull MaterialButton loginBtn, @NonNull TextInputLayout nameLay,
      @NonNull TextInputLayout passLay, @NonNull TextInputLayout phoneLay,
      @NonNull MaterialButton registerBtn, @NonNull TextView tvErrorConfirmPass,
      @NonNull TextView tvErrorFName, @NonNull TextView tvErrorLastName,
      @NonNull TextView tvErrorMail, @NonNull TextView tvErrorName, @NonNull TextView tvErrorPass,
      @NonNull TextView tvErrorPhone, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cbTerms = cbTerms;
    this.confirmLay = confirmLay;
    this.emailLay = emailLay;
    this.etConfirmPass = etConfirmPass;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etName = etName;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.fNameLay = fNameLay;
    this.ivBack = ivBack;
    this.lNameLay = lNameLay;
    this.loginBtn = loginBtn;
    this.nameLay = nameLay;
    this.passLay = passLay;
    this.phoneLay = phoneLay;
    this.registerBtn = registerBtn;
    this.tvErrorConfirmPass = tvErrorConfirmPass;
    this.tvErrorFName = tvErrorFName;
    this.tvErrorLastName = tvErrorLastName;
    this.tvErrorMail = tvErrorMail;
    this.tvErrorName = tvErrorName;
    this.tvErrorPass = tvErrorPass;
    this.tvErrorPhone = tvErrorPhone;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegiterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The root is built without a parent, so it has
    // no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only supplies the layout params for
    // the root, and attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_regiter, parent, false);
    // parent is annotated Nullable, but with attachToParent true it must be non-null, because
    // addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach has already happened by this point, so a failed bind leaves the root added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegiterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exists so that any failed lookup can jump straight to the error path with
    // id still set. Each step assigns id before searching, so after a break it names the first
    // missing view in declaration order. If etName and tvTerms are both absent, the message names
    // etName and tvTerms is never looked up.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById returns null when no view under rootView has this id. The result is cast
      // to the declared type when assigned, so a matching id on a view of the wrong class throws
      // ClassCastException here.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      AppCompatCheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.confirmLay;
      TextInputLayout confirmLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmLay == null) {
        break missingId;
      }

      id = R.id.emailLay;
      TextInputLayout emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }

      id = R.id.etConfirmPass;
      TextInputEditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFName;
      TextInputEditText etFName = ViewBindings.findChildViewById(rootView, id);
      if (etFName == null) {
        break missingId;
      }

      id = R.id.etLName;
      TextInputEditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // R.id.etPass is also looked up by the login and reset bindings. Because the search starts
      // from rootView, each binding gets the field from its own tree.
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

      id = R.id.fNameLay;
      TextInputLayout fNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fNameLay == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lNameLay;
      TextInputLayout lNameLay = ViewBindings.findChildViewById(rootView, id);
      if (lNameLay == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.nameLay;
      TextInputLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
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

      id = R.id.tvErrorConfirmPass;
      TextView tvErrorConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorConfirmPass == null) {
        break missingId;
      }

      id = R.id.tvErrorFName;
      TextView tvErrorFName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFName == null) {
        break missingId;
      }

      id = R.id.tvErrorLastName;
      TextView tvErrorLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLastName == null) {
        break missingId;
      }

      id = R.id.tvErrorMail;
      TextView tvErrorMail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMail == null) {
        break missingId;
      }

      id = R.id.tvErrorName;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tvErrorPass;
      TextView tvErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPass == null) {
        break missingId;
      }

      id = R.id.tvErrorPhone;
      TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view.
      return new FragmentRegiterBinding((NestedScrollView) rootView, appCompatImageView, cbTerms,
          confirmLay, emailLay, etConfirmPass, etEmail, etFName, etLName, etName, etPass, etPhone,
          fNameLay, ivBack, lNameLay, loginBtn, nameLay, passLay, phoneLay, registerBtn,
          tvErrorConfirmPass, tvErrorFName, tvErrorLastName, tvErrorMail, tvErrorName, tvErrorPass,
          tvErrorPhone, tvTerms);
    }
    // getResourceName converts the numeric id into its full resource name so the message is
    // readable. The failure surfaces as a NullPointerException, which is the type a caller must
    // catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
