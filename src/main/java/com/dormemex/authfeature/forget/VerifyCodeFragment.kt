/*
 * Runs the code-entry step of password reset. It stores the "phoneOrMail" argument in the
 * ForgetViewModel shared by the activity, shows a hint and sends the typed code. Results come back
 * through flows. A codeFlow success opens the reset screen with the code. A resendFlow success
 * restarts the one-minute resend timer and stores the returned code. An isValidCode result that is
 * not valid shows an error. onViewCreated must create the timer before onDestroyView cancels it.
 */
package com.dormemex.authfeature.forget

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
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
import com.dormemex.utils.extention.disable
import com.dormemex.utils.extention.enable
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class VerifyCodeFragment : BaseFragment(R.layout.fragment_verify_code) {
    private val binding: FragmentVerifyCodeBinding by FragmentViewBindingDelegate(
        FragmentVerifyCodeBinding::class.java,
        this
    )
    private val viewModel: ForgetViewModel by activityViewModels()
    private lateinit var timer: CountDownTimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A missing argument becomes an empty string, so later formatting never receives null.
        viewModel.phoneOrMail = arguments?.getString("phoneOrMail") ?: ""

        setPhone()
        observeCode()
        observeValidation()
        observeResendCode()
        setupTimer()

        setupActions()

        binding.changePhoneBtn.setOnClickListener {
            findNavController().navigateUp()
        }


    }

    private fun setPhone() {

        Log.e("phone", "${viewModel.phoneOrMail},${arguments?.getString("phone")}")
        binding.tvTitle.text = getString(R.string.the_reset_password)
        // Which hint string is used depends on viewModel.isPhone, and the stored phoneOrMail is
        // inserted into it.
        binding.tvSubTitle.text = String.format(
            getString(
                if (viewModel.isPhone)
                    R.string.email_verify_hint
                else
                    R.string.enter_code_mail
            ), viewModel.phoneOrMail
        )

    }

    private fun observeValidation() {
        handleFlow(this, viewModel.isValidCode, Lifecycle.State.CREATED) {

            // A message appears only for an IsValid result whose isValid is false, and other
            // Validation values are ignored.
            if (it is ForgetViewModel.Validation.IsValid) {
                if (!it.isValid) {
                    showErrorMessage(getString(R.string.invalid_code))
                }
            }
        }
    }

    private fun setupTimer() {
        startResendTimer()
    }

    private fun startResendTimer() {
        // The timer runs for 60000 ms and ticks every 1000 ms. For example, 45300 ms remaining
        // shows "(45" followed by the sec string and ")".
        timer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.show()
                binding.tvForgetHint.hide()
                // The resend link stays hidden and forgetLay stays disabled until onFinish
                // reverses both.
                binding.forgetLay.disable()
                binding.tvTimer.text =
                    "(" + millisUntilFinished / 1000 + getString(R.string.sec) + ")"
            }

            override fun onFinish() {
                binding.tvTimer.hide()
                binding.tvForgetHint.show()
                binding.forgetLay.enable()
            }
        }
        timer.start()
    }

    private fun navigateToReset() =
        findNavController().navigate(
            R.id.action_verifyCodeFragment_to_resetPassFragment, bundleOf(
                "code" to binding.etCode.text.toString()
            )
        )


    private fun observeCode() {
        handleSharedFlow(
            this,
            viewModel.codeFlow,
            onSuccessBlock = {
                navigateToReset()
            },
            onErrorBlock = {
                val cet = handleErrorGeneral(it)
                cet?.let {
                    // Both the "code" key and any other key show the message value, and a null
                    // result from handleErrorGeneral shows nothing.
                    when (it.key) {
                        "code" -> {
                            showErrorMessage(it.value)
                        }
                        else -> {
                            showErrorMessage(it.value)
                        }
                    }
                }
            })
    }

    private fun observeResendCode() {
        handleSharedFlow(
            this,
            viewModel.resendFlow,
            onSuccessBlock = {
                showSuccessMsg(getString(R.string.success_code) + " ")
                setupTimer()
                viewModel.code = it as String
            })
    }

    private fun setupActions() {

        binding.completeBtn.setOnClickListener {
            // Both this request and the resend request pass "forgetPassword" as their second
            // argument.
            viewModel.sendRequestForgetCode(
                binding.etCode.text.toString(),
                "forgetPassword"
            )
        }

        binding.tvForgetHint.setOnClickListener {
            viewModel.sendRequestResendCode("forgetPassword")
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer stops onTick and onFinish from updating views after the view
        // hierarchy is destroyed.
        timer.cancel()
    }
}
