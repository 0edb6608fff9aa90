/*
 * Base fragment for screens, collecting NetWorkState flows with one progress dialog per view. The
 * short handleSharedFlow takes the first non-null of flow, sharedFlow and function, and throws if
 * all three are null. It passes everything to the owner overload, which sorts the many callback
 * names into five roles and hands them to collectNetworkState. When a role has no callback, the
 * default takes over: showProgress or hideProgress, or handleErrorGeneral. onDestroyView drops the
 * dialog, so the next view gets a new one.
 */
package com.dormemex.app.base

import android.app.Dialog
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dormemex.app.base.utils.NetworkUtil
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.dialogs_utils.SuccessToast
import com.dormemex.dialogs_utils.WarningDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Every screen of the app: inflates its layout, and shows the states of the network flows it
 * observes (progress, error message, data).
 */
@AndroidEntryPoint(Fragment::class)
abstract class BaseFragment(@LayoutRes layoutId: Int) : Hilt_BaseFragment(layoutId) {

    /**
     * Filled by Hilt injection; here only getLanguageApp reads it.
     */
    @Inject
    lateinit var baseRepository: BaseRepository

    /**
     * Belongs to the current view: showProgress creates it and onDestroyView clears it.
     */
    private var progressDialog: Dialog? = null

    /** An error the server gave for one field: [key] names the field, [value] is the message. */
    data class FieldError(val key: String, val value: String)

    /**
     * Observes a flow of request states. Callers name the callbacks in several ways; each group of
     * names below is one role. Without a progress callback the screen's progress dialog shows,
     * without an error callback the error message does. Collection starts once the view is created:
     * screens send their first request in onViewCreated and the view models keep only the latest
     * state, so a collector that waited for STARTED could find only the StopLoading after a fast
     * answer.
     */
    fun handleSharedFlow(
        flow: Flow<NetWorkState>? = null,
        lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
        sharedFlow: Flow<NetWorkState>? = null,
        function: Flow<NetWorkState>? = null,
        onStart: (() -> Unit)? = null, onLoading: (() -> Unit)? = null, showLoading: (() -> Unit)? = null,
        doOnLoading: (() -> Unit)? = null, onShowProgress: (() -> Unit)? = null, progress: (() -> Unit)? = null,
        startedAction: (() -> Unit)? = null, loading: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null, onCompleted: (() -> Unit)? = null, hideLoading: (() -> Unit)? = null,
        doOnComplete: (() -> Unit)? = null, doOnFinish: (() -> Unit)? = null, onLoaded: (() -> Unit)? = null,
        onDone: (() -> Unit)? = null, hideProgress: (() -> Unit)? = null, finishAction: (() -> Unit)? = null,
        closed: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null, error: ((Throwable) -> Unit)? = null,
        onErrorBlock: ((Throwable) -> Unit)? = null,
        emptyData: (() -> Unit)? = null, success_nodata: (() -> Unit)? = null,
        success: ((Any?) -> Unit)? = null, doOnSuccess: ((Any?) -> Unit)? = null, stateSuccess: ((Any?) -> Unit)? = null,
        successBlock: ((Any?) -> Unit)? = null, onSuccessBlock: ((Any?) -> Unit)? = null,
        dataCallBack: ((Any?) -> Unit)? = null, dataAction: ((Any?) -> Unit)? = null, onDataLoad: ((Any?) -> Unit)? = null,
        onSuccess: ((Any?) -> Unit)? = null
    ) = handleSharedFlow(
        viewLifecycleOwner, flow ?: sharedFlow ?: function!!, lifecycleState,
        onStart = onStart, onLoading = onLoading, showLoading = showLoading, doOnLoading = doOnLoading,
        onShowProgress = onShowProgress, progress = progress, startedAction = startedAction, loading = loading,
        onComplete = onComplete, onCompleted = onCompleted, hideLoading = hideLoading, doOnComplete = doOnComplete,
        doOnFinish = doOnFinish, onLoaded = onLoaded, onDone = onDone, hideProgress = hideProgress,
        finishAction = finishAction, closed = closed, onError = onError, error = error, onErrorBlock = onErrorBlock,
        emptyData = emptyData, success_nodata = success_nodata, success = success, doOnSuccess = doOnSuccess,
        stateSuccess = stateSuccess, successBlock = successBlock, onSuccessBlock = onSuccessBlock,
        dataCallBack = dataCallBack, dataAction = dataAction, onDataLoad = onDataLoad, onSuccess = onSuccess
    )

