/*
 * Binds the fragment_image_viewer layout: a FrameLayout root with a TabLayout and a ViewPager2.
 * bind checks the tabs first and the pager second, returning a binding with both or throwing
 * NullPointerException that names the first missing id.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dormemex.coursesfeature.R;

public final class FragmentImageViewerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private FragmentImageViewerBinding(FrameLayout rootView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentImageViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImageViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentImageViewerBinding bind(View rootView) {
    int id;
    // Break from this block skips construction and falls through to the throw below.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views are non-null here; the root must be a FrameLayout or the cast throws.
      return new FragmentImageViewerBinding((FrameLayout) rootView, tabLayout, viewPager);
    }
    // If both views were absent, id is R.id.tabLayout, since that lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
