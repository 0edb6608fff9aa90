/*
 * Injection entry point that Hilt_ChatActivity calls to inject ChatActivity.
 */
package com.dormemex.chatfeature;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity arg0);
}
