/*
 * Gives typed access to the fragment_splash layout: inflate builds the view tree and passes its
 * root to bind, which wraps that root without looking up any child. Both view fields end up
 * holding the same ConstraintLayout, so the root is the only view this binding reaches.
 */
package com.dormemex.authfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormemex.authfeature.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, exposed as a public field while rootView stays behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLay) {
    this.rootView = rootView;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs, while parent still supplies
    // layout params; with attachToParent true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout; there is no id
    // lookup, so no missing-view error can come from this method.
    ConstraintLayout rootLay = (ConstraintLayout) rootView;

    return new FragmentSplashBinding((ConstraintLayout) rootView, rootLay);
  }
}
