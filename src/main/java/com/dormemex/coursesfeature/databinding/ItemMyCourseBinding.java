/*
 * Gives typed access to the eighteen child views of the item_my_course layout under a
 * MaterialCardView root. inflate creates the view tree and passes the root to bind, which finds
 * each child by id and hands all of them to the private constructor. If any view is absent, bind
 * throws a NullPointerException naming that id instead of building a partial binding. The fields
 * are final, so one binding always refers to the views of the tree it was bound from.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dormemex.coursesfeature.R;
import com.dormemex.coursesfeature.courses.rating.RTLRatingBar;
import com.dormemex.utils.CircularSeekBar;

public final class ItemMyCourseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier3;

  /**
   * Field and layout id share the spelling btnCetificate, and bind looks the view up under exactly
   * that id.
   */
  @NonNull
  public final MaterialButton btnCetificate;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final LinearLayout linearRate;

  @NonNull
  public final SeekBar progress;

  /**
   * progressTestResult and progressTestsCount are both CircularSeekBar, so their ids alone tell
   * them apart.
   */
  @NonNull
  public final CircularSeekBar progressTestResult;

  @NonNull
  public final CircularSeekBar progressTestsCount;

  /**
   * bound by cast like the other views, so the layout's ratingBar view must be an RTLRatingBar or
   * a subclass of it.
   */
  @NonNull
  public final RTLRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentageTestResult;

  @NonNull
  public final TextView tvPercentageTestsCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTestResultLabel;

  @NonNull
  public final TextView tvTestsCountLabel;

  private ItemMyCourseBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier3,
      @NonNull MaterialButton btnCetificate, @NonNull MaterialButton btnComplete,
      @NonNull MaterialButton btnRate, @NonNull ImageView ivCourseImage,
      @NonNull LinearLayout linearRate, @NonNull SeekBar progress,
      @NonNull CircularSeekBar progressTestResult, @NonNull CircularSeekBar progressTestsCount,
      @NonNull RTLRatingBar ratingBar, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvPercentage,
      @NonNull TextView tvPercentageTestResult, @NonNull TextView tvPercentageTestsCount,
      @NonNull TextView tvRate, @NonNull TextView tvTestResultLabel,
      @NonNull TextView tvTestsCountLabel) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.btnCetificate = btnCetificate;
    this.btnComplete = btnComplete;
    this.btnRate = btnRate;
    this.ivCourseImage = ivCourseImage;
    this.linearRate = linearRate;
    this.progress = progress;
    this.progressTestResult = progressTestResult;
    this.progressTestsCount = progressTestsCount;
    this.ratingBar = ratingBar;
    this.rootConstraintLayout = rootConstraintLayout;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPercentage = tvPercentage;
    this.tvPercentageTestResult = tvPercentageTestResult;
    this.tvPercentageTestsCount = tvPercentageTestsCount;
    this.tvRate = tvRate;
    this.tvTestResultLabel = tvTestResultLabel;
    this.tvTestsCountLabel = tvTestsCountLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the card root rather than parent, while parent, when
    // given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_my_course, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null on that path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the eighteen lookups sets id first, and a null result breaks to the error path below
    // with that id still set, dropping the views already found. For example, if every view up to
    // progressTestsCount is found but ratingBar is not, id holds R.id.ratingBar and the exception
    // names it.
    missingId: {
      id = R.id.barrier3;
      // The lookups run in alphabetical order of id name, so when several views are missing, the
      // earliest in this order is the one reported.
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.btnCetificate;
      MaterialButton btnCetificate = ViewBindings.findChildViewById(rootView, id);
      if (btnCetificate == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnRate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.ivCourseImage;
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.linearRate;
      LinearLayout linearRate = ViewBindings.findChildViewById(rootView, id);
      if (linearRate == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressTestResult;
      CircularSeekBar progressTestResult = ViewBindings.findChildViewById(rootView, id);
      if (progressTestResult == null) {
        break missingId;
      }

      id = R.id.progressTestsCount;
      CircularSeekBar progressTestsCount = ViewBindings.findChildViewById(rootView, id);
      if (progressTestsCount == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The generic lookup result is cast to RTLRatingBar on assignment, so a view of another
      // class under ratingBar throws ClassCastException rather than breaking to the error path.
      RTLRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPercentageTestResult;
      TextView tvPercentageTestResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageTestResult == null) {
        break missingId;
      }

      id = R.id.tvPercentageTestsCount;
      TextView tvPercentageTestsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageTestsCount == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTestResultLabel;
      TextView tvTestResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultLabel == null) {
        break missingId;
      }

      id = R.id.tvTestsCountLabel;
      TextView tvTestsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTestsCountLabel == null) {
        break missingId;
      }

      // All nineteen references, the root included, go to the constructor in its parameter order,
      // and the cast requires the root to be a MaterialCardView.
      return new ItemMyCourseBinding((MaterialCardView) rootView, barrier3, btnCetificate,
          btnComplete, btnRate, ivCourseImage, linearRate, progress, progressTestResult,
          progressTestsCount, ratingBar, rootConstraintLayout, tvCourseTitle, tvPercentage,
          tvPercentageTestResult, tvPercentageTestsCount, tvRate, tvTestResultLabel,
          tvTestsCountLabel);
    }
    // getResourceName turns the last id tried into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
