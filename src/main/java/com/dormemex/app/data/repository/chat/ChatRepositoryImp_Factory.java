/*
 * Creates ChatRepositoryImp objects for Dagger. The factory keeps a ChatApi provider and a
 * socket.io client Socket provider, and every get() reads both and passes them to newInstance,
 * which runs the repository constructor.
 */
package com.dormemex.app.data.repository.chat;

import com.github.nkzawa.socketio.client.Socket;
import com.dormemex.app.data.remote.ChatApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatRepositoryImp_Factory implements Factory<ChatRepositoryImp> {
  private final Provider<ChatApi> apiProvider;

  private final Provider<Socket> socketProvider;

  public ChatRepositoryImp_Factory(Provider<ChatApi> apiProvider,
      Provider<Socket> socketProvider) {
    this.apiProvider = apiProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public ChatRepositoryImp get() {
    // Whether each repository gets its own Socket or a shared one depends on how socketProvider is
    // bound, since it is queried on every call.
    return newInstance(apiProvider.get(), socketProvider.get());
  }

  public static ChatRepositoryImp_Factory create(Provider<ChatApi> apiProvider,
      Provider<Socket> socketProvider) {
    return new ChatRepositoryImp_Factory(apiProvider, socketProvider);
  }

  public static ChatRepositoryImp newInstance(ChatApi api, Socket socket) {
    return new ChatRepositoryImp(api, socket);
  }
}
