/*
 * Loads one text page at a time into termsFlow. terms, aboutUs and privacyPolicy differ only in
 * the use case call they hand to sendRequestPage, which reports Loading, StopLoading, Error or
 * Success with the page's record. All three share one flow with no tag saying which page a result
 * is for, so a screen should ask for one page at a time. getBaseRepository reaches the stored
 * settings through a Hilt entry point on the application context.
 */
package com.dormemex.authfeature.terms

import android.content.Context
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.usecase.menu.MenuUseCase
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The text pages (terms, about us, privacy policy): each request gives the page's Record (title
 * and HTML content) on termsFlow.
 */
@HiltViewModel
class PagesViewModel @Inject constructor(private val menuUseCase: MenuUseCase) : BaseViewModel() {

    private val _termsFlow = MutableSharedFlow<NetWorkState>()
    val termsFlow: SharedFlow<NetWorkState> = _termsFlow.asSharedFlow()

    fun terms() = sendRequestPage { menuUseCase.terms() }

    fun aboutUs() = sendRequestPage { menuUseCase.aboutUs() }

    fun privacyPolicy() = sendRequestPage { menuUseCase.policy() }

    /**
     * page is a suspend function, so the use case call is made inside the executeSharedApi block
     * rather than when terms() is called.
     */
    private fun sendRequestPage(page: suspend () -> Flow<SettingsModel>) = executeSharedApi(_termsFlow) {
        page()
            .onStart { onStartFetchingData(_termsFlow) }
            .onCompletion { _termsFlow.emit(NetWorkState.StopLoading) }
            .catch { onExceptionHandling(_termsFlow, it) }
            .collectLatest { onSuccessfulLoadingData(_termsFlow, it.record) }
    }

    /** The app's stored settings (the page direction follows its language). */
    fun getBaseRepository(context: Context): BaseRepository =
        EntryPoints.get(context.applicationContext, BaseActivity.BaseActivityEntryPoint::class.java).getBaseRepository()
}