    /**
     * Within a role, every non-null callback runs in parameter order, and only an empty role uses
     * the default. Example: onLoading and progress both given means both run on Loading and the
     * progress dialog stays hidden.
     */
    fun handleSharedFlow(
        owner: LifecycleOwner,
        flow: Flow<NetWorkState>,
        lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
        onStart: (() -> Unit)? = null, onLoading: (() -> Unit)? = null, showLoading: (() -> Unit)? = null,
        doOnLoading: (() -> Unit)? = null, onShowProgress: (() -> Unit)? = null, progress: (() -> Unit)? = null,
        startedAction: (() -> Unit)? = null, loading: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null, onCompleted: (() -> Unit)? = null, hideLoading: (() -> Unit)? = null,
        doOnComplete: (() -> Unit)? = null, doOnFinish: (() -> Unit)? = null, onLoaded: (() -> Unit)? = null,
        onDone: (() -> Unit)? = null, hideProgress: (() -> Unit)? = null, finishAction: (() -> Unit)? = null,
        closed: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null, error: ((Throwable) -> Unit)? = null,
        onErrorBlock: ((Throwable) -> Unit)? = null,
        emptyData: (() -> Unit)? = null, success_nodata: (() -> Unit)? = null,
        success: ((Any?) -> Unit)? = null, doOnSuccess: ((Any?) -> Unit)? = null, stateSuccess: ((Any?) -> Unit)? = null,
        successBlock: ((Any?) -> Unit)? = null, onSuccessBlock: ((Any?) -> Unit)? = null,
        dataCallBack: ((Any?) -> Unit)? = null, dataAction: ((Any?) -> Unit)? = null, onDataLoad: ((Any?) -> Unit)? = null,
        onSuccess: ((Any?) -> Unit)? = null
    ) {
        // listOfNotNull keeps parameter order and drops nulls, so an empty list means the caller
        // gave nothing for that role.
        val starts = listOfNotNull(onStart, onLoading, showLoading, doOnLoading, onShowProgress, progress, startedAction, loading)
        val stops = listOfNotNull(onComplete, onCompleted, hideLoading, doOnComplete, doOnFinish, onLoaded, onDone, hideProgress, finishAction, closed)
        val errors = listOfNotNull(onError, error, onErrorBlock)
        val empties = listOfNotNull(emptyData, success_nodata)
        val successes = listOfNotNull(success, doOnSuccess, stateSuccess, successBlock, onSuccessBlock, dataCallBack, dataAction, onDataLoad, onSuccess)
        // With no error callbacks, handleErrorGeneral shows a general error itself and returns
        // null. For a server message it returns a FieldError, and the let shows its value, so a
        // dialog appears either way. Success and Empty have no default and do nothing without
        // callbacks.
        collectNetworkState(
            owner, flow, lifecycleState,
            onLoading = { if (starts.isEmpty()) showProgress() else starts.forEach { it() } },
            onStopLoading = { if (stops.isEmpty()) hideProgress() else stops.forEach { it() } },
            onError = { th ->
                if (errors.isEmpty()) handleErrorGeneral(th)?.let { showErrorMessage(it.value) }
                else errors.forEach { it(th) }
            },
            onSuccess = { data -> successes.forEach { it(data) } },
            onEmpty = { empties.forEach { it() } }
        )
    }

    /** Observes a flow of plain values while the view is at least [lifecycleState]. */
    fun <T> handleFlow(
        flow: Flow<T>,
        lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
        success: ((T) -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null
    ) = handleFlow(viewLifecycleOwner, flow, lifecycleState, success, onSuccess)

    /**
     * The default state is STARTED, unlike CREATED in handleSharedFlow, so values emitted while
     * the view is stopped are not delivered until collection starts again.
     */
    fun <T> handleFlow(
        owner: LifecycleOwner,
        flow: Flow<T>,
        lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
        success: ((T) -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null
    ) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(lifecycleState) {
                flow.collect { value ->
                    success?.invoke(value)
                    // When both callbacks are given, each value goes to success first and then to
                    // onSuccess.
                    onSuccess?.invoke(value)
                }
            }
        }
    }

    /** handleSharedFlow for a state flow, with the callback names its callers use. */
    fun handleStateFlow(
        flow: Flow<NetWorkState>,
        doOnLoading: (() -> Unit)? = null,
        doOnLoadingDone: (() -> Unit)? = null,
        successBlock: ((Any?) -> Unit)? = null,
        onSuccess: ((Any?) -> Unit)? = null
    ) = handleSharedFlow(
        viewLifecycleOwner, flow, doOnLoading = doOnLoading, doOnComplete = doOnLoadingDone,
        successBlock = successBlock, onSuccess = onSuccess
    )

    fun showProgress() {
        // The dialog is built from the activity, so the fragment must be attached when progress is
        // first shown.
        if (progressDialog == null) progressDialog = progressDialog(requireActivity())
        progressDialog?.show()
    }

    fun hideProgress() {
        // Does nothing when showProgress was never called for this view.
        progressDialog?.dismiss()
    }

    fun showSuccessMsg(msg: String) = SuccessToast.showToast(requireActivity(), msg)

    fun showErrorMessage(msg: String) = WarningDialog.show(requireActivity(), msg)

    /**
     * Shows the error the use cases raised. A general one (no connection, server down, ...) is
     * shown here and gives null; a message of the server's own is given back for the caller's
     * field.
     */
    fun handleErrorGeneral(th: Throwable): FieldError? {
        // errorMessage returns a string resource for a known key or for a null or empty message,
        // and otherwise the message itself.
        val text = requireContext().errorMessage(th)
        // A changed text means a general error. Example: message "serverError" becomes the
        // localized text, which differs from the message, so it is shown here and null is
        // returned.
        if (text != th.message) {
            showErrorMessage(text)
            return null
        }
        // The message came back unchanged, so it is the server's own (for example "Invalid code").
        // It is returned with an empty key and nothing is shown here.
        return FieldError("", text)
    }

    /** Runs [block] when the device is online, else says that there is no connection. */
    fun networkApiCall(block: () -> Unit) {
        // The request runs only when NetworkUtil.isOnline returns true; otherwise the
        // connection-error text shows in a warning dialog.
        if (NetworkUtil.isOnline(requireContext())) block()
        else showErrorMessage(getString(R.string.connection_error))
    }

    /**
     * Reads the language from the injected repository, the same value BaseActivity uses for the
     * locale.
     */
    fun getLanguageApp(): String = baseRepository.getLang()

    override fun onDestroyView() {
        // Dismissed before the view goes, so the dialog of a destroyed view is never left showing.
        progressDialog?.dismiss()
        // Cleared so that a showProgress after the view is recreated builds a fresh dialog.
        progressDialog = null
        super.onDestroyView()
    }
}
