/*
 * Injection entry point that Hilt_ImageDetailsActivity calls to inject ImageDetailsActivity.
 */
package com.dormemex.chatfeature.chat.image_details;

public interface ImageDetailsActivity_GeneratedInjector {
  void injectImageDetailsActivity(ImageDetailsActivity arg0);
}
