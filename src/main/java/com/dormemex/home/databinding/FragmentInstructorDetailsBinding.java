/*
 * Inflates or wraps the instructor-details layout and keeps a typed, final reference to each
 * required view in it, so callers use fields instead of repeated lookups. Both inflate overloads
 * end in bind. bind looks up each id under the given root and stops at the first one that is
 * absent; when all are found it passes the views to the private constructor. The toolbar is held
 * as its own ToolbarNormalBinding, so the views inside it are reached through that nested object.
 * An instance never changes after construction and exposes its NestedScrollView root through
 * getRoot.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is assigned once in the constructor and never reassigned; holding an instance keeps
 * references to the whole view tree, so it should not outlive the views it was bound to.
 */
public final class FragmentInstructorDetailsBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose override narrows the ViewBinding return type to
   * the concrete NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton btnBooks;

  @NonNull
  public final AppCompatTextView btnFilter;

  @NonNull
  public final AppCompatButton btnServices;

  @NonNull
  public final AppCompatTextView btnSort;

  @NonNull
  public final AppCompatButton btnTrainings;

  @NonNull
  public final CircleImageView imgTrainer;

  @NonNull
  public final LinearLayoutCompat layoutContacts;

  @NonNull
  public final LinearLayoutCompat layoutFacebook;

  @NonNull
  public final LinearLayoutCompat layoutInstagram;

  @NonNull
  public final LinearLayoutCompat layoutLinkedin;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView rvTrainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * A nested binding for the included toolbar rather than a view; the toolbar's inner views are
   * its fields, not fields of this class.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final ConstraintLayout trainerLayout;

  @NonNull
  public final TextView tvTrainerBio;

  @NonNull
  public final TextView tvTrainerName;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor itself only stores the references and checks nothing.
   */
  private FragmentInstructorDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton btnBooks,
      @NonNull AppCompatTextView btnFilter, @NonNull AppCompatButton btnServices,
      @NonNull AppCompatTextView btnSort, @NonNull AppCompatButton btnTrainings,
      @NonNull CircleImageView imgTrainer, @NonNull LinearLayoutCompat layoutContacts,
      @NonNull LinearLayoutCompat layoutFacebook, @NonNull LinearLayoutCompat layoutInstagram,
      @NonNull LinearLayoutCompat layoutLinkedin, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull RecyclerView rvTrainer, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull ToolbarNormalBinding toolbar, @NonNull ConstraintLayout trainerLayout,
      @NonNull TextView tvTrainerBio, @NonNull TextView tvTrainerName) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnBooks = btnBooks;
    this.btnFilter = btnFilter;
    this.btnServices = btnServices;
    this.btnSort = btnSort;
    this.btnTrainings = btnTrainings;
    this.imgTrainer = imgTrainer;
    this.layoutContacts = layoutContacts;
    this.layoutFacebook = layoutFacebook;
    this.layoutInstagram = layoutInstagram;
    this.layoutLinkedin = layoutLinkedin;
    this.linearLayoutCompat = linearLayoutCompat;
    this.rvTrainer = rvTrainer;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.trainerLayout = trainerLayout;
    this.tvTrainerBio = tvTrainerBio;
    this.tvTrainerName = tvTrainerName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its layout
    // attributes; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater create layout params suited
    // to parent's type, while bind always receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_instructor_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructorDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id is
    // assigned before each lookup, so after a jump it still holds the id that was not found.
    // Because lookups run in a fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches the root's descendants and returns null when none has the id; a
      // view that has the id but another class fails at this assignment with a ClassCastException
      // instead.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnBooks;
      AppCompatButton btnBooks = ViewBindings.findChildViewById(rootView, id);
      if (btnBooks == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnServices;
      AppCompatButton btnServices = ViewBindings.findChildViewById(rootView, id);
      if (btnServices == null) {
        break missingId;
      }

      id = R.id.btnSort;
      AppCompatTextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btnTrainings;
      AppCompatButton btnTrainings = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainings == null) {
        break missingId;
      }

      id = R.id.imgTrainer;
      CircleImageView imgTrainer = ViewBindings.findChildViewById(rootView, id);
      if (imgTrainer == null) {
        break missingId;
      }

      id = R.id.layoutContacts;
      LinearLayoutCompat layoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutContacts == null) {
        break missingId;
      }

      id = R.id.layoutFacebook;
      LinearLayoutCompat layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layoutInstagram;
      LinearLayoutCompat layoutInstagram = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagram == null) {
        break missingId;
      }

      id = R.id.layoutLinkedin;
      LinearLayoutCompat layoutLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkedin == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.rvTrainer;
      RecyclerView rvTrainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is first found as a plain View and then wrapped, so the nested binding works
      // only on that subtree.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.trainerLayout;
      ConstraintLayout trainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainerLayout == null) {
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

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // NestedScrollView, so binding a view of another type throws here.
      return new FragmentInstructorDetailsBinding((NestedScrollView) rootView, appCompatImageView,
          btnBooks, btnFilter, btnServices, btnSort, btnTrainings, imgTrainer, layoutContacts,
          layoutFacebook, layoutInstagram, layoutLinkedin, linearLayoutCompat, rvTrainer, textView2,
          textView3, binding_toolbar, trainerLayout, tvTrainerBio, tvTrainerName);
    }
    // getResourceName turns the numeric id into a readable name, e.g. a missing btnBooks gives a
    // message ending in a name of the form package:id/btnBooks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
