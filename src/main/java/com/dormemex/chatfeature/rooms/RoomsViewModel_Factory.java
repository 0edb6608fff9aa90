/*
 * Creates RoomsViewModel objects on request: the factory keeps a Provider of ChatUseCase, and each
 * get call draws a use case from it and hands that to newInstance, which calls the view model
 * constructor.
 */
package com.dormemex.chatfeature.rooms;

import com.dormemex.app.usecase.chat.ChatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomsViewModel_Factory implements Factory<RoomsViewModel> {
  private final Provider<ChatUseCase> chatUseCaseProvider;

  public RoomsViewModel_Factory(Provider<ChatUseCase> chatUseCaseProvider) {
    this.chatUseCaseProvider = chatUseCaseProvider;
  }

  @Override
  public RoomsViewModel get() {
    return newInstance(chatUseCaseProvider.get());
  }

  public static RoomsViewModel_Factory create(Provider<ChatUseCase> chatUseCaseProvider) {
    return new RoomsViewModel_Factory(chatUseCaseProvider);
  }

  public static RoomsViewModel newInstance(ChatUseCase chatUseCase) {
    return new RoomsViewModel(chatUseCase);
  }
}
