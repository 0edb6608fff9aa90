/*
 * Wires the intro's three buttons. Login and register leave through deep links named by string,
 * and guest asks the view model for a guest session. Only a successful guest result starts the
 * home activity, named by its class string, and finishes this activity so back does not return to
 * the intro.
 */
package com.dormemex.authfeature.intro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.authfeature.R
import com.dormemex.authfeature.databinding.FragmentIntroBinding
import com.dormemex.utils.extention.navigateDeepLink
import com.dormemex.utils.extention.startActivityWithAnimationOutPackage

/**
 * Where the splash sends someone who is not logged in: login, register, or continue as a guest,
 * who goes home as the splash sends a user.
 */
class IntroFragment : BaseFragment(R.layout.fragment_intro) {

    private val binding by FragmentViewBindingDelegate(FragmentIntroBinding::class.java, this)
    /**
     * viewModels scopes this view model to the fragment, unlike the forget screens'
     * activity-scoped one.
     */
    private val viewModel by viewModels<IntroViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            loginBtn.setOnClickListener { navigateDeepLink("login_fragment") }
            registerBtn.setOnClickListener { navigateDeepLink("register_fragment") }
            // The tap only starts the request; navigation waits for the result on guestFlow below.
            guestBtn.setOnClickListener { viewModel.continueAsGuest() }
        }
        handleSharedFlow(viewModel.guestFlow, onSuccess = {
            requireActivity().startActivityWithAnimationOutPackage("com.dormemex.home.HomeActivity")
            requireActivity().finish()
        })
    }
}
