/*
 * Wraps one inflated fragment_profile tree and exposes its required children as final fields, each
 * found once. Control runs inflate, then bind, then the private constructor: inflate builds the
 * tree from the layout, and bind looks up every required child below the root in field order. If
 * any child is absent, bind throws a NullPointerException naming the first missing id, so it never
 * returns a half-filled binding. The toolbar entry is a nested ToolbarNormalBinding built from the
 * toolbar view, not a plain view. An instance holds only these references, all set once in the
 * constructor.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

/**
 * Holds the views of fragment_profile, the personal data form.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which returns it as NestedScrollView so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton changePassBtn;

  @NonNull
  public final MaterialButton deleteAccountBtn;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextInputLayout nameLay;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * A binding, not a view: the toolbar's own widgets are reached through its fields, and its root
   * through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvErrorFName;

  @NonNull
  public final TextView tvErrorLastName;

  @NonNull
  public final TextView tvErrorMail;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorPhone;

  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton changePassBtn, @NonNull MaterialButton deleteAccountBtn,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFName,
      @NonNull TextInputEditText etLName, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull ImageView ivProfile,
      @NonNull TextInputLayout nameLay, @NonNull MaterialButton saveBtn,
      @NonNull ToolbarNormalBinding toolbar, @NonNull TextView tvErrorFName,
      @NonNull TextView tvErrorLastName, @NonNull TextView tvErrorMail,
      @NonNull TextView tvErrorName, @NonNull TextView tvErrorPhone) {
    this.rootView = rootView;
    this.changePassBtn = changePassBtn;
    this.deleteAccountBtn = deleteAccountBtn;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivProfile = ivProfile;
    this.nameLay = nameLay;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.tvErrorFName = tvErrorFName;
    this.tvErrorLastName = tvErrorLastName;
    this.tvErrorMail = tvErrorMail;
    this.tvErrorName = tvErrorName;
    this.tvErrorPhone = tvErrorPhone;
  }

  /**
   * Narrows the ViewBinding return type and returns the same object bind() received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's layout params from, so the
   * root's layout_ attributes are dropped; the three-argument form keeps them.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the root's layout params even when attachToParent is false, leaving
   * attachment to the caller.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the new root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one from inflate. findChildViewById searches only the
   * children of rootView, so rootView itself is never matched by id.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    // Lookups run in field order, so when several views are missing the message names the
    // earliest; with both saveBtn and tvErrorPhone absent it reports saveBtn.
    missingId: {
      id = R.id.changePassBtn;
      // The generic result takes the variable's type, so a view with this id but another class
      // throws ClassCastException here instead of producing the missing-id message.
      MaterialButton changePassBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePassBtn == null) {
        break missingId;
      }

      id = R.id.deleteAccountBtn;
      MaterialButton deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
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

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.nameLay;
      TextInputLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because ToolbarNormalBinding.bind, not this method, resolves the
      // toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the toolbar's bind surfaces before
      // tvErrorFName and later ids are checked.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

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

      id = R.id.tvErrorPhone;
      TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast comes last, so a root that is not a
      // NestedScrollView passes every lookup and then throws ClassCastException.
      return new FragmentProfileBinding((NestedScrollView) rootView, changePassBtn,
          deleteAccountBtn, etEmail, etFName, etLName, etName, etPhone, ivProfile, nameLay, saveBtn,
          binding_toolbar, tvErrorFName, tvErrorLastName, tvErrorMail, tvErrorName, tvErrorPhone);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. The local
    // can share the label's name because Java keeps label names apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout variant that lacks a view
    // fails on the first bind and not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
