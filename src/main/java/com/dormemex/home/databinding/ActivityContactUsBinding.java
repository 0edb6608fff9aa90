/*
 * Holds typed references to the views of the activity_contact_us layout, so callers avoid repeated
 * lookups. inflate() builds the layout, optionally adds it to a parent, and passes the root to
 * bind(). bind() looks up each required child by id in a fixed order and constructs the binding
 * only after all of them are found. A missing view stops the lookup and raises a
 * NullPointerException naming that view's resource id. The included toolbar is wrapped in its own
 * ToolbarNormalBinding, and the root NestedScrollView is exposed twice: through getRoot() and as
 * the public rootView field.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() passes the same root object here and to the public rootView
   * field.
   */
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final TextInputEditText etBody;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout fNameLay;

  @NonNull
  public final TextInputLayout lNameLay;

  @NonNull
  public final ImageView mapImageView;

  @NonNull
  public final AppCompatAutoCompleteTextView msgTypeEditText;

  @NonNull
  public final TextInputLayout nameLay;

  /**
   * Same object as rootView_, exposed publicly under the name rootView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final LinearLayout socialLay;

  @NonNull
  public final LinearLayout socialLayHoriz;

  /**
   * A binding for the included toolbar layout rather than a raw View, so callers reach the
   * toolbar's children through its fields.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvErrorBody;

  @NonNull
  public final TextView tvErrorFName;

  @NonNull
  public final TextView tvErrorLastName;

  @NonNull
  public final TextView tvErrorMail;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextInputLayout typeLay;

  /**
   * Private, so instances come only from bind(), which passes each view only after its lookup
   * returned non-null.
   */
  private ActivityContactUsBinding(@NonNull NestedScrollView rootView_,
      @NonNull TextInputEditText etBody, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFName, @NonNull TextInputEditText etLName,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etTitle,
      @NonNull TextInputLayout fNameLay, @NonNull TextInputLayout lNameLay,
      @NonNull ImageView mapImageView, @NonNull AppCompatAutoCompleteTextView msgTypeEditText,
      @NonNull TextInputLayout nameLay, @NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvSocial,
      @NonNull MaterialButton sendBtn, @NonNull LinearLayout socialLay,
      @NonNull LinearLayout socialLayHoriz, @NonNull ToolbarNormalBinding toolbar,
      @NonNull TextView tvErrorBody, @NonNull TextView tvErrorFName,
      @NonNull TextView tvErrorLastName, @NonNull TextView tvErrorMail,
      @NonNull TextView tvErrorName, @NonNull TextView tvErrorTitle,
      @NonNull TextInputLayout typeLay) {
    this.rootView_ = rootView_;
    this.etBody = etBody;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etName = etName;
    this.etTitle = etTitle;
    this.fNameLay = fNameLay;
    this.lNameLay = lNameLay;
    this.mapImageView = mapImageView;
    this.msgTypeEditText = msgTypeEditText;
    this.nameLay = nameLay;
    this.rootView = rootView;
    this.rvContacts = rvContacts;
    this.rvSocial = rvSocial;
    this.sendBtn = sendBtn;
    this.socialLay = socialLay;
    this.socialLayHoriz = socialLayHoriz;
    this.toolbar = toolbar;
    this.tvErrorBody = tvErrorBody;
    this.tvErrorFName = tvErrorFName;
    this.tvErrorLastName = tvErrorLastName;
    this.tvErrorMail = tvErrorMail;
    this.tvErrorName = tvErrorName;
    this.tvErrorTitle = tvErrorTitle;
    this.typeLay = typeLay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the private root, which is the same view as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() checks the inflated tree and throws if any required view id is absent.
    return bind(root);
  }

  /**
   * Requires a root that is a NestedScrollView containing every listed id, and fails on the first
   * id it cannot find.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup writes id before searching, so a break carries the id of the first missing view
    // out of the block. For example, if etEmail and sendBtn are both absent, id is R.id.etEmail
    // when the block exits and the message names only etEmail.
    missingId: {
      id = R.id.etBody;
      // findChildViewById searches within rootView and returns null when no view has this id. The
      // return type is inferred from the variable, so a view of another type fails with a
      // ClassCastException rather than reaching the null check.
      TextInputEditText etBody = ViewBindings.findChildViewById(rootView, id);
      if (etBody == null) {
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

      id = R.id.etTitle;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fNameLay;
      TextInputLayout fNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fNameLay == null) {
        break missingId;
      }

      id = R.id.lNameLay;
      TextInputLayout lNameLay = ViewBindings.findChildViewById(rootView, id);
      if (lNameLay == null) {
        break missingId;
      }

      id = R.id.mapImageView;
      ImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.msgTypeEditText;
      AppCompatAutoCompleteTextView msgTypeEditText = ViewBindings.findChildViewById(rootView, id);
      if (msgTypeEditText == null) {
        break missingId;
      }

      id = R.id.nameLay;
      TextInputLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so it is cast instead of looked up, and a root
      // of another type throws a ClassCastException here.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rvSocial;
      RecyclerView rvSocial = ViewBindings.findChildViewById(rootView, id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.socialLay;
      LinearLayout socialLay = ViewBindings.findChildViewById(rootView, id);
      if (socialLay == null) {
        break missingId;
      }

      id = R.id.socialLayHoriz;
      LinearLayout socialLayHoriz = ViewBindings.findChildViewById(rootView, id);
      if (socialLayHoriz == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar comes from an included layout, so it is found as a plain View and then passed
      // to ToolbarNormalBinding.bind for typed access to its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tvErrorBody;
      TextView tvErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBody == null) {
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

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.typeLay;
      TextInputLayout typeLay = ViewBindings.findChildViewById(rootView, id);
      if (typeLay == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is passed twice, once cast in
      // place and once as the local rootView_.
      return new ActivityContactUsBinding((NestedScrollView) rootView, etBody, etEmail, etFName,
          etLName, etName, etTitle, fNameLay, lNameLay, mapImageView, msgTypeEditText, nameLay,
          rootView_, rvContacts, rvSocial, sendBtn, socialLay, socialLayHoriz, binding_toolbar,
          tvErrorBody, tvErrorFName, tvErrorLastName, tvErrorMail, tvErrorName, tvErrorTitle,
          typeLay);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
