/*
 * Runs a screen where the user enters a four-digit code to verify an address. onViewCreated reads
 * the phone-or-mail value and the address id from the fragment arguments, falling back to
 * navigation args, then wires observers, a 60-second resend countdown and click handlers.
 * Submitting and resending go through addressViewModel, whose shared flows report back: a verify
 * success navigates away, and a resend success restarts the countdown and stores the returned
 * code. Invalid-code errors come from the activity-scoped ForgetViewModel.
 */
package com.ixritia.addressfeature.verfiy_address

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixritia.addressfeature.R
import com.ixritia.addressfeature.addresses.viewmodel.AddressViewModel
import com.ixritia.addressfeature.databinding.FragmentVerifyBinding
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.authfeature.forget.viewmodel.ForgetViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.disable
import com.dormemex.utils.extention.enable
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class VerifyAddressFragment : BaseFragment(R.layout.fragment_verify) {
    private val binding by FragmentViewBindingDelegate(FragmentVerifyBinding::class.java, this)
    private lateinit var timer: CountDownTimer
    /**
     * Replaced in onViewCreated and turned into an Int only when a button is clicked.
     */
    private var addressId:String? = "0"
    /**
     * Activity-scoped, so phoneOrMail, timeCount and code are shared with other fragments of the
     * same activity, while addressViewModel belongs to this fragment alone.
     */
    private val viewModel by activityViewModels<ForgetViewModel>()
    private val addressViewModel by viewModels<AddressViewModel>()
    private val args: VerifyAddressFragmentArgs by navArgs()



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Bundle value wins when present, and args.phone is used only when that key is missing
        // or null.
        viewModel.phoneOrMail = arguments?.getString(Bundle_Keys.PHONE_MAIL)?: args.phone

        addressId = arguments?.getString(Bundle_Keys.ADDRESS)?: args.addressid
        setPhone()
        observeCode()
        observeValidation()
        observeResendCode()
        // This has to run before the view can be destroyed, because onDestroyView cancels the
        // lateinit timer and would throw if it were never assigned.
        setupTimer()
        setupActions()
        setupToolbar()
        // The button starts disabled, and the watcher below enables it only at exactly four
        // characters: 3 leaves it disabled, 4 enables it and 5 disables it again.
        binding.completeBtn.disable()
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.otpView.text?.length == 4)
                    binding.completeBtn.enable()
                else
                    binding.completeBtn.disable()
            }
        })
    }

    private fun setupToolbar() {
        binding.toolbarAddress.tvTitle.text = getString(R.string.verify_address)
        binding.toolbarAddress.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setPhone() {
        binding.tvSubTitle.text = String.format(getString(R.string.phone_verify_hint),viewModel.phoneOrMail)
    }

    private fun observeValidation() {
        handleFlow(viewModel.isValidCode, lifecycleState = Lifecycle.State.CREATED) {
            // Only an IsValid result with isValid false shows an error, and every other Validation
            // value is ignored here.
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
        // The countdown lasts 60000 ms with a tick every 1000 ms. A tick with 42500 ms left shows
        // 42 seconds, because the division truncates.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.show()
                binding.tvForgetHint.disable()
                binding.tvResend.hide()
                viewModel.timeCount = millisUntilFinished / 1000
                binding.tvTimer.text = "(${millisUntilFinished / 1000}${getString(R.string.sec)})"

            }

            // Re-enabling tvForgetHint makes resending possible again, since its click calls
            // resendAddress.
            override fun onFinish() {
                binding.tvTimer.hide()
                binding.tvForgetHint.enable()
                binding.tvResend.show()
            }
        }.start()
    }

    private fun observeCode() {
        handleSharedFlow(addressViewModel.verifyFlow, onSuccess = {
            navigateHome()
        })
    }

    private fun navigateHome() {
        val isCart = arguments?.getBoolean(Bundle_Keys.FROM_CART) ?: false
        // The deep link to the cart address screen is used when either the FROM_CART Bundle flag
        // or args.fromCart is true.
        if (!isCart && !args.fromCart)
        {
            findNavController().navigate(R.id.action_global_addressFragment)
            // After navigating, this clears the ViewModelStore of the back-stack entry below the
            // current one and resets the form fields kept in addressViewModel.
            findNavController().previousBackStackEntry?.viewModelStore?.clear()
            addressViewModel.address = null
            addressViewModel.firstName = null
            addressViewModel.lastName = null
            addressViewModel.phone = null
            addressViewModel.district = null
            addressViewModel.selectedCity = null
            addressViewModel.default = false
            addressViewModel.edit = false
        }else{
            val deepLinkRequest = NavDeepLinkRequest.Builder
                .fromUri("android-app://example.google.app/addressFragmentCart".toUri())
                .build()
            findNavController().navigate(deepLinkRequest)

        }
    }

    private fun observeResendCode() {
        // The success value is cast to String, so any other type throws. Calling setupTimer starts
        // a new 60-second countdown.
        handleSharedFlow(addressViewModel.resendFlow, onSuccess = {
            val res = it as String
            showSuccessMsg(getString(R.string.success_code))
            setupTimer()
            viewModel.code = res
        })
    }


    private fun setupActions() {
        binding.completeBtn.setOnClickListener {
            // A null or non-numeric address id is sent as 0.
            addressViewModel.verifyAddress(addressId?.toIntOrNull()?:0,binding.otpView.text.toString())
        }

        binding.tvForgetHint.setOnClickListener {
            addressViewModel.resendAddress(addressId?.toIntOrNull()?:0)
        }
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops onTick and onFinish from touching the binding once the view is gone.
        timer.cancel()
    }

}
