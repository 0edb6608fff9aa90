package com.dormemex.cartfeature.courses

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.usecase.courses.CoursesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The cart feature's courses view model, as its committed factory builds it; no screen uses it yet.
 */
@HiltViewModel
class CoursesViewModel @Inject constructor(private val coursesUseCase: CoursesUseCase) : BaseViewModel()
