/*
 * Drives three network requests for the branch screen and exposes each one's progress to the UI as
 * a stream of NetWorkState. The requests fetch the branch list, save a chosen branch, and read the
 * app settings. Each request wraps a use-case flow so that it emits Loading when it starts,
 * StopLoading when it finishes, Error on failure and Success for each value. Each pipeline is
 * passed to executeSharedApi along with its target flow. The list and settings states live in
 * StateFlows that start as Idle, so a late collector still gets the latest state.
 */
package com.dormemex.authfeature.branch

import android.util.Log
import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.handleException
import com.dormemex.app.usecase.branches.BranchesUseCase
import com.dormemex.app.usecase.menu.MenuUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class BranchesViewModel @Inject constructor(
    private val branchesUseCase: BranchesUseCase,
    private val menuUseCase: MenuUseCase
) :
    BaseViewModel() {

    private val _branchesFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val branchesFlow: SharedFlow<NetWorkState> = _branchesFlow.asSharedFlow()
    /**
     * This has no replay, so a collector must be subscribed before saveBranch runs, or the events
     * are dropped.
     */
    private val _branchFlow = MutableSharedFlow<NetWorkState>()
    val branchFlow: SharedFlow<NetWorkState> = _branchFlow.asSharedFlow()


    fun sendRequestBranches() {
        executeSharedApi(_branchesFlow) {

            branchesUseCase.branches()
                .onStart {
                    _branchesFlow.emit(
                        NetWorkState.Loading
                    )
                }
                .onCompletion {
                    // Because onCompletion comes before catch, a failure emits StopLoading first
                    // and then Error.
                    _branchesFlow.emit(
                        NetWorkState.StopLoading
                    )
                }.catch { e ->
                    _branchesFlow.emit(
                        NetWorkState.Error(e.handleException())
                    )
                }.collectLatest {
                    _branchesFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun saveBranch(branch: Branch) {
        executeSharedApi(_branchFlow) {

            // The !! requires the use case to return a non-null flow, or the call throws before
            // Loading is emitted.
            branchesUseCase.saveBranch(branch)!!
                .onStart {
                    _branchFlow.emit(
                        NetWorkState.Loading
                    )
                }
                .onCompletion {
                    _branchFlow.emit(
                        NetWorkState.StopLoading
                    )
                }.catch { e ->
                    _branchFlow.emit(
                        NetWorkState.Error(e.handleException())
                    )
                }.collectLatest {
                    _branchFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    /**
     * This is read once, when the view model is built, and is not refreshed after a save.
     */
    val branch = branchesUseCase.getSelectedBranch()

    fun isVisitor() = branchesUseCase.isLogin().not()


    private val _updateFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val updateFlow: SharedFlow<NetWorkState> = _updateFlow.asSharedFlow()

    fun getCurrentVersion() {


        executeSharedApi(_updateFlow) {

            menuUseCase.getSettings()
                .onStart {
                    _updateFlow.emit(NetWorkState.Loading)

                }.catch { e ->
                    _updateFlow.emit(NetWorkState.Error(e))
                }.onCompletion {
                    // This sits after catch, so on failure it runs after Error.
                    _updateFlow.emit(NetWorkState.StopLoading)
                }.collectLatest {

                    Log.e("TAG", "getCurrentVersion: $it")

                    // Success can carry null when the response has no settings.
                    _updateFlow.emit(
                        NetWorkState.Success(
                            it.settings?.mobileApps

                        )
                    )
                }
        }

    }


}
