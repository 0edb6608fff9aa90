/*
 * Runs the code-verification step of registration. It copies the phone or email from the fragment
 * arguments into the view model shared with the host activity, shows that value in the subtitle,
 * and starts a countdown that locks the resend area. Submitting a code or tapping the resend hint
 * calls the view model with "register". The fragment then reacts to flows: a code result opens the
 * home activity, an invalid result shows an error, and a resend result restarts the countdown.
 */
package com.dormemex.authfeature.verify_user

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.authfeature.R
import com.dormemex.authfeature.databinding.FragmentVerifyCodeBinding
import com.dormemex.authfeature.forget.viewmodel.ForgetViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.disable
import com.dormemex.utils.extention.enable
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show
import com.dormemex.utils.extention.startActivityWithAnimationOutPackageFinishBackStack

class VerifyUserFragment : BaseFragment(R.layout.fragment_verify_code) {
    private val binding by FragmentViewBindingDelegate(FragmentVerifyCodeBinding::class.java, this)
    /**
     * Scoped to the host activity, so phoneOrMail, code and timeCount stay readable by other
     * fragments of the same activity.
     */
    private val viewModel by activityViewModels<ForgetViewModel>()

    /**
     * Assigned in onViewCreated through setupTimer, which must run before onDestroyView cancels
     * it.
     */
    private lateinit var timer: CountDownTimer
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string rather than null.
        viewModel.phoneOrMail = arguments?.getString(Bundle_Keys.PHONE_MAIL) ?: ""
        setPhone()
        observeCode()
        observeValidation()
        observeResendCode()
        setupTimer()
        setupActions()

        binding.changePhoneBtn.setOnClickListener { findNavController().navigateUp() }
    }

    private fun setPhone() {
        binding.tvTitle.text = getString(R.string.verify_account)
        binding.tvSubTitle.text =
            getString(R.string.email_verify_hint).format(viewModel.phoneOrMail)
    }

    private fun observeValidation() {
        // Only an IsValid result whose isValid is false shows the error; any other Validation
        // value is ignored.
        handleFlow(viewModel.isValidCode, Lifecycle.State.CREATED) {
            if (it is ForgetViewModel.Validation.IsValid) {
                if (!it.isValid) showErrorMessage(getString(R.string.invalid_code))
            }

        }
    }

    private fun setupTimer() {
        startResendTimer()
    }

    // Resend stays disabled during a 60-second countdown
    private fun startResendTimer() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.show()
                binding.tvForgetHint.hide()
                binding.forgetLay.disable()
                // Integer division truncates, e.g. 45300 ms left gives 45, shown as "(45" plus the
                // sec string and ")"; the same value is stored in timeCount.
                val seconds = millisUntilFinished / 1000
                viewModel.timeCount = seconds
                binding.tvTimer.text = "(" + seconds + getString(R.string.sec) + ")"
            }

            // Showing the hint again is what makes resend reachable once the minute ends.
            override fun onFinish() {
                binding.tvTimer.hide()
                binding.tvForgetHint.show()
                binding.forgetLay.enable()
            }
        }
        timer.start()
    }

    private fun navigateToReset() {
        findNavController().navigate(
            R.id.action_verifyCodeFragment_to_resetPassFragment,
            bundleOf("code" to binding.etCode.text.toString())
        )
    }

    private fun observeCode() {
        handleSharedFlow(viewModel.codeFlow, onSuccess = {
            navigateHome()
        })
    }

    private fun navigateHome() {
        // The target activity is named by a string, so it is resolved at run time from the
        // package.
        requireActivity().startActivityWithAnimationOutPackageFinishBackStack("com.dormemex.home.HomeActivity")
        requireActivity().finish()
    }

    private fun observeResendCode() {
        handleSharedFlow(viewModel.resendFlow, onSuccess = {
            showSuccessMsg(getString(R.string.success_code) + " ")
            setupTimer()
            viewModel.code = it as String
        })
    }

    private fun setupActions() {
        binding.completeBtn.setOnClickListener {
            viewModel.sendRequestCode(binding.etCode.text.toString(), "register")
        }

        binding.tvForgetHint.setOnClickListener {
            viewModel.sendRequestResendCode("register")
        }

        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from updating the binding after the view is gone.
        timer.cancel()
    }
}
