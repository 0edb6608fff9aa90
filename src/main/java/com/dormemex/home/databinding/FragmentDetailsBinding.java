/*
 * Binds the views of the fragment_details layout to typed final fields so callers can use them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required id in a fixed order, wraps the included toolbar view in a
 * ToolbarDetailsBinding, and hands everything to the private constructor. bind stops at the first
 * id it cannot find and throws a NullPointerException naming that resource, so an instance exists
 * only with every field set. The binding holds view references and no other state, and getRoot
 * returns the CoordinatorLayout at the top of the layout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormemex.cartfeature.rate.RTLRatingBar;
import com.dormemex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once by the constructor, so its references never change;
 * pointing at different views needs a new binding from inflate or bind.
 */
public final class FragmentDetailsBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout because bind casts the root view to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat alreadyBoughtBtn;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnTrainerProfile;

  @NonNull
  public final CollapsingToolbarLayout collapsedView;

  @NonNull
  public final AppCompatImageView imgCourse;

  @NonNull
  public final CircleImageView imgTrainer;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final LinearLayoutCompat layoutDescription;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final LinearLayout progressFrame;

  @NonNull
  public final LinearLayout rateSaleLay;

  @NonNull
  public final RTLRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final LinearLayoutCompat saveBtn;

  @NonNull
  public final TextView textView2;

  /**
   * A nested binding, not a View: bind finds the view with the toolbar id and passes it to
   * ToolbarDetailsBinding.bind, so the toolbar's own child views are reached through this object's
   * fields.
   */
  @NonNull
  public final ToolbarDetailsBinding toolbar;

  @NonNull
  public final ConstraintLayout trainerLayout;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvBeforeSale;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIncludeTax;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final LinearLayoutCompat tvRelated;

  @NonNull
  public final TextView tvReviewers;

  @NonNull
  public final TextView tvSalePrcent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainerBio;

  @NonNull
  public final TextView tvTrainerName;

  /**
   * Private so instances come only from bind, after every lookup has succeeded. The parameter
   * order must match the argument list in bind's final call, because many parameters share a type
   * and two swapped TextViews would still compile.
   */
  private FragmentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat alreadyBoughtBtn, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton btnTrainerProfile, @NonNull CollapsingToolbarLayout collapsedView,
      @NonNull AppCompatImageView imgCourse, @NonNull CircleImageView imgTrainer,
      @NonNull ImageView ivBuy, @NonNull LinearLayoutCompat layoutDescription,
      @NonNull NestedScrollView nestedView, @NonNull LinearLayout progressFrame,
      @NonNull LinearLayout rateSaleLay, @NonNull RTLRatingBar ratingBar,
      @NonNull RecyclerView rvRelated, @NonNull LinearLayoutCompat saveBtn,
      @NonNull TextView textView2, @NonNull ToolbarDetailsBinding toolbar,
      @NonNull ConstraintLayout trainerLayout, @NonNull TextView tvAfterSale,
      @NonNull TextView tvBeforeSale, @NonNull TextView tvBuy, @NonNull TextView tvDesc,
      @NonNull TextView tvIncludeTax, @NonNull TextView tvLang, @NonNull TextView tvLevel,
      @NonNull TextView tvMore, @NonNull TextView tvRate, @NonNull LinearLayoutCompat tvRelated,
      @NonNull TextView tvReviewers, @NonNull TextView tvSalePrcent, @NonNull TextView tvTitle,
      @NonNull TextView tvTrainerBio, @NonNull TextView tvTrainerName) {
    this.rootView = rootView;
    this.alreadyBoughtBtn = alreadyBoughtBtn;
    this.appBar = appBar;
    this.btnTrainerProfile = btnTrainerProfile;
    this.collapsedView = collapsedView;
    this.imgCourse = imgCourse;
    this.imgTrainer = imgTrainer;
    this.ivBuy = ivBuy;
    this.layoutDescription = layoutDescription;
    this.nestedView = nestedView;
    this.progressFrame = progressFrame;
    this.rateSaleLay = rateSaleLay;
    this.ratingBar = ratingBar;
    this.rvRelated = rvRelated;
    this.saveBtn = saveBtn;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.trainerLayout = trainerLayout;
    this.tvAfterSale = tvAfterSale;
    this.tvBeforeSale = tvBeforeSale;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvIncludeTax = tvIncludeTax;
    this.tvLang = tvLang;
    this.tvLevel = tvLevel;
    this.tvMore = tvMore;
    this.tvRate = tvRate;
    this.tvRelated = tvRelated;
    this.tvReviewers = tvReviewers;
    this.tvSalePrcent = tvSalePrcent;
    this.tvTitle = tvTitle;
    this.tvTrainerBio = tvTrainerBio;
    this.tvTrainerName = tvTrainerName;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers get the layout
   * root with its real type and need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; same as
   * calling inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so parent only supplies
    // layout parameters during inflation; attaching is done by the explicit addView below, before
    // bind runs.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id and whose root is a CoordinatorLayout.
   * Otherwise it throws a NullPointerException for a missing id, or a ClassCastException from the
   * final cast.
   */
  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.alreadyBoughtBtn;
      // Each lookup searches beneath rootView for the id and yields null when nothing matches. The
      // assignment to id just before it is what the error message reads after a break.
      LinearLayoutCompat alreadyBoughtBtn = ViewBindings.findChildViewById(rootView, id);
      if (alreadyBoughtBtn == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnTrainerProfile;
      AppCompatButton btnTrainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainerProfile == null) {
        break missingId;
      }

      id = R.id.collapsedView;
      CollapsingToolbarLayout collapsedView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedView == null) {
        break missingId;
      }

      id = R.id.imgCourse;
      AppCompatImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.imgTrainer;
      CircleImageView imgTrainer = ViewBindings.findChildViewById(rootView, id);
      if (imgTrainer == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayoutCompat layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.progressFrame;
      LinearLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.rateSaleLay;
      LinearLayout rateSaleLay = ViewBindings.findChildViewById(rootView, id);
      if (rateSaleLay == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RTLRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvRelated;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LinearLayoutCompat saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the toolbar id marks the root of an included layout,
      // which becomes the root of the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarDetailsBinding.bind always receives a real
      // view.
      ToolbarDetailsBinding binding_toolbar = ToolbarDetailsBinding.bind(toolbar);

      id = R.id.trainerLayout;
      ConstraintLayout trainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainerLayout == null) {
        break missingId;
      }

      id = R.id.tvAfterSale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tvBeforeSale;
      TextView tvBeforeSale = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeSale == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both tvBuy and tvDesc are absent, the exception names
      // tvBuy, the earlier one; once tvBuy is present, binding again reports tvDesc.
      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIncludeTax;
      TextView tvIncludeTax = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeTax == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRelated;
      LinearLayoutCompat tvRelated = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrainerBio;
      TextView tvTrainerBio = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerBio == null) {
        break missingId;
      }

      id = R.id.tvTrainerName;
      TextView tvTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast comes after all the lookups, so a
      // wrong root type surfaces as ClassCastException only when no id is missing.
      return new FragmentDetailsBinding((CoordinatorLayout) rootView, alreadyBoughtBtn, appBar,
          btnTrainerProfile, collapsedView, imgCourse, imgTrainer, ivBuy, layoutDescription,
          nestedView, progressFrame, rateSaleLay, ratingBar, rvRelated, saveBtn, textView2,
          binding_toolbar, trainerLayout, tvAfterSale, tvBeforeSale, tvBuy, tvDesc, tvIncludeTax,
          tvLang, tvLevel, tvMore, tvRate, tvRelated, tvReviewers, tvSalePrcent, tvTitle,
          tvTrainerBio, tvTrainerName);
    }
    // Runs only after a break, and turns id into its full resource name in the package:id/name
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time with its id named, rather than later at the first use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
