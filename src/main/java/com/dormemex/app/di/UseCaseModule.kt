/*
 * Builds each use case for Hilt by passing the repositories it needs to its constructor.
 * BaseRepository is the first constructor argument in all five. None of the methods is scoped, so
 * every injection point gets its own use case instance, while each repository's lifetime follows
 * its own binding.
 */
package com.dormemex.app.di

import com.dormemex.app.data.repository.address.AddressRepository
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.cart.CartRepository
import com.dormemex.app.data.repository.chat.ChatRepository
import com.dormemex.app.data.repository.chat.SocketRepository
import com.dormemex.app.data.repository.home.HomeRepository
import com.dormemex.app.data.repository.user.AuthRepository
import com.dormemex.app.usecase.SplashUseCase
import com.dormemex.app.usecase.address.AddressUseCase
import com.dormemex.app.usecase.cart.CartUseCase
import com.dormemex.app.usecase.chat.ChatUseCase
import com.dormemex.app.usecase.home.ProductsUseCase
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {
    @Provides
    fun providesSplashUseCase(baseRepository: BaseRepository, authRepository: AuthRepository): SplashUseCase {
        return SplashUseCase(baseRepository, authRepository)
    }

    @Provides
    fun providesProductsUseCase(baseRepository: BaseRepository, homeRepository: HomeRepository): ProductsUseCase {
        return ProductsUseCase(baseRepository, homeRepository)
    }

    /**
     * The parameters arrive as cart then base, but the constructor expects base first, so the
     * arguments are reordered here.
     */
    @Provides
    fun providesCartUseCase(cartRepo: CartRepository, baseRepository: BaseRepository): CartUseCase {
        return CartUseCase(baseRepository, cartRepo)
    }

    @Provides
    fun providesAddressUseCase(addressRepo: AddressRepository, baseRepository: BaseRepository): AddressUseCase {
        return AddressUseCase(baseRepository, addressRepo)
    }

    /**
     * The SocketRepository argument is the ChatRepositoryImp bound in SocketRepositoryModule.
     */
    @Provides
    fun providesChatUseCase(chatRepository: ChatRepository, baseRepository: BaseRepository, socketRepository: SocketRepository): ChatUseCase {
        return ChatUseCase(baseRepository, chatRepository, socketRepository)
    }
}
