/*
 * Binds the product details screen, whose root is a NestedScrollView, to 36 typed children. These
 * include price and sale texts, rating, brand, attribute, option and related lists, quantity
 * controls, tabs, a banner pager and a nested toolbar binding. inflate creates the tree from
 * details_product_layout and hands the root to bind. bind resolves each id in alphabetical field
 * order and throws a NullPointerException naming the first one not found. Because bind either
 * returns a fully populated instance or throws, no field needs a null check. The toolbar is the
 * one child stored as a binding rather than as a view.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dormemex.home.R;
import com.dormemex.home.main.CustomViewPager;

public final class DetailsProductLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to NestedScrollView so callers
   * get the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView avgRate;

  @NonNull
  public final ConstraintLayout brandLay;

  @NonNull
  public final FrameLayout frame;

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
  public final LinearLayout mainFrame;

  @NonNull
  public final LinearLayout pdfLay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rateLay;

  @NonNull
  public final RecyclerView rvAttributes;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a ToolbarDetailsBinding, so the toolbar's inner views are reached through that object
   * rather than by new lookups on this root.
   */
  @NonNull
  public final ToolbarDetailsBinding toolbar;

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
   * Typed as the app's own CustomViewPager, so the layout element with the vpBanner id has to be
   * that class for this field to be filled.
   */
  @NonNull
  public final CustomViewPager vpBanner;

  /**
   * Parameters are positional and follow alphabetical field order. Adding a view means a parameter
   * here and an argument at the same position in bind's return statement.
   */
  private DetailsProductLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView avgRate, @NonNull ConstraintLayout brandLay, @NonNull FrameLayout frame,
      @NonNull ImageView ivBrandLogo, @NonNull ImageView ivDownload, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull ImageView ivShape, @NonNull LinearLayout mainFrame,
      @NonNull LinearLayout pdfLay, @NonNull ProgressBar progress, @NonNull LinearLayout rateLay,
      @NonNull RecyclerView rvAttributes, @NonNull RecyclerView rvOptions,
      @NonNull RecyclerView rvRelated, @NonNull MaterialButton saveBtn,
      @NonNull TabLayout tabLayout, @NonNull ToolbarDetailsBinding toolbar,
      @NonNull TextView tvAfterSale, @NonNull TextView tvAttrs, @NonNull TextView tvAvailableQuantity,
      @NonNull TextView tvBeforeSale, @NonNull TextView tvBrand, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvDocumentTitle, @NonNull TextView tvIncludeTax,
      @NonNull TextView tvModel, @NonNull TextView tvMore, @NonNull TextView tvMoreAttr,
      @NonNull TextView tvRelated, @NonNull TextView tvReviewers, @NonNull TextView tvSalePrcent,
      @NonNull TextView tvShowBrand, @NonNull TextView tvTitle, @NonNull CustomViewPager vpBanner) {
    this.rootView = rootView;
    this.avgRate = avgRate;
    this.brandLay = brandLay;
    this.frame = frame;
    this.ivBrandLogo = ivBrandLogo;
    this.ivDownload = ivDownload;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivShape = ivShape;
    this.mainFrame = mainFrame;
    this.pdfLay = pdfLay;
    this.progress = progress;
    this.rateLay = rateLay;
    this.rvAttributes = rvAttributes;
    this.rvOptions = rvOptions;
    this.rvRelated = rvRelated;
    this.saveBtn = saveBtn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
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
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static DetailsProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent, while the return value stays the layout root. If the inflater attached the
    // view, it would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.details_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was added to parent, so the lookups see an
    // identical tree either way.
    return bind(root);
  }

  @NonNull
  public static DetailsProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a nest of null checks: each failed lookup breaks straight to the
    // throw, leaving id set to the failing id. For example, if ivMinus and tvCount are both
    // absent, id is still R.id.ivMinus at the break, so only ivMinus is reported and nothing after
    // it is searched.
    missingId: {
      id = R.id.avgRate;
      TextView avgRate = ViewBindings.findChildViewById(rootView, id);
      if (avgRate == null) {
        break missingId;
      }

      id = R.id.brandLay;
      ConstraintLayout brandLay = ViewBindings.findChildViewById(rootView, id);
      if (brandLay == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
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

      id = R.id.mainFrame;
      LinearLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.pdfLay;
      LinearLayout pdfLay = ViewBindings.findChildViewById(rootView, id);
      if (pdfLay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rateLay;
      LinearLayout rateLay = ViewBindings.findChildViewById(rootView, id);
      if (rateLay == null) {
        break missingId;
      }

      // The three RecyclerViews are only located here; adapters and any other setup are left to
      // the code that holds this binding.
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
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only ToolbarDetailsBinding.bind, on the next line, needs
      // to interpret it. This class keeps the nested binding, not the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining text lookups, so any exception from the toolbar's own bind
      // surfaces before a missing tv-prefixed view could be reported.
      ToolbarDetailsBinding binding_toolbar = ToolbarDetailsBinding.bind(toolbar);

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      // CustomViewPager comes from com.dormemex.home.main; the lookup returns null unless the view
      // with this id is that class.
      CustomViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      // As the last of the 36 lookups, a miss here still discards the 35 views already resolved,
      // including the toolbar binding. bind never returns a partial binding.
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A layout whose top element is not a
      // NestedScrollView therefore fails here with a ClassCastException rather than the
      // missing-view message.
      return new DetailsProductLayoutBinding((NestedScrollView) rootView, avgRate, brandLay, frame,
          ivBrandLogo, ivDownload, ivMinus, ivPlus, ivShape, mainFrame, pdfLay, progress, rateLay,
          rvAttributes, rvOptions, rvRelated, saveBtn, tabLayout, binding_toolbar, tvAfterSale,
          tvAttrs, tvAvailableQuantity, tvBeforeSale, tvBrand, tvCount, tvDesc, tvDocumentTitle,
          tvIncludeTax, tvModel, tvMore, tvMoreAttr, tvRelated, tvReviewers, tvSalePrcent,
          tvShowBrand, tvTitle, vpBanner);
    }
    // Reached only through a break, with id naming the first missing view. getResourceName turns
    // it into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
