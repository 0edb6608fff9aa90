/*
 * Binds the fragment_web_view resource: a NestedScrollView root containing a payment area, an
 * included toolbar, a title, a wallet area and a WebView. inflate builds the layout and calls
 * bind, which resolves each child in order, delegating the toolbar include to
 * ToolbarNormalBinding.bind. The root also serves as webViewLay, so that field and getRoot()
 * return the same object when built through bind.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.resources_utils.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout paymentLay;

  /**
   * A nested binding for the included toolbar; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout walletIc;

  @NonNull
  public final WebView webView;

  @NonNull
  public final NestedScrollView webViewLay;

  private FragmentWebViewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout paymentLay, @NonNull ToolbarNormalBinding toolbar,
      @NonNull TextView tvTitle, @NonNull LinearLayout walletIc, @NonNull WebView webView,
      @NonNull NestedScrollView webViewLay) {
    this.rootView = rootView;
    this.paymentLay = paymentLay;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.walletIc = walletIc;
    this.webView = webView;
    this.webViewLay = webViewLay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true; parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_lay;
      LinearLayout paymentLay = ViewBindings.findChildViewById(rootView, id);
      if (paymentLay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar include throws from ToolbarNormalBinding.bind with that
      // inner ID, not from this method's error path.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wallet_ic;
      LinearLayout walletIc = ViewBindings.findChildViewById(rootView, id);
      if (walletIc == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is the last child checked; if it is absent, id is R.id.webView when the error
      // path runs.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // No lookup needed because webViewLay is the root; a root that is not a NestedScrollView
      // throws ClassCastException here, after all children were found.
      NestedScrollView webViewLay = (NestedScrollView) rootView;

      return new FragmentWebViewBinding((NestedScrollView) rootView, paymentLay, binding_toolbar,
          tvTitle, walletIc, webView, webViewLay);
    }
    // Names the first missing view by resource name; lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
