/*
 * Gives typed access to the rooms chat layout, a constraint layout that holds a single recycler
 * list. inflate creates the tree and passes it to bind, which checks that the list exists and
 * builds the instance; bind also works on a tree inflated elsewhere.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;

public final class FragmentRoomsChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMsgs;

  private FragmentRoomsChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMsgs) {
    this.rootView = rootView;
    this.rvMsgs = rvMsgs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_rooms_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomsChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rvMsgs;
      RecyclerView rvMsgs = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgs == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentRoomsChatBinding((ConstraintLayout) rootView, rvMsgs);
    }
    // Holds the only id looked up, so the message always names rvMsgs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
