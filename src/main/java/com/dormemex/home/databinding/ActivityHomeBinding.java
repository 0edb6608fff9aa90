/*
 * Binds the activity_home layout: a CoordinatorLayout root holding the navigation host, the bottom
 * navigation, a barrier, a spacer view and two included toolbars. inflate() creates the layout,
 * optionally attaches it, and delegates to bind(). bind() checks each id in order and throws a
 * NullPointerException naming the first one it cannot find. The two toolbars are exposed as their
 * own binding objects rather than as views.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dormemex.home.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() stores the same root object in nestedView as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView homeNavHost;

  @NonNull
  public final BottomNavigationView mainBottomNavigation;

  /**
   * The root CoordinatorLayout itself, not a child, so it is always the same object as getRoot().
   */
  @NonNull
  public final CoordinatorLayout nestedView;

  /**
   * Binding of the include with id toolbar, which is separate from toolbarNormal below.
   */
  @NonNull
  public final ToolbarHomeBinding toolbar;

  @NonNull
  public final Barrier toolbarBarrier;

  @NonNull
  public final ToolbarNormalHomeBinding toolbarNormal;

  @NonNull
  public final View viewSpaceToolbar;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView homeNavHost,
      @NonNull BottomNavigationView mainBottomNavigation, @NonNull CoordinatorLayout nestedView,
      @NonNull ToolbarHomeBinding toolbar, @NonNull Barrier toolbarBarrier,
      @NonNull ToolbarNormalHomeBinding toolbarNormal, @NonNull View viewSpaceToolbar) {
    this.rootView = rootView;
    this.homeNavHost = homeNavHost;
    this.mainBottomNavigation = mainBottomNavigation;
    this.nestedView = nestedView;
    this.toolbar = toolbar;
    this.toolbarBarrier = toolbarBarrier;
    this.toolbarNormal = toolbarNormal;
    this.viewSpaceToolbar = viewSpaceToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Resource ids use the layout's underscore names, while the fields use camelCase, so
      // home_nav_host is stored in homeNavHost.
      id = R.id.home_nav_host;
      FragmentContainerView homeNavHost = ViewBindings.findChildViewById(rootView, id);
      if (homeNavHost == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation;
      BottomNavigationView mainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }

      // The root is cast instead of searched for, and a root that is not a CoordinatorLayout
      // throws a ClassCastException here.
      CoordinatorLayout nestedView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Each included toolbar is found as a plain View first and then wrapped by its own binding's
      // bind().
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      id = R.id.toolbarBarrier;
      Barrier toolbarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBarrier == null) {
        break missingId;
      }

      id = R.id.toolbar_normal;
      View toolbarNormal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNormal == null) {
        break missingId;
      }
      ToolbarNormalHomeBinding binding_toolbarNormal = ToolbarNormalHomeBinding.bind(toolbarNormal);

      id = R.id.viewSpaceToolbar;
      View viewSpaceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceToolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as nestedView.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, homeNavHost,
          mainBottomNavigation, nestedView, binding_toolbar, toolbarBarrier,
          binding_toolbarNormal, viewSpaceToolbar);
    }
    // Reports only the first missing id. For example, if the toolbar and the barrier are both
    // absent, the message names toolbar, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
