/*
 * Builds SearchUseCase objects from three providers: a BaseRepository, a SearchRepository and a
 * HomeRepository. get() resolves all three in that order and passes them to newInstance, which
 * only calls the constructor. The field and parameter names do not mirror the types, so match them
 * by type when rewiring.
 */
package com.dormemex.app.usecase.home;

import com.dormemex.app.data.repository.base.BaseRepository;
import com.dormemex.app.data.repository.home.HomeRepository;
import com.dormemex.app.data.repository.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  // Despite its generic name, this field supplies the SearchRepository, the second constructor
  // argument.
  private final Provider<SearchRepository> repositoryProvider;

  // Supplies the HomeRepository, under the name productRepositoryProvider; it is the third
  // constructor argument.
  private final Provider<HomeRepository> productRepositoryProvider;

  public SearchUseCase_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<HomeRepository> productRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    // Resolution happens on every call, so each get() yields a new SearchUseCase built from
    // whatever the three providers return at that moment.
    return newInstance(baseRepositoryProvider.get(), repositoryProvider.get(), productRepositoryProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<HomeRepository> productRepositoryProvider) {
    return new SearchUseCase_Factory(baseRepositoryProvider, repositoryProvider, productRepositoryProvider);
  }

  // Parameter order here must stay in step with the SearchUseCase constructor: base, search, then
  // home repository.
  public static SearchUseCase newInstance(BaseRepository baseRepository, SearchRepository repository,
      HomeRepository productRepository) {
    return new SearchUseCase(baseRepository, repository, productRepository);
  }
}
