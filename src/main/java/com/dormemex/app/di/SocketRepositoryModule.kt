/*
 * Makes Hilt supply ChatRepositoryImp wherever a SocketRepository is requested, so the chat
 * repository class also serves socket consumers.
 */
package com.dormemex.app.di

import com.dormemex.app.data.repository.chat.ChatRepositoryImp
import com.dormemex.app.data.repository.chat.SocketRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SocketRepositoryModule {
    @Binds
    abstract fun providesSocketRepo(chatRepositoryImp: ChatRepositoryImp): SocketRepository
}
