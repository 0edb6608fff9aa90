/*
 * Holds a process-wide visibility flag that starts as false and that any code can set and collect.
 */
package com.dormemex.chatfeature.chat

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object FragmentVisibilityDataStore {
    private val _visibilityFlow = MutableStateFlow<Boolean>(false)
    val visibilityFlow: StateFlow<Boolean> = _visibilityFlow

    fun setVisibility(visible: Boolean) {
        // tryEmit on a StateFlow always succeeds, and setting the current value again does not
        // notify collectors.
        _visibilityFlow.tryEmit(visible)
    }
}
