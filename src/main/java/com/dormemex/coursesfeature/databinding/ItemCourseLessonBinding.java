/*
 * Connects the item_course_lesson layout to typed fields: inflate creates the view tree, and bind
 * looks up six required child views beneath a MaterialCardView root and passes them to the private
 * constructor. Every field is final and set once, so a binding stays tied to the views it was
 * built from. If the layout lacks any of the ids, bind throws instead of returning a partial
 * binding.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dormemex.coursesfeature.R;

public final class ItemCourseLessonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final View seenView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvType;

  private ItemCourseLessonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnComplete, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull View seenView, @NonNull TextView tvCourseTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.rootConstraintLayout = rootConstraintLayout;
    this.seenView = seenView;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDesc = tvDesc;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true, because inflate would then return
    // parent instead of the card root; parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_course_lesson, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null on that path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLessonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of this block to the
    // error path below, so the first missing view in this order is the one reported. For example,
    // if btnComplete is found but rootConstraintLayout is not, id holds R.id.rootConstraintLayout
    // at the break.
    missingId: {
      id = R.id.btnComplete;
      MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.seenView;
      View seenView = ViewBindings.findChildViewById(rootView, id);
      if (seenView == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView.
      return new ItemCourseLessonBinding((MaterialCardView) rootView, btnComplete,
          rootConstraintLayout, seenView, tvCourseTitle, tvDesc, tvType);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
