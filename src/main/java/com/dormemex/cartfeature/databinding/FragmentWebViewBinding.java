/*
 * Binds the fragment_web_view layout: a NestedScrollView root containing a WebView, two
 * LinearLayouts, a title TextView and an included toolbar. bind looks up the five children in
 * order, wraps the toolbar include, and throws an exception naming the first missing ID.
 * webViewLay is not searched for: it is set to the root itself, so the same NestedScrollView is
 * exposed through both webViewLay and getRoot().
 */
package com.dormemex.cartfeature.databinding;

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

import com.dormemex.cartfeature.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up under the XML ID payment_lay; the R.id names used in bind, not these field names,
   * are what must match the layout.
   */
  @NonNull
  public final LinearLayout paymentLay;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found under wallet_ic and typed as a LinearLayout, so a view of another class under that ID
   * throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout walletIc;

  @NonNull
  public final WebView webView;

  /**
   * The same object as rootView, so changes made through this field also affect the view that
   * getRoot() returns.
   */
  @NonNull
  public final NestedScrollView webViewLay;

  /**
   * Private, so only bind creates instances, after every required child has been found.
   */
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
    // The parent only supplies layout params; attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    // If this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here use the XML's underscore spelling, so a missing-view message names, for example,
      // id/payment_lay.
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
      // Wrapping the toolbar can throw with an ID from the toolbar layout before tv_title is
      // checked.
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
      // The generic lookup casts to WebView; any other view class under this ID throws
      // ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // No lookup: the root view itself fills this field, so the cast below on the same object
      // gives both fields one instance.
      NestedScrollView webViewLay = (NestedScrollView) rootView;

      return new FragmentWebViewBinding((NestedScrollView) rootView, paymentLay, binding_toolbar,
          tvTitle, walletIc, webView, webViewLay);
    }
    // Reached only after a break, so id is the ID of the first lookup in order that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
