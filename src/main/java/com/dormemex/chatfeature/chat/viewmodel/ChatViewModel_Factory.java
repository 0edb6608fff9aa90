package com.dormemex.chatfeature.chat.viewmodel;

import com.dormemex.app.usecase.chat.ChatUseCase;
import com.dormemex.app.usecase.menu.MenuUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatUseCase> chatUseCaseProvider;

  private final Provider<MenuUseCase> menuUseCaseProvider;

  public ChatViewModel_Factory(Provider<ChatUseCase> chatUseCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider) {
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.menuUseCaseProvider = menuUseCaseProvider;
  }

  @Override
  public ChatViewModel get() {
    return newInstance(chatUseCaseProvider.get(), menuUseCaseProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatUseCase> chatUseCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider) {
    return new ChatViewModel_Factory(chatUseCaseProvider, menuUseCaseProvider);
  }

  public static ChatViewModel newInstance(ChatUseCase chatUseCase, MenuUseCase menuUseCase) {
    return new ChatViewModel(chatUseCase, menuUseCase);
  }
}
