/*
 * Binds the activity_chat layout to typed fields: inflate builds the view tree and hands its root
 * to bind, which finds each required child by id, casts the root to ScrollView and fills the
 * fields through the private constructor. Either entry point yields the same kind of holder.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentContainerView appNavHost;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ScrollView nestedView;

  private ActivityChatBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView appNavHost, @NonNull ConstraintLayout constraint,
      @NonNull ScrollView nestedView) {
    this.rootView = rootView;
    this.appNavHost = appNavHost;
    this.constraint = constraint;
    this.nestedView = nestedView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens only once, by addView below; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id searched, so breaking out reports the first absent view: with
    // app_nav_host present but constraint absent, the message names constraint.
    missingId: {
      id = R.id.app_nav_host;
      FragmentContainerView appNavHost = ViewBindings.findChildViewById(rootView, id);
      if (appNavHost == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // Same object as the root, cast rather than searched for; a root of another type throws
      // ClassCastException.
      ScrollView nestedView = (ScrollView) rootView;

      return new ActivityChatBinding((ScrollView) rootView, appNavHost, constraint, nestedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
