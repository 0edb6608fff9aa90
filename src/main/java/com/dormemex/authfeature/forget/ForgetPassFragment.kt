/*
 * Shows the shared forget-password view model's e-mail check and reacts to its request result; the
 * complete button starts both. An IsValid state marks the field and its error text. A successful
 * request moves to the code screen, passing the view model's phoneOrMail under the "phoneOrMail"
 * key.
 */
package com.dormemex.authfeature.forget

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.authfeature.R
import com.dormemex.authfeature.databinding.FragmentForgetPassBinding
import com.dormemex.authfeature.forget.viewmodel.ForgetViewModel
import com.dormemex.utils.extention.getContent
import com.dormemex.utils.extention.validateText

/**
 * Forgotten password, first step (opened from the login's tvForget): asks for a reset code for the
 * e-mail, then opens the code screen with it.
 */
class ForgetPassFragment : BaseFragment(R.layout.fragment_forget_pass) {
    private val binding by FragmentViewBindingDelegate(FragmentForgetPassBinding::class.java, this)
    /**
     * activityViewModels gives every screen of this flow in the same activity one ForgetViewModel,
     * so phoneOrMail set here is still there on the later screens.
     */
    private val viewModel: ForgetViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only IsValid states change the field; any other Validation state leaves it as it is.
        handleFlow(viewModel.isValidEmailFlow, Lifecycle.State.CREATED) {
            if (it is ForgetViewModel.Validation.IsValid) binding.etPhone.validateText(it.isValid, null, binding.tvErrorMail)
        }
        handleSharedFlow(viewModel.userFlow, onSuccess = {
            findNavController().navigate(
                R.id.action_forgetPassFragment_to_verifyCodeFragment,
                bundleOf("phoneOrMail" to viewModel.phoneOrMail)
            )
        })
        // The check runs before the request, on the same text, so the field's state is refreshed
        // on every tap.
        binding.completeBtn.setOnClickListener {
            viewModel.isValidMail(binding.etPhone.getContent())
            viewModel.sendRequestPhoneOrEmail(binding.etPhone.getContent())
        }
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
    }
}
