/*
 * Binds the fragment_file_viewer layout: a LinearLayout root holding a download
 * FloatingActionButton, a ProgressBar and a WebView. inflate expands the layout and passes its
 * root to bind, which fetches the three views in order and either returns a binding with all of
 * them set or throws naming the first one not found.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dormemex.coursesfeature.R;

public final class FragmentFileViewerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FloatingActionButton fabDownload;

  public final ProgressBar progressBar;

  public final WebView webView;

  private FragmentFileViewerBinding(LinearLayout rootView,
      FloatingActionButton fabDownload, ProgressBar progressBar,
      WebView webView) {
    this.rootView = rootView;
    this.fabDownload = fabDownload;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFileViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFileViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_file_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFileViewerBinding bind(View rootView) {
    int id;
    // Shared exit for all three lookups; the code after the block reports whichever id was
    // current.
    missingId: {
      id = R.id.fabDownload;
      FloatingActionButton fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up last, so a missing webView is reported only when the button and progress bar
      // exist.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Cast assumes the inflated root is a LinearLayout.
      return new FragmentFileViewerBinding((LinearLayout) rootView, fabDownload, progressBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
