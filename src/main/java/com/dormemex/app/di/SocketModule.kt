package com.dormemex.app.di

import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.dormemex.app.data.repository.chat.SocketConnection
import dagger.Module
import dagger.Provides

@Module
object SocketModule {
    /**
     * Unscoped, so every injection point creates and opens its own socket connection to
     * SocketConnection.SOCKET_URL.
     */
    @Provides
    fun provideSocketClient(): Socket = IO.socket(SocketConnection.SOCKET_URL).open()
}
