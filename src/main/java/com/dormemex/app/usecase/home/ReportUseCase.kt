/*
 * Answers whether the current user is a guest, meaning the base repository reports no login.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.home.HomeRepository
import javax.inject.Inject

class ReportUseCase @Inject constructor(private val baseRepository: BaseRepository,  private val repository: HomeRepository){
     fun isGuest(): Boolean {
        return !baseRepository.isLogin()
    }




}
