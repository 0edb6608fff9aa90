/*
 * Lets the user change their password from three fields: old, new and confirm. onViewCreated sets
 * up the toolbar, starts collectors on ForgetViewModel flows and wires the save button. Clicking
 * save sends all three values to the view model. It also starts live validation, so that each
 * field's flow drives the error view below that field. The update flow shows and hides progress,
 * reports errors, and on success shows a message and navigates back.
 */
package com.dormemex.home.menu.change_password

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.authfeature.forget.viewmodel.ForgetViewModel
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentChangePassBinding
import com.dormemex.utils.extention.getContent
import com.dormemex.utils.extention.validateText
import com.dormemex.utils.extention.validateTextPass
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class ChangePassFragment : BaseFragment(R.layout.fragment_change_pass) {
    val binding by FragmentViewBindingDelegate(FragmentChangePassBinding::class.java, this)
    /**
     * viewModels() scopes ForgetViewModel to this fragment, so its flows and state last as long as
     * the fragment.
     */
    val viewModel: ForgetViewModel by viewModels()


    /**
     * The collectors launched here only begin collecting once the lifecycle reaches STARTED, which
     * comes after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupToolbar()
        observeValidationOldPass()
        observeValidationNewPass()
        observeConfirmValidationPass()
        observeNavigation()
        setupObserveHint()
        setupActions()
    }

    private fun setupObserveHint() {
        // Applies the same password-field setup to all three inputs, passing the app language from
        // the base fragment.
        binding?.etOldPass?.validateTextPass("",getLanguageApp())
        binding?.etNewPass?.validateTextPass("",getLanguageApp())
        binding?.etConfirmPass?.validateTextPass("",getLanguageApp())

    }

    private fun setupToolbar() {
        binding?.toolbar?.tvTitle?.setText(getString(R.string.change_password))
        // The back icon pops this screen off the navigation stack.
        binding?.toolbar?.ivBack?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun observeNavigation() {
        // Collection is tied to the view lifecycle and restarts each time the view returns to
        // STARTED. collectLatest drops the handling of an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                 viewModel.updateFlow.collectLatest {
                     when(it){
                         is NetWorkState.Loading->
                             showProgress()

                         is NetWorkState.StopLoading->{
                             hideProgress()
                         }
                         is NetWorkState.Success<*>->{
                             showSuccessMsg(getString(R.string.pass_updated_successfully))
                             findNavController().navigateUp()
                         }
                         is NetWorkState.Error->
                             handleErrorGeneral(it.th)
                         else -> {}
                     }
                }
            }
        }
    }

    private fun setupActions() {
        // The request uses the current text of the three fields as they stand at click time, and
        // validation runs afterwards.
        binding.saveBtn.setOnClickListener {
            viewModel.sendRequestUpdate(
                binding.etOldPass.getContent(),
                binding.etNewPass.getContent(),
                binding.etConfirmPass.getContent()
            )

            viewModel.isValidPass(binding.etOldPass.getContent())
            // After a save click, every edit of the old-password field re-runs its validation.
            binding.etOldPass.doOnTextChanged { text, start, before, count ->
                viewModel.isValidPass(text.toString())
            }

            viewModel.isValidNewPass(binding.etNewPass.getContent())
            binding.etNewPass.doOnTextChanged { text, start, before, count ->
                viewModel.isValidNewPass(text.toString())
            }

            // The confirm check always pairs the confirm text with the new-password text read at
            // that moment, so both values are current.
            viewModel.isValidConfirmPass(binding.etNewPass.getContent(),binding.etConfirmPass.getContent())
            binding.etConfirmPass.doOnTextChanged { text, start, before, count ->
                viewModel.isValidConfirmPass(binding.etNewPass.getContent(),text.toString())
            }

        }
    }


    private fun observeValidationOldPass() {
        // Only IsValid emissions are acted on. Their flag decides whether tvErrorPass shows an
        // error for the old-password field.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isValidPassFlow.collect {
                    if (it is ForgetViewModel.Validation.IsValid)
                        (binding.etOldPass).validateText(it.isValid, null, binding.tvErrorPass)
                }
            }
        }
    }

    /**
     * Same pattern as the old-password check, driving tvErrorNewPass from the new-password flow.
     */
    private fun observeValidationNewPass() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isValidNewPassFlow.collect {
                    if (it is ForgetViewModel.Validation.IsValid)
                        (binding.etNewPass).validateText(it.isValid, null, binding.tvErrorNewPass)
                }
            }
        }
    }

    /**
     * Same pattern again, driving tvErrorConfirmPass from the confirm-password flow.
     */
    private fun observeConfirmValidationPass() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isValidConfirmPassFlow.collect {
                    if (it is ForgetViewModel.Validation.IsValid)
                        (binding.etConfirmPass).validateText(it.isValid, null, binding.tvErrorConfirmPass)
                }
            }
        }
    }

}
