/*
 * Base activity for the app's screens. In attachBaseContext it wraps the context in the stored
 * language before the activity is set up, so it reads the repository through a Hilt entry point.
 * Its handleSharedFlow hands a flow of NetWorkState to collectNetworkState, the top-level
 * collector that the fragment bases also call. Any callback the caller leaves out is filled in
 * with the activity's own progress dialog or a warning dialog. errorMessage turns a use-case error
 * key into text, and BaseFragment relies on the rule that an unknown message comes back unchanged.
 */
package com.dormemex.app.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import com.dormemex.app.base.databinding.ProgressDialogBinding
import com.dormemex.app.base.utils.local.ContextWrapper
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.dialogs_utils.SuccessToast
import com.dormemex.dialogs_utils.WarningDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.Flow
import java.util.Locale

/**
 * Every activity of the app: sets its layout, applies the stored language, and shows the states of
 * the network flows it observes.
 */
@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity(@LayoutRes contentLayoutId: Int) : Hilt_BaseActivity(contentLayoutId) {

    /**
     * Lets code that has no injected fields yet reach the singleton BaseRepository from the
     * application's component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BaseActivityEntryPoint {
        fun getBaseRepository(): BaseRepository
    }

    /**
     * Created on the first showProgress and reused after that, so repeated Loading states never
     * stack dialogs.
     */
    private var progressDialog: Dialog? = null

    /**
     * Subclass set-up hook; onCreate calls it once, after super.onCreate.
     */
    abstract fun init()

    /**
     * attachBaseContext runs before onCreate, so no injected field exists yet and the repository
     * is fetched through getBaseRepository(newBase).
     */
    override fun attachBaseContext(newBase: Context) {
        val lang = getBaseRepository(newBase).getLang()
        // Locale(lang) is built from the stored language code, and the wrapped context becomes the
        // base that every resource lookup of this activity goes through.
        super.attachBaseContext(ContextWrapper.wrap(newBase, Locale(lang)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the layout passed to the constructor is already inflated
        // and injection is done when init reaches the views.
        init()
    }

    /**
     * Goes through applicationContext, so any context works, including the bare base context
     * passed to attachBaseContext.
     */
    fun getBaseRepository(context: Context): BaseRepository =
        EntryPoints.get(context.applicationContext, BaseActivityEntryPoint::class.java).getBaseRepository()

    /**
     * Collects from CREATED by default. A null progress callback falls back to showProgress or
     * hideProgress, and a null error callback shows errorMessage(it) in a warning dialog.
     */
    fun handleSharedFlow(
        flow: Flow<NetWorkState>,
        lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
        onShowProgress: (() -> Unit)? = null,
        onHideProgress: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        success: (Any?) -> Unit = {}
    ) = collectNetworkState(
        this, flow, lifecycleState, onShowProgress ?: ::showProgress, onHideProgress ?: ::hideProgress,
        onError ?: { showErrorMessage(errorMessage(it)) }, success
    )

    fun showProgress() {
        // Lazy creation: the first call builds the dialog and later calls only show it again.
        if (progressDialog == null) progressDialog = progressDialog(this)
        progressDialog?.show()
    }

    fun hideProgress() {
        // Does nothing when no progress was ever shown.
        progressDialog?.dismiss()
    }

    fun showSuccessMsg(msg: String) = SuccessToast.showToast(this, msg)

    fun showErrorMessage(msg: String) = WarningDialog.show(this, msg)

    /** A guest asked for something that needs an account: offer the login. */
    fun showVisitorDialog(view: View, onLogin: () -> Unit) {
        // LENGTH_LONG with an action; tapping the login action calls onLogin, and the snackbar
        // attaches to the parent it finds from view.
        Snackbar.make(view, R.string.visitor_msg, Snackbar.LENGTH_LONG)
            .setAction(R.string.login) { onLogin() }
            .show()
    }
}

/** The shared part of handleSharedFlow: collects while [lifecycleState] and calls one block a state. */
internal fun collectNetworkState(
    owner: LifecycleOwner,
    flow: Flow<NetWorkState>,
    lifecycleState: Lifecycle.State,
    onLoading: () -> Unit,
    onStopLoading: () -> Unit,
    onError: (Throwable) -> Unit,
    onSuccess: (Any?) -> Unit,
    onEmpty: () -> Unit = {}
) {
    // repeatOnLifecycle suspends until the owner is destroyed. It cancels the collection when the
    // owner drops below lifecycleState and starts a new collect each time it reaches that state
    // again.
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collect {
                // Each state calls exactly one role, except the error states, which call two; any
                // other state falls to else and is ignored.
                when (it) {
                    is NetWorkState.Loading -> onLoading()
                    is NetWorkState.StopLoading -> onStopLoading()
                    is NetWorkState.Error -> {
                        // The stop callback runs first, so a flow that sends Error without a
                        // StopLoading still hides the progress before the error is shown.
                        onStopLoading()
                        onError(it.th)
                    }
                    is NetWorkState.Success<*> -> onSuccess(it.data)
                    is NetWorkState.Empty -> onEmpty()
                    // the order screens' states (cartfeature OrdersViewModel)
                    is NetWorkState.LoadingState -> onLoading()
                    is NetWorkState.SuccessApiState -> onStopLoading()
                    is NetWorkState.ErrorState -> { onStopLoading(); onError(it.th) }
                    is NetWorkState.SuccessState -> onSuccess(it.data)
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Shared by BaseActivity and BaseFragment; it is built against an Activity, so a fragment passes
 * requireActivity().
 */
internal fun progressDialog(activity: Activity) = Dialog(activity).apply {
    setContentView(ProgressDialogBinding.inflate(activity.layoutInflater).root)
    // Not cancelable: back and outside taps cannot close it, and only hideProgress (dismiss) can.
    setCancelable(false)
    // A transparent window background means only the inflated progress layout is visible, with no
    // default dialog frame.
    window?.setBackgroundDrawableResource(android.R.color.transparent)
}

/** The text for an error key of the use cases; a server's own message is shown as it is. */
fun Context.errorMessage(th: Throwable): String = when (th.message) {
    "connection_error" -> getString(R.string.connection_error)
    "bad_request" -> getString(R.string.bad_request)
    "unAuthroized" -> getString(R.string.unAuthroized)
    "not_found" -> getString(R.string.not_found)
    "serverError" -> getString(R.string.serverError)
    "maintenanceMode" -> getString(R.string.maintenanceMode)
    // A missing or empty message falls back to the server-error text. In else the message is never
    // null, because null matched here: "not_found" gives the localized string, while "Phone taken"
    // comes back unchanged.
    null, "" -> getString(R.string.serverError)
    else -> th.message!!
}
