/*
 * Wraps the invoice layout, either freshly inflated or already present, and exposes each required
 * view as a final typed field on a LinearLayout root. The inflate overloads build the view tree
 * and hand it to bind. bind resolves the views one by one and throws as soon as one is missing, so
 * a returned instance always has every field set. Two included layouts, progress and toolbar, are
 * not views here but nested bindings created during the same pass.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.BaseProgressLayoutBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the supplied view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final LinearLayoutCompat designLay;

  @NonNull
  public final ShapeableImageView ivSiteLogo;

  /**
   * Binding for the included progress layout; its inner views are reached through this object,
   * which also holds that subtree's root.
   */
  @NonNull
  public final BaseProgressLayoutBinding progress;

  @NonNull
  public final RecyclerView recyclerViewTotals;

  @NonNull
  public final RecyclerView rvInvoiceCourses;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvInvoiceDateLabel;

  @NonNull
  public final TextView tvInvoiceDateValue;

  @NonNull
  public final TextView tvInvoiceNumberLabel;

  @NonNull
  public final TextView tvInvoiceNumberValue;

  @NonNull
  public final TextView tvSiteNameLabel;

  @NonNull
  public final TextView tvTaxLabel;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final TextView tvWebSiteNameValue;

  @NonNull
  public final TextView typeLabel;

  /**
   * Only bind calls this, after all seventeen references have been resolved, so no parameter can
   * be null here.
   */
  private FragmentInvoiceBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPrint,
      @NonNull LinearLayoutCompat designLay, @NonNull ShapeableImageView ivSiteLogo,
      @NonNull BaseProgressLayoutBinding progress, @NonNull RecyclerView recyclerViewTotals,
      @NonNull RecyclerView rvInvoiceCourses, @NonNull ToolbarNormalBinding toolbar,
      @NonNull TextView tvInvoiceDateLabel, @NonNull TextView tvInvoiceDateValue,
      @NonNull TextView tvInvoiceNumberLabel, @NonNull TextView tvInvoiceNumberValue,
      @NonNull TextView tvSiteNameLabel, @NonNull TextView tvTaxLabel, @NonNull TextView tvTaxValue,
      @NonNull TextView tvWebSiteNameValue, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.designLay = designLay;
    this.ivSiteLogo = ivSiteLogo;
    this.progress = progress;
    this.recyclerViewTotals = recyclerViewTotals;
    this.rvInvoiceCourses = rvInvoiceCourses;
    this.toolbar = toolbar;
    this.tvInvoiceDateLabel = tvInvoiceDateLabel;
    this.tvInvoiceDateValue = tvInvoiceDateValue;
    this.tvInvoiceNumberLabel = tvInvoiceNumberLabel;
    this.tvInvoiceNumberValue = tvInvoiceNumberValue;
    this.tvSiteNameLabel = tvSiteNameLabel;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxValue = tvTaxValue;
    this.tvWebSiteNameValue = tvWebSiteNameValue;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach; the root then gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, and added below only on
    // request, so bind is always applied to the layout's own root.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    // Calling this with attachToParent true and a null parent throws, since addView is called on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block to the exception code below, carrying
    // the id of the view that failed.
    missingId: {
      id = R.id.btnPrint;
      MaterialButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.designLay;
      LinearLayoutCompat designLay = ViewBindings.findChildViewById(rootView, id);
      if (designLay == null) {
        break missingId;
      }

      // The field name is camelCase but the lookup uses the layout's own id iv_site_logo, so
      // renaming that id in the layout changes this constant too.
      id = R.id.iv_site_logo;
      ShapeableImageView ivSiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteLogo == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Wrapped right after its lookup, before the remaining views are searched; the binding keeps
      // this wrapper and drops the raw view.
      BaseProgressLayoutBinding binding_progress = BaseProgressLayoutBinding.bind(progress);

      id = R.id.recycler_view_totals;
      RecyclerView recyclerViewTotals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTotals == null) {
        break missingId;
      }

      id = R.id.rv_invoice_courses;
      RecyclerView rvInvoiceCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceCourses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as progress: the toolbar is found as a plain View, then wrapped.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tv_invoice_date_label;
      TextView tvInvoiceDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date_value;
      TextView tvInvoiceDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDateValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number_label;
      TextView tvInvoiceNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number_value;
      TextView tvInvoiceNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_site_name_label;
      TextView tvSiteNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_tax_label;
      TextView tvTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_tax_value;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tv_webSite_name_value;
      TextView tvWebSiteNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSiteNameValue == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root; any other root type throws a
      // ClassCastException at this point.
      return new FragmentInvoiceBinding((LinearLayout) rootView, btnPrint, designLay, ivSiteLogo,
          binding_progress, recyclerViewTotals, rvInvoiceCourses, binding_toolbar,
          tvInvoiceDateLabel, tvInvoiceDateValue, tvInvoiceNumberLabel, tvInvoiceNumberValue,
          tvSiteNameLabel, tvTaxLabel, tvTaxValue, tvWebSiteNameValue, typeLabel);
    }
    // A missing tv_tax_value, for example, produces a message ending in a name of the form
    // package:id/tv_tax_value instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
