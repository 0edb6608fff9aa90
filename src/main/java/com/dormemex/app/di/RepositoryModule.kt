package com.dormemex.app.di

import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.base.BaseRepositoryImpl
import com.dormemex.app.data.repository.user.AuthRepository
import com.dormemex.app.data.repository.user.AuthRepositoryImp
import com.dormemex.app.usecase.auth.FirebaseMessagingWrapper
import com.dormemex.app.usecase.auth.FirebaseMessagingWrapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindBaseRepository(impl: BaseRepositoryImpl): BaseRepository

    @Binds
    abstract fun bindAuthRepository(impl: AuthRepositoryImp): AuthRepository

    @Binds
    abstract fun bindFirebaseMessagingWrapper(impl: FirebaseMessagingWrapperImpl): FirebaseMessagingWrapper
}
