/*
 * Drives a sign-up screen: typed fields are sent to RegisterViewModel on submit, and the view
 * model's flows are collected back into per-field error labels and navigation. Onboarding wires
 * the collectors, click handlers, the terms checkbox, hints and then picks the name layout from
 * Constants_Api.IS_NAME_SINGLE_WORD, which also decides which name fields are validated. Server
 * errors arrive on userFlow and are routed to a field by key, while a successful user goes either
 * to HomeActivity or to the verification screen depending on isVerified.
 */
package com.dormemex.authfeature.register

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.authfeature.R
import com.dormemex.authfeature.databinding.FragmentRegiterBinding
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.getContent
import com.dormemex.utils.extention.setFontHint
import com.dormemex.utils.extention.startActivityWithAnimationOutPackageFinishBackStack
import com.dormemex.utils.extention.validateText
import com.dormemex.utils.extention.validateTextPass
import kotlinx.coroutines.launch

class RegisterFragment : BaseFragment(R.layout.fragment_regiter) {

    /**
     * Layout binding created through FragmentViewBindingDelegate for this fragment; every view
     * reference below goes through it.
     */
    val binding by FragmentViewBindingDelegate(FragmentRegiterBinding::class.java, this)
    /**
     * Fragment-scoped view model from viewModels(), so it and its flows outlive configuration
     * changes of this fragment.
     */
    val viewModel by viewModels<RegisterViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservables()
        observeRegister()
        setupController()
        observeNavigation()
        // Checkbox changes are validated immediately, separate from the re-check done on each
        // register click.
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isValidTermFlow(isChecked)
        }
        setupHint()
        setupNameOrFirstNameLayout()
    }

    // Shows either the single name field or the first/last name pair
    private fun setupNameOrFirstNameLayout() {
        binding.apply {
            // All three visibilities hang on one flag: true shows only nameLay, false shows the
            // first/last pair.
            nameLay.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.VISIBLE else View.GONE
            fNameLay.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.GONE else View.VISIBLE
            lNameLay.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.GONE else View.VISIBLE
            if (Constants_Api.IS_NAME_SINGLE_WORD) {
                // In single-name mode the name error is INVISIBLE so its space stays reserved,
                // while the first/last error labels are GONE.
                tvErrorName.visibility = View.INVISIBLE
                tvErrorFName.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.GONE else View.VISIBLE
                tvErrorLastName.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.GONE else View.VISIBLE
            } else {
                // Mirror case: the unused single-name error is removed and the first/last labels
                // keep their space.
                tvErrorName.visibility = View.GONE
                tvErrorFName.visibility = View.INVISIBLE
                tvErrorLastName.visibility = View.INVISIBLE
            }
        }


    }

    private fun observeRegister() {
        // Collected from the CREATED state; success is cast to UserModel, and a non-UserModel
        // value would throw here.
        handleSharedFlow(viewModel.userFlow, Lifecycle.State.CREATED, onSuccess = {
            handleNavigation(it as UserModel)
        }, onError = {
            handleErrorGeneral(it)?.let { itErr ->
                when (itErr.key) {
                    "lastname" -> {
                        binding.tvErrorLastName.text = itErr.value
                        binding.etLName.validateText(false, null, binding.tvErrorLastName)
                    }
                    "fistname" -> {
                        binding.tvErrorFName.text = itErr.value
                        binding.etFName.validateText(false, null, binding.tvErrorFName)
                    }
                    "name" -> {
                        binding.tvErrorName.text = itErr.value
                        binding.etName.validateText(false, null, binding.tvErrorName)
                    }
                    "email" -> {
                        binding.tvErrorMail.text = itErr.value
                        binding.etEmail.validateText(false, null, binding.tvErrorMail)
                    }
                    "phone" -> {
                        binding.tvErrorPhone.text = itErr.value
                        binding.etPhone.validateText(false, null, binding.tvErrorPhone)
                    }
                    "password" -> {
                        binding.tvErrorPass.text = itErr.value
                        binding.etPass.validateText(false, null, binding.tvErrorPass)
                    }
                    else -> {
                        // Any unmatched key, including one not listed here, falls back to a
                        // general error message.
                        showErrorMessage(itErr.value)
                    }
                }
            }
        })
    }

    private fun setupController() {
        binding.apply {
            registerBtn.setOnClickListener {
                // Every field is sent, both name variants included, whatever the name mode; the
                // view model receives the raw texts and the checkbox state.
                viewModel.sendRequestRegister(
                    binding.etName.getContent(),
                    binding.etFName.getContent(),
                    binding.etLName.getContent(),
                    binding.etPhone.getContent(),
                    binding.etEmail.getContent(),
                    binding.etPass.getContent(),
                    binding.etConfirmPass.getContent(),
                    binding.cbTerms.isChecked
                )

                // Validate every field now and keep validating as the user edits
                viewModel.isValidTermFlow(cbTerms.isChecked)
                // Only the name fields visible in the current mode are validated, so hidden fields
                // never show errors.
                if (Constants_Api.IS_NAME_SINGLE_WORD) {
                    viewModel.isValidNameFlow(etName.getContent())
                    // From the first click on, each edit re-runs that field's validation, giving
                    // live feedback after a first submit attempt.
                    binding.etName.doOnTextChanged { text, _, _, _ ->
                        viewModel.isValidNameFlow(text.toString())
                    }
                } else {
                    viewModel.isValidFNameFlow(etFName.getContent())
                    binding.etFName.doOnTextChanged { text, _, _, _ ->
                        viewModel.isValidFNameFlow(text.toString())
                    }

                    viewModel.isValidLNameFlow(etLName.getContent())
                    binding.etLName.doOnTextChanged { text, _, _, _ ->
                        viewModel.isValidLNameFlow(text.toString())
                    }
                }
                viewModel.isValidPhoneFlow(etPhone.getContent())
                binding.etPhone.doOnTextChanged { text, _, _, _ ->
                    viewModel.isValidPhoneFlow(text.toString())
                }

                viewModel.isValidMailFlow(etEmail.getContent())
                binding.etEmail.doOnTextChanged { text, _, _, _ ->
                    viewModel.isValidMailFlow(text.toString())
                }

                viewModel.isValidPassFlow(etPass.getContent())
                binding.etPass.doOnTextChanged { text, _, _, _ ->
                    viewModel.isValidPassFlow(text.toString())
                }

                viewModel.isValidConfirmPassFlow(
                    etPass.getContent(),
                    etConfirmPass.getContent()
                )
                // The confirm check reads the password field's current text on every confirm edit,
                // so it compares against whatever is typed there at that moment.
                binding.etConfirmPass.doOnTextChanged { text, _, _, _ ->
                    viewModel.isValidConfirmPassFlow(binding.etPass.getContent(), text.toString())
                }
            }
            tvTerms.setOnClickListener {
                findNavController().navigate(R.id.action_global_termsFragment)
                // Term validation is reset after opening the terms screen.
                viewModel.idleTermFlow()
            }
            loginBtn.setOnClickListener {
                findNavController().navigate(R.id.action_registerFragment_to_loginFragment)
            }
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }


        }
    }

    private fun setupHint() {
        binding.apply {
            // Both password fields get validateTextPass with an empty text and the app language
            // before any input.
            etPass.validateTextPass("", getLanguageApp())
            etConfirmPass.validateTextPass("", getLanguageApp())
            nameLay.setFontHint()
            fNameLay.setFontHint()
            lNameLay.setFontHint()
            emailLay.setFontHint()
            phoneLay.setFontHint()
            passLay.setFontHint()
            confirmLay.setFontHint()
        }

    }

    /**
     * Collectors follow the same name-mode choice as setupController, so only visible name fields
     * have their validation results observed.
     */
    private fun setupObservables() {
        if (Constants_Api.IS_NAME_SINGLE_WORD)
            observeNameValidation()
        else {
            observeFNameValidation()
            observeLNameValidation()
        }
        observePhoneValidation()
        observeEmailValidation()
        observePassValidation()
        observeConfirmPassValidation()
        observeTermValidation()
    }


    private fun observeFNameValidation() {
        // Tied to viewLifecycleOwner, and repeatOnLifecycle(STARTED) cancels collection when the
        // view stops and restarts it on start; the fragment is passed so the view model can update
        // its views.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectFNameValidation(this@RegisterFragment)
            }
        }

    }

    private fun observeNameValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectNameValidation(this@RegisterFragment)
            }
        }
    }

    private fun observeLNameValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectLNameValidation(this@RegisterFragment)
            }
        }
    }

    private fun observePhoneValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectPhoneValidation(this@RegisterFragment)
            }
        }
    }

    private fun observeEmailValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEmailValidation(this@RegisterFragment)
            }
        }
    }

    private fun observePassValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectPassValidation(this@RegisterFragment)
            }
        }
    }

    private fun observeConfirmPassValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectConfirmPassValidation(this@RegisterFragment)
            }
        }
    }

    private fun observeTermValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other collectors this one stays active from CREATED, so term results keep
            // being collected while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.collectTermValidation(this@RegisterFragment)
            }
        }
    }

    private fun handleNavigation(userModel: UserModel) {
        // isVerified is nullable; only an explicit true goes home, and both false and null lead to
        // verification.
        if (userModel.isVerified == true) {
            // Opens the home activity by its class name string and then finishes the current
            // activity, leaving registration off the back stack.
            requireActivity().startActivityWithAnimationOutPackageFinishBackStack("com.dormemex.home.HomeActivity")
            requireActivity().finish()
        } else
            findNavController().navigate(
                R.id.action_global_verifyUserFragment,
                bundleOf(Bundle_Keys.PHONE_MAIL to binding.etEmail.getContent()))
    }

    private fun observeNavigation() {
        // A second path to the same outcome, driven by userNavigation instead of userFlow, with
        // the same verified/unverified split.
        handleFlow(viewModel.userNavigation, onSuccess = {
            if (it.isVerified == true) {
                navigateToActivation(it)
            } else {
                findNavController().navigate(
                    R.id.action_global_verifyUserFragment,
                    bundleOf(Bundle_Keys.PHONE_MAIL to binding.etEmail.getContent()))
            }
        })
    }

    private fun navigateToActivation(userModel: UserModel) {

        // Despite the method name, this opens the home activity and finishes the current one, the
        // same steps as the verified branch of handleNavigation.
        requireActivity().startActivityWithAnimationOutPackageFinishBackStack("com.dormemex.home.HomeActivity")
        requireActivity().finish()

    }
}
