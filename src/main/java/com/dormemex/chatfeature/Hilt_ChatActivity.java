/*
 * Base class for ChatActivity that performs its Dagger member injection once the activity's
 * context is available. The constructor registers a listener whose callback calls inject, and a
 * flag limits injection to one run per instance.
 */
package com.dormemex.chatfeature;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dormemex.app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ChatActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor puts the listener in place so that injection runs as soon as
    // a context becomes available.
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
      // Setting the flag first makes any later call a no-op. The casts below require this object's
      // component to implement ChatActivity_GeneratedInjector and the object to be a ChatActivity,
      // or a ClassCastException follows.
      injected = true;
      ((ChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChatActivity(UnsafeCasts.<ChatActivity>unsafeCast(this));
    }
  }
}
