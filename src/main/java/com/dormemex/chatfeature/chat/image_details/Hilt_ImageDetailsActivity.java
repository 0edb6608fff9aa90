/*
 * Base class for ImageDetailsActivity that triggers Dagger member injection when the activity's
 * context becomes available. A listener added in the constructor calls inject, and the injected
 * flag keeps injection to a single run per instance.
 */
package com.dormemex.chatfeature.chat.image_details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dormemex.app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageDetailsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ImageDetailsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Adding the listener from the constructor means injection is requested the moment a context
    // is available to the activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeat calls do nothing. The casts assume the
      // component implements ImageDetailsActivity_GeneratedInjector and this object is an
      // ImageDetailsActivity; otherwise ClassCastException is thrown.
      injected = true;
      ((ImageDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectImageDetailsActivity(UnsafeCasts.<ImageDetailsActivity>unsafeCast(this));
    }
  }
}
