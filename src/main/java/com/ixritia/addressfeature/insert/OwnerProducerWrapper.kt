/*
 * Forwards each call to the wrapped producer and returns whatever owner it yields.
 */
package com.ixritia.addressfeature.insert

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
