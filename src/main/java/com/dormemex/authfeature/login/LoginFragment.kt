/*
 * Login screen: wires the buttons, shows the password check from the view model, and reacts to the
 * login result. On success the result is cast to UserModel and passed to handleNavigation. There,
 * true isVerified starts the home activity and finishes this one; false or null goes to account
 * verification with the typed phone or e-mail under Bundle_Keys.PHONE_MAIL.
 */
package com.dormemex.authfeature.login

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.UserModel
import com.dormemex.authfeature.R
import com.dormemex.authfeature.databinding.FragmentLoginBinding
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.getContent
import com.dormemex.utils.extention.navigateDeepLink
import com.dormemex.utils.extention.startActivityWithAnimationOutPackageFinishBackStack
import com.dormemex.utils.extention.validateText

/**
 * Login with e-mail or phone and password. A verified user goes home; an unverified one is sent to
 * verify the account first.
 */
class LoginFragment : BaseFragment(R.layout.fragment_login) {

    private val binding by FragmentViewBindingDelegate(FragmentLoginBinding::class.java, this)
    /**
     * Scoped to this fragment, so each new login screen starts with fresh flows.
     */
    private val viewModel by viewModels<LoginViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        observePassValidation()
        // The cast relies on login's Success payload being the user model, as LoginViewModel emits
        // it.
        handleSharedFlow(viewModel.loginFlow, onSuccess = { handleNavigation(it as UserModel) })
    }

    private fun setupActions() = with(binding) {
        loginBtn.setOnClickListener {
            viewModel.login(etPhone.getContent(), etPass.getContent())
            // From the first tap on, the password is checked again as the user edits it
            etPass.doOnTextChanged { text, _, _, _ -> viewModel.isValidPass(text.toString()) }
        }
        registerBtn.setOnClickListener { navigateDeepLink("register_fragment") }
        tvForget.setOnClickListener { findNavController().navigate(R.id.action_loginFragment_to_forgetPassFragment) }
        // Back goes through the activity's dispatcher, so any registered back callbacks run as
        // they would for a system back.
        ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun observePassValidation() {
        handleFlow(viewModel.isValidPassFlow, Lifecycle.State.CREATED) {
            if (it is LoginViewModel.Validation.IsValid) {
                // The error text is set on every check, before validateText decides whether the
                // error view is shown.
                binding.tvErrorPass.text = getString(R.string.error_password)
                binding.etPass.validateText(it.isValid, null, binding.tvErrorPass)
            }
        }
    }

    private fun handleNavigation(userModel: UserModel) {
        // Comparing with true sends a null isVerified down the verification branch.
        if (userModel.isVerified == true) {
            requireActivity().startActivityWithAnimationOutPackageFinishBackStack("com.dormemex.home.HomeActivity")
            requireActivity().finish()
        } else
            findNavController().navigate(
                R.id.action_global_verifyUserFragment,
                bundleOf(Bundle_Keys.PHONE_MAIL to binding.etPhone.getContent())
            )
    }
}
