/*
 * Ties the activity_courses layout to typed fields: inflate expands the layout and passes its root
 * to bind, which looks up the nav host container and returns a binding, or throws naming the
 * missing id.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.coursesfeature.R;

public final class ActivityCoursesBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final FragmentContainerView addressNavHost;

  public final NestedScrollView nestedView;

  private ActivityCoursesBinding(NestedScrollView rootView,
      FragmentContainerView addressNavHost, NestedScrollView nestedView) {
    this.rootView = rootView;
    this.addressNavHost = addressNavHost;
    this.nestedView = nestedView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityCoursesBinding inflate(LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityCoursesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a non-null parent only supplies layout params, and attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCoursesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.address_nav_host;
      FragmentContainerView addressNavHost = ViewBindings.findChildViewById(rootView, id);
      if (addressNavHost == null) {
        break missingId;
      }

      // nestedView is the root itself, so it and getRoot refer to the same view.
      NestedScrollView nestedView = (NestedScrollView) rootView;

      return new ActivityCoursesBinding((NestedScrollView) rootView, addressNavHost, nestedView);
    }
    // id still holds the lookup that failed, here R.id.address_nav_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
