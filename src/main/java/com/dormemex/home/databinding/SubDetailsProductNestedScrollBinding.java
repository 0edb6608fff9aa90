/*
 * Holds typed references to thirty child views of the sub_details_product_nested_scroll layout:
 * text views, image views, inner layouts, three RecyclerViews and a MaterialButton, all under a
 * LinearLayout root. The inflate overloads create the tree from that layout and pass it to bind.
 * bind fetches each child by ID in alphabetical order of field name and stops at the first absent
 * one. Only when all thirty are found does it call the private constructor, so an instance never
 * carries a null field. The class only stores references and sets no text, listener or adapter on
 * any view.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.home.R;

public final class SubDetailsProductNestedScrollBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgRate;

  @NonNull
  public final ConstraintLayout brandLay;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final LinearLayout pdfLay;

  @NonNull
  public final LinearLayout rateLay;

  /**
   * The three RecyclerView fields are bare references; no adapter or layout manager is attached to
   * them in this class.
   */
  @NonNull
  public final RecyclerView rvAttributes;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvRelated;

  /**
   * Typed as MaterialButton, so the view bound under this ID must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAttrs;

  @NonNull
  public final TextView tvAvailableQuantity;

  @NonNull
  public final TextView tvBeforeSale;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final TextView tvIncludeTax;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreAttr;

  @NonNull
  public final TextView tvRelated;

  @NonNull
  public final TextView tvReviewers;

  @NonNull
  public final TextView tvSalePrcent;

  @NonNull
  public final TextView tvShowBrand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes the thirty views in
   * declaration order. Swapping two arguments of the same type, such as two TextViews, would still
   * compile but bind the wrong views.
   */
  private SubDetailsProductNestedScrollBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgRate, @NonNull ConstraintLayout brandLay,
      @NonNull ImageView ivBrandLogo, @NonNull ImageView ivDownload, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull ImageView ivShape, @NonNull LinearLayout pdfLay,
      @NonNull LinearLayout rateLay, @NonNull RecyclerView rvAttributes,
      @NonNull RecyclerView rvOptions, @NonNull RecyclerView rvRelated,
      @NonNull MaterialButton saveBtn, @NonNull TextView tvAfterSale, @NonNull TextView tvAttrs,
      @NonNull TextView tvAvailableQuantity, @NonNull TextView tvBeforeSale,
      @NonNull TextView tvBrand, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvDocumentTitle, @NonNull TextView tvIncludeTax,
      @NonNull TextView tvModel, @NonNull TextView tvMore, @NonNull TextView tvMoreAttr,
      @NonNull TextView tvRelated, @NonNull TextView tvReviewers,
      @NonNull TextView tvSalePrcent, @NonNull TextView tvShowBrand, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avgRate = avgRate;
    this.brandLay = brandLay;
    this.ivBrandLogo = ivBrandLogo;
    this.ivDownload = ivDownload;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivShape = ivShape;
    this.pdfLay = pdfLay;
    this.rateLay = rateLay;
    this.rvAttributes = rvAttributes;
    this.rvOptions = rvOptions;
    this.rvRelated = rvRelated;
    this.saveBtn = saveBtn;
    this.tvAfterSale = tvAfterSale;
    this.tvAttrs = tvAttrs;
    this.tvAvailableQuantity = tvAvailableQuantity;
    this.tvBeforeSale = tvBeforeSale;
    this.tvBrand = tvBrand;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDocumentTitle = tvDocumentTitle;
    this.tvIncludeTax = tvIncludeTax;
    this.tvModel = tvModel;
    this.tvMore = tvMore;
    this.tvMoreAttr = tvMoreAttr;
    this.tvRelated = tvRelated;
    this.tvReviewers = tvReviewers;
    this.tvSalePrcent = tvSalePrcent;
    this.tvShowBrand = tvShowBrand;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so adding it to a container brings
   * every bound child along with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static SubDetailsProductNestedScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDetailsProductNestedScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Inflating with false still uses parent to build the root's
    // layout parameters, and the addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_details_product_nested_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubDetailsProductNestedScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The lookups run in alphabetical order of field name, not layout order. id is reassigned
      // before each one so that on a break it holds the ID that failed.
      id = R.id.avgRate;
      // findChildViewById searches below the root, not the root itself, and its result is cast on
      // assignment. A view found with this ID but of another class throws ClassCastException
      // instead of reaching the null check.
      TextView avgRate = ViewBindings.findChildViewById(rootView, id);
      if (avgRate == null) {
        break missingId;
      }

      id = R.id.brandLay;
      ConstraintLayout brandLay = ViewBindings.findChildViewById(rootView, id);
      if (brandLay == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivShape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.pdfLay;
      LinearLayout pdfLay = ViewBindings.findChildViewById(rootView, id);
      if (pdfLay == null) {
        break missingId;
      }

      id = R.id.rateLay;
      LinearLayout rateLay = ViewBindings.findChildViewById(rootView, id);
      if (rateLay == null) {
        break missingId;
      }

      id = R.id.rvAttributes;
      RecyclerView rvAttributes = ViewBindings.findChildViewById(rootView, id);
      if (rvAttributes == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.rvRelated;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      // This is the only Material Components view in the binding; a view of a plain button class
      // under this ID would fail the cast at this assignment.
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tvAfterSale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tvAttrs;
      TextView tvAttrs = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrs == null) {
        break missingId;
      }

      id = R.id.tvAvailableQuantity;
      TextView tvAvailableQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableQuantity == null) {
        break missingId;
      }

      id = R.id.tvBeforeSale;
      TextView tvBeforeSale = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeSale == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDocumentTitle;
      TextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tvIncludeTax;
      TextView tvIncludeTax = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeTax == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreAttr;
      TextView tvMoreAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAttr == null) {
        break missingId;
      }

      id = R.id.tvRelated;
      TextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.tvReviewers;
      TextView tvReviewers = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewers == null) {
        break missingId;
      }

      id = R.id.tvSalePrcent;
      TextView tvSalePrcent = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrcent == null) {
        break missingId;
      }

      id = R.id.tvShowBrand;
      TextView tvShowBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBrand == null) {
        break missingId;
      }

      // tvTitle is the last of the thirty checks, so reaching the return means every required view
      // was found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root is cast to
      // LinearLayout, which throws ClassCastException for a root of another type.
      return new SubDetailsProductNestedScrollBinding((LinearLayout) rootView, avgRate, brandLay,
          ivBrandLogo, ivDownload, ivMinus, ivPlus, ivShape, pdfLay, rateLay, rvAttributes,
          rvOptions, rvRelated, saveBtn, tvAfterSale, tvAttrs, tvAvailableQuantity, tvBeforeSale,
          tvBrand, tvCount, tvDesc, tvDocumentTitle, tvIncludeTax, tvModel, tvMore, tvMoreAttr,
          tvRelated, tvReviewers, tvSalePrcent, tvShowBrand, tvTitle);
    }
    // Example: if tvDesc is absent, the nineteen checks before it pass, id still holds
    // R.id.tvDesc, and the message ends with its resource name in package:type/entry form; the
    // views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the name rather than as a null
    // return, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
