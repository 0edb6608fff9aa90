/*
 * Binds the menu layout, whose root is a NestedScrollView, to thirteen final fields, each a plain
 * view; none of them is a nested binding. inflate builds the tree and calls bind. bind looks up
 * each id in turn and either builds the instance or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout actionBtns;

  /**
   * A ConstraintLayout helper with no visible content, yet bind still requires it, so removing it
   * from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout btnRegister;

  @NonNull
  public final ConstraintLayout constraintGate;

  @NonNull
  public final LinearLayout horizMenu;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RecyclerView rvHorizMenu;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Reached only through bind, which passes every view only after finding it.
   */
  private FragmentMenuBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout actionBtns,
      @NonNull Barrier barrier2, @NonNull LinearLayout btnLogin, @NonNull LinearLayout btnRegister,
      @NonNull ConstraintLayout constraintGate, @NonNull LinearLayout horizMenu,
      @NonNull ImageView ivForward, @NonNull ImageView ivStart, @NonNull RecyclerView rvHorizMenu,
      @NonNull RecyclerView rvMenu, @NonNull TextView tvHi, @NonNull TextView tvTitle,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.actionBtns = actionBtns;
    this.barrier2 = barrier2;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.constraintGate = constraintGate;
    this.horizMenu = horizMenu;
    this.ivForward = ivForward;
    this.ivStart = ivStart;
    this.rvHorizMenu = rvHorizMenu;
    this.rvMenu = rvMenu;
    this.tvHi = tvHi;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation against parent supplies suitable layout params; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the missing view's id and jumps past the return to the
    // exception.
    missingId: {
      id = R.id.actionBtns;
      LinearLayout actionBtns = ViewBindings.findChildViewById(rootView, id);
      if (actionBtns == null) {
        break missingId;
      }

      id = R.id.barrier2;
      // Looked up like any view, since a Barrier is a View subclass; the assignment casts to
      // Barrier.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LinearLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.constraintGate;
      ConstraintLayout constraintGate = ViewBindings.findChildViewById(rootView, id);
      if (constraintGate == null) {
        break missingId;
      }

      id = R.id.horizMenu;
      LinearLayout horizMenu = ViewBindings.findChildViewById(rootView, id);
      if (horizMenu == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.rvHorizMenu;
      RecyclerView rvHorizMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizMenu == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvHi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Requires a NestedScrollView root; a root of another type throws a ClassCastException here
      // after all lookups have passed.
      return new FragmentMenuBinding((NestedScrollView) rootView, actionBtns, barrier2, btnLogin,
          btnRegister, constraintGate, horizMenu, ivForward, ivStart, rvHorizMenu, rvMenu, tvHi,
          tvTitle, tvTop);
    }
    // A missing tvTop, for example, yields a message ending in a name of the form
    // package:id/tvTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
