/*
 * Builds IntroViewModel instances for Dagger from two providers, one for SplashUseCase and one for
 * BranchesUseCase. The get method resolves both and passes them to newInstance, which calls the
 * constructor, while create only stores the providers for later.
 */
package com.dormemex.authfeature.intro;

import com.dormemex.app.usecase.SplashUseCase;
import com.dormemex.app.usecase.branches.BranchesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<SplashUseCase> useCaseProvider;

  private final Provider<BranchesUseCase> branchesUseCaseProvider;

  public IntroViewModel_Factory(Provider<SplashUseCase> useCaseProvider,
      Provider<BranchesUseCase> branchesUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.branchesUseCaseProvider = branchesUseCaseProvider;
  }

  @Override
  public IntroViewModel get() {
    // Order matters: the splash use case is the first constructor argument and the branches use
    // case is the second.
    return newInstance(useCaseProvider.get(), branchesUseCaseProvider.get());
  }

  public static IntroViewModel_Factory create(Provider<SplashUseCase> useCaseProvider,
      Provider<BranchesUseCase> branchesUseCaseProvider) {
    return new IntroViewModel_Factory(useCaseProvider, branchesUseCaseProvider);
  }

  public static IntroViewModel newInstance(SplashUseCase useCase,
      BranchesUseCase branchesUseCase) {
    return new IntroViewModel(useCase, branchesUseCase);
  }
}
