/*
 * Tells Hilt which class to build for each repository interface and for FirebaseMessagingWrapper.
 * Each @Binds method is an alias with no body: a request for the interface gets the
 * implementation, which Hilt must be able to build itself. Scope comes from the implementation
 * class, not from these bindings, so an unscoped implementation is built anew for each injection.
 */
package com.dormemex.app.di

import com.dormemex.app.data.repository.chat.ChatRepository
import com.dormemex.app.data.repository.chat.ChatRepositoryImp
import com.dormemex.app.data.repository.address.AddressRepository
import com.dormemex.app.data.repository.address.AddressRepositoryImp
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.base.BaseRepositoryImpl
import com.dormemex.app.data.repository.user.AuthRepository
import com.dormemex.app.data.repository.user.AuthRepositoryImp
import com.dormemex.app.usecase.auth.FirebaseMessagingWrapper
import com.dormemex.app.usecase.auth.FirebaseMessagingWrapperImpl
import com.dormemex.app.data.repository.search.SearchRepository
import com.dormemex.app.data.repository.search.SearchRepositoryImp
import com.dormemex.app.data.repository.courses.CoursesRepo
import com.dormemex.app.data.repository.courses.CoursesRepoImpl
import com.dormemex.app.data.repository.cart.CartRepository
import com.dormemex.app.data.repository.cart.CartRepositoryImp
import com.dormemex.app.data.repository.currencies.CurrenciesRepository
import com.dormemex.app.data.repository.currencies.CurrenciesRepositoryImpl
import com.dormemex.app.data.repository.menu.MenuRepository
import com.dormemex.app.data.repository.menu.MenuRepositoryImp
import com.dormemex.app.data.repository.home.HomeRepository
import com.dormemex.app.data.repository.home.HomeRepositoryImp
import com.dormemex.app.data.repository.purchases.PurchasesRepo
import com.dormemex.app.data.repository.purchases.PurchasesRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    /**
     * BaseRepositoryImpl has no scope annotation, so each injection gets its own instance and they
     * share state only through PreferencesGateway. NetworkModule's singleton client keeps the
     * instance it received first.
     */
    @Binds
    abstract fun bindBaseRepository(impl: BaseRepositoryImpl): BaseRepository

    /**
     * AuthRepository is the type that SplashUseCase and ForgetUseCase take for the auth calls.
     */
    @Binds
    abstract fun bindAuthRepository(impl: AuthRepositoryImp): AuthRepository

    /**
     * Bound like the repositories, though this interface lives in the usecase.auth package.
     */
    @Binds
    abstract fun bindFirebaseMessagingWrapper(impl: FirebaseMessagingWrapperImpl): FirebaseMessagingWrapper

    @Binds
    abstract fun bindSearchRepository(impl: SearchRepositoryImp): SearchRepository

    @Binds
    abstract fun bindCoursesRepo(impl: CoursesRepoImpl): CoursesRepo

    @Binds
    abstract fun bindAddressRepository(impl: AddressRepositoryImp): AddressRepository

    @Binds
    abstract fun bindCartRepository(impl: CartRepositoryImp): CartRepository

    @Binds
    abstract fun bindMenuRepository(impl: MenuRepositoryImp): MenuRepository

    /**
     * CurrenciesUseCase receives its repository through this binding.
     */
    @Binds
    abstract fun bindCurrenciesRepository(impl: CurrenciesRepositoryImpl): CurrenciesRepository

    @Binds
    abstract fun bindChatRepository(impl: ChatRepositoryImp): ChatRepository

    @Binds
    abstract fun bindHomeRepository(impl: HomeRepositoryImp): HomeRepository

    @Binds
    abstract fun bindPurchasesRepo(impl: PurchasesRepoImpl): PurchasesRepo
}
