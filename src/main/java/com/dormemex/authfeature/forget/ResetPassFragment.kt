/*
 * Shares the activity-scoped ForgetViewModel with the earlier forget-password screens and shows
 * its two password checks and the reset result. Each tap on complete checks the password, checks
 * it against the confirmation, then sends the reset with the "code" argument. A successful reset
 * shows a message and returns to the login screen.
 */
package com.dormemex.authfeature.forget

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.authfeature.R
import com.dormemex.authfeature.databinding.FragmentResetPassBinding
import com.dormemex.authfeature.forget.viewmodel.ForgetViewModel
import com.dormemex.utils.extention.getContent
import com.dormemex.utils.extention.validateText

/**
 * Forgotten password, last step: the new password and its confirmation, sent with the code the
 * code screen passed ("code"); on success the user is back on the login screen.
 */
class ResetPassFragment : BaseFragment(R.layout.fragment_reset_pass) {
    private val binding by FragmentViewBindingDelegate(FragmentResetPassBinding::class.java, this)
    private val viewModel: ForgetViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.the_reset_password)
        handleFlow(viewModel.isValidPassFlow, Lifecycle.State.CREATED) {
            if (it is ForgetViewModel.Validation.IsValid) binding.etPass.validateText(it.isValid, null, binding.tvErrorPass)
        }
        // The confirmation has its own flow and error view, so each field can show its error
        // independently; only IsValid states change them.
        handleFlow(viewModel.isValidConfirmPassFlow, Lifecycle.State.CREATED) {
            if (it is ForgetViewModel.Validation.IsValid)
                binding.etConfPass.validateText(it.isValid, null, binding.tvErrorConfPass)
        }
        handleSharedFlow(viewModel.resetFlow, onSuccess = {
            showSuccessMsg(getString(R.string.pass_updated_successfully))
            findNavController().popBackStack(R.id.loginFragment, false)
        })
        binding.completeBtn.setOnClickListener {
            val pass = binding.etPass.getContent()
            val confirm = binding.etConfPass.getContent()
            viewModel.isValidPass(pass)
            viewModel.isValidConfirmPass(pass, confirm)
            // Both checks are published first so the fields show their state on every tap; with no
            // "code" argument the request goes out with an empty code.
            viewModel.sendRequestResetCode(pass, confirm, arguments?.getString("code") ?: "")
        }
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
    }
}
