/*
 * Inflates the lessons layout and binds it to a typed holder. The inflate overloads build the view
 * tree, add it to a parent if asked, and pass the root to bind. bind looks up each required child
 * by id and wraps the two included layouts, emptyLay and toolbar, in their own bindings. An
 * instance exists only after every lookup has succeeded, so callers can read its public fields
 * without null checks. The first view that is missing stops the lookups and causes a
 * NullPointerException that names that view's id.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.coursesfeature.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentLessonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included empty layout, not the view itself;
   * BaseEmptyLayoutBinding.bind has already run on the view that was found.
   */
  @NonNull
  public final BaseEmptyLayoutBinding emptyLay;

  @NonNull
  public final ProgressBar prgBottom;

  @NonNull
  public final ProgressBar prgNormal;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  /**
   * Private, so bind is the only source of instances, and every argument has already passed its
   * null check there.
   */
  private FragmentLessonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseEmptyLayoutBinding emptyLay, @NonNull ProgressBar prgBottom,
      @NonNull ProgressBar prgNormal, @NonNull RecyclerView rvLessons,
      @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.prgBottom = prgBottom;
    this.prgNormal = prgNormal;
    this.rvLessons = rvLessons;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lessons, parent, false);
    // Requires a non-null parent when attachToParent is true. The one-argument overload passes
    // null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Each lookup either breaks out with id still set to the failing view or falls through to the
    // next one. For example, if prgNormal is absent, emptyLay and prgBottom pass, id equals
    // R.id.prgNormal at the break, and rvLessons and toolbar are never looked up.
    missingId: {
      View emptyLay;
      id = R.id.emptyLay;
      emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything BaseEmptyLayoutBinding.bind raises comes ahead
      // of the prgBottom check.
      BaseEmptyLayoutBinding binding_emptyLay = BaseEmptyLayoutBinding.bind(emptyLay);

      id = R.id.prgBottom;
      ProgressBar prgBottom = ViewBindings.findChildViewById(rootView, id);
      if (prgBottom == null) {
        break missingId;
      }

      id = R.id.prgNormal;
      ProgressBar prgNormal = ViewBindings.findChildViewById(rootView, id);
      if (prgNormal == null) {
        break missingId;
      }

      id = R.id.rvLessons;
      RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentLessonsBinding((ConstraintLayout) rootView, binding_emptyLay, prgBottom,
          prgNormal, rvLessons, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
