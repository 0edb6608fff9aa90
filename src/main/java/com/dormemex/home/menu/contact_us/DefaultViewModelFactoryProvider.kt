/*
 * Wraps an activity as a function that returns that activity's default view model factory each
 * time it is invoked.
 */
package com.dormemex.home.menu.contact_us

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider (private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
