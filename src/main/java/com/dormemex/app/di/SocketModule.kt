/*
 * Gives Hilt the app's socket.io client, built from SocketConnection.SOCKET_URL and opened before
 * it is injected; unscoped, so each injection creates a fresh socket.
 */
package com.dormemex.app.di

import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.dormemex.app.data.repository.chat.SocketConnection
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object SocketModule {
    @Provides
    fun provideSocketClient(): Socket = IO.socket(SocketConnection.SOCKET_URL).open()
}
