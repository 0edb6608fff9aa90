/*
 * Inflates the image details layout and binds it to a holder whose root is a LinearLayout. inflate
 * builds the tree, adds it to a parent if asked, and passes the root to bind. bind casts the root
 * to fill content, then looks up a ViewPager2 and a RecyclerView by id in that order. An instance
 * is returned only when both are found. Otherwise a NullPointerException names the missing id.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dormemex.coursesfeature.R;

public final class ImageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind fills it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ViewPager2 imagesViewPager;

  /**
   * Found as a RecyclerView; the view with this id must be one, or the cast on assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView tabLayout;

  private ImageDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ViewPager2 imagesViewPager, @NonNull RecyclerView tabLayout) {
    this.rootView = rootView;
    this.content = content;
    this.imagesViewPager = imagesViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // The cast runs before any lookup and sets no id, so a root that is not a LinearLayout
      // throws ClassCastException before imagesViewPager is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.imagesViewPager;
      ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast repeats the one for content, so the first two arguments are one object.
      return new ImageDetailsBinding((LinearLayout) rootView, content, imagesViewPager, tabLayout);
    }
    // getResourceName turns whichever id stopped the lookups into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
