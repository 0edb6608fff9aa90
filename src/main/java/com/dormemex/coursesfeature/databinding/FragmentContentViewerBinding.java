/*
 * Wraps the fragment_content_viewer layout: inflate builds the view tree under a FrameLayout root
 * and bind requires one WebView child, returning a binding that exposes it, or throwing
 * NullPointerException if it is absent.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.coursesfeature.R;

public final class FragmentContentViewerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final WebView webView;

  private FragmentContentViewerBinding(FrameLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentContentViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContentViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below does that only when asked.
    View root = inflater.inflate(R.layout.fragment_content_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContentViewerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root passed in is not a FrameLayout.
      return new FragmentContentViewerBinding((FrameLayout) rootView, webView);
    }
    // Error message uses the resource name of the webView id rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
