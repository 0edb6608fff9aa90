/*
 * Wraps the fragment_course_details layout, whose binding exposes only the ConstraintLayout root;
 * inflate expands it and bind just checks and casts that root.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormemex.coursesfeature.R;

public final class FragmentCourseDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentCourseDetailsBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCourseDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCourseDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCourseDetailsBinding bind(View rootView) {
    // Explicit check because no child lookup would touch rootView, and casting null succeeds, so
    // without it a binding with a null root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new FragmentCourseDetailsBinding((ConstraintLayout) rootView);
  }
}
