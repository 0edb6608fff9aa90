/*
 * Produces MenuUseCase objects from three providers: a BaseRepository, an AuthRepository and a
 * MenuRepository. get() resolves them in that order and forwards them to newInstance, which only
 * calls the constructor. The factory holds nothing but the three providers, set once at
 * construction.
 */
package com.dormemex.app.usecase.menu;

import com.dormemex.app.data.repository.base.BaseRepository;
import com.dormemex.app.data.repository.menu.MenuRepository;
import com.dormemex.app.data.repository.user.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuUseCase_Factory implements Factory<MenuUseCase> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  // Despite the generic name repositoryProvider, this field yields the AuthRepository, passed
  // second to the constructor.
  private final Provider<AuthRepository> repositoryProvider;

  // Supplies the MenuRepository, passed last to the constructor.
  private final Provider<MenuRepository> menuRepositoryProvider;

  public MenuUseCase_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public MenuUseCase get() {
    // Every call resolves all three providers and builds a new MenuUseCase. Nothing is cached
    // between calls.
    return newInstance(baseRepositoryProvider.get(), repositoryProvider.get(), menuRepositoryProvider.get());
  }

  public static MenuUseCase_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new MenuUseCase_Factory(baseRepositoryProvider, repositoryProvider, menuRepositoryProvider);
  }

  // Static path for callers that already hold the three repositories; the arguments follow
  // constructor order: base, auth, menu.
  public static MenuUseCase newInstance(BaseRepository baseRepository, AuthRepository repository,
      MenuRepository menuRepository) {
    return new MenuUseCase(baseRepository, repository, menuRepository);
  }
}
