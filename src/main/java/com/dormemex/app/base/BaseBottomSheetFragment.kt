/*
 * Base bottom sheet whose handleSharedFlow routes its states through collectNetworkState on the
 * view lifecycle, starting from CREATED. It has no progress dialog of its own: loading only calls
 * doOnLoading and StopLoading does nothing. Errors always show a warning dialog built from
 * errorMessage.
 */
package com.dormemex.app.base

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.dialogs_utils.SuccessToast
import com.dormemex.dialogs_utils.WarningDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/** Every bottom sheet of the app: its layout, and the states of the network flows it observes. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
abstract class BaseBottomSheetFragment(@LayoutRes layoutId: Int) : Hilt_BaseBottomSheetFragment(layoutId) {

    /**
     * Uses viewLifecycleOwner, so it may only be called while the sheet has a view, for example in
     * onViewCreated. On success all three callbacks run in the order doOnSuccess, onDataLoad,
     * onSuccess.
     */
    fun handleSharedFlow(
        flow: Flow<NetWorkState>,
        doOnLoading: (() -> Unit)? = null,
        doOnSuccess: ((Any?) -> Unit)? = null,
        onDataLoad: ((Any?) -> Unit)? = null,
        onSuccess: ((Any?) -> Unit)? = null
    ) = collectNetworkState(
        viewLifecycleOwner, flow, Lifecycle.State.CREATED,
        onLoading = { doOnLoading?.invoke() },
        onStopLoading = {},
        onError = { WarningDialog.show(requireActivity(), requireContext().errorMessage(it)) },
        onSuccess = { data ->
            doOnSuccess?.invoke(data)
            onDataLoad?.invoke(data)
            onSuccess?.invoke(data)
        }
    )

    /**
     * The toast is shown on the host activity, so the sheet must still be attached.
     */
    fun showSuccessMsg(msg: String) = SuccessToast.showToast(requireActivity(), msg)
}
