/*
 * Builds MyPurchasesViewModel objects for Dagger. get pulls a PurchasesUsecase from the stored
 * Provider and hands it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package com.dormemex.home.menu.my_purchases_bills;

import com.dormemex.app.usecase.purchases.PurchasesUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchasesViewModel_Factory implements Factory<MyPurchasesViewModel> {
  private final Provider<PurchasesUsecase> usecaseProvider;

  public MyPurchasesViewModel_Factory(Provider<PurchasesUsecase> usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public MyPurchasesViewModel get() {
    // The provider is asked on every call, so its scope decides whether separate view models get
    // the same use case.
    return newInstance(usecaseProvider.get());
  }

  public static MyPurchasesViewModel_Factory create(Provider<PurchasesUsecase> usecaseProvider) {
    return new MyPurchasesViewModel_Factory(usecaseProvider);
  }

  public static MyPurchasesViewModel newInstance(PurchasesUsecase usecase) {
    return new MyPurchasesViewModel(usecase);
  }
}
