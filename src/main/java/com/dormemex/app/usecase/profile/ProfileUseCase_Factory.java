/*
 * Creates ProfileUseCase objects from providers for BaseRepository, HomeRepository and
 * MenuRepository. get() resolves the three in that order and passes them to newInstance, which
 * only runs the constructor. The create method and the public constructor both just store the
 * providers, so either can build the factory.
 */
package com.dormemex.app.usecase.profile;

import com.dormemex.app.data.repository.base.BaseRepository;
import com.dormemex.app.data.repository.home.HomeRepository;
import com.dormemex.app.data.repository.menu.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  // The field named repositoryProvider supplies the HomeRepository, the use case's second
  // constructor argument.
  private final Provider<HomeRepository> repositoryProvider;

  // Supplies the MenuRepository, which goes third to the constructor.
  private final Provider<MenuRepository> menuRepositoryProvider;

  public ProfileUseCase_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<HomeRepository> repositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public ProfileUseCase get() {
    // Providers are queried lazily on each call, so a new ProfileUseCase is built every time,
    // whatever the providers return.
    return newInstance(baseRepositoryProvider.get(), repositoryProvider.get(), menuRepositoryProvider.get());
  }

  public static ProfileUseCase_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<HomeRepository> repositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new ProfileUseCase_Factory(baseRepositoryProvider, repositoryProvider, menuRepositoryProvider);
  }

  // Direct construction without providers; keep the base, home, menu argument order aligned with
  // the ProfileUseCase constructor.
  public static ProfileUseCase newInstance(BaseRepository baseRepository,
      HomeRepository repository, MenuRepository menuRepository) {
    return new ProfileUseCase(baseRepository, repository, menuRepository);
  }
}
