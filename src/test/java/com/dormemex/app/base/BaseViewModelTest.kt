/*
 * Checks that collectNetworkState passes every state a request chain emits to the screen's
 * callbacks, in order, even when the chain emits them all without suspending. A bare
 * ComponentActivity serves as the screen, and a MutableStateFlow starting at Idle carries the
 * states. Each callback appends a tag to seen, so the list records both the order and any repeats.
 */
package com.dormemex.app.base

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.dormemex.academy.TestHost
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The base layer's rule that every screen rests on: each state a request chain sets reaches the screen. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun anAnswerThatComesBackAtOnceStillReachesTheScreen() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
        val seen = mutableListOf<String>()
        // Collection runs while the activity is at least CREATED; the initial Idle has no callback
        // here, so it adds nothing to seen.
        collectNetworkState(screen, state, Lifecycle.State.CREATED, onLoading = { seen += "loading" },
            onStopLoading = { seen += "stop" }, onError = { seen += "error" }, onSuccess = { seen += "data $it" })

        // a chain whose answer is there before it could suspend, started from a tap
        object : BaseViewModel() {}.executeSharedApi(state) {
            state.emit(NetWorkState.Loading)
            state.emit(NetWorkState.Success("courses"))
            state.emit(NetWorkState.StopLoading)
        }
        // Drains the main looper so the chain and the collector both finish first; a StateFlow
        // keeps only its latest value, so a collector that ran late would see only StopLoading.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loading", "data courses", "stop"), seen)
    }
}
