/*
 * Wraps the bottom_change_language layout and gives typed access to its currency button and its
 * language list. Both inflate overloads end in bind, which looks up each required child by id and
 * throws if one is absent, so a returned binding never holds a null view. The one-argument inflate
 * passes no parent and does not attach.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.home.R;

public final class BottomChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChangeCurrency;

  @NonNull
  public final RecyclerView recyclerViewLang;

  /**
   * Private, so the only way to get an instance is bind, after both children have been found.
   */
  private BottomChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChangeCurrency, @NonNull RecyclerView recyclerViewLang) {
    this.rootView = rootView;
    this.btnChangeCurrency = btnChangeCurrency;
    this.recyclerViewLang = recyclerViewLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is forced to false, so the inflater can build the
    // root's layout params from the parent. The return value stays the inflated root, not the
    // parent, which is what bind needs. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, with id still set to the
    // id just tried. If both views are missing, the message names btnChangeCurrency, because it is
    // checked first.
    missingId: {
      id = R.id.btnChangeCurrency;
      MaterialButton btnChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCurrency == null) {
        break missingId;
      }

      id = R.id.recyclerViewLang;
      RecyclerView recyclerViewLang = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLang == null) {
        break missingId;
      }

      return new BottomChangeLanguageBinding((LinearLayout) rootView, btnChangeCurrency,
          recyclerViewLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
