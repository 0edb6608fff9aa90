/*
 * Runs the withdrawal form. Each of five validation flows from RestoreBalanceViewModel is tied to
 * its input and error label through observeValidation. A result on balanceFlow shows a success
 * message and navigates back. Tapping send runs all five checks on the current text and hooks
 * listeners so later edits recheck every field. It then passes the five field contents to
 * restoreBalance.
 */
package com.dormemex.home.menu.restore_balance

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.authfeature.login.LoginViewModel
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentRestoreBalanceBinding
import com.dormemex.utils.extention.getContent
import com.dormemex.utils.extention.validateText
import kotlinx.coroutines.flow.Flow

/**
 * Withdrawal request: amount, bank, account number, IBAN and holder name. Each field shows its
 * error label once the user has tried to send; the request goes out only when all pass.
 */
class RestoreBalanceFragment : BaseFragment(R.layout.fragment_restore_balance) {

    private val binding by FragmentViewBindingDelegate(FragmentRestoreBalanceBinding::class.java, this)
    private val viewModel by viewModels<RestoreBalanceViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.restore_balance)
        binding.toolbar.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.btnSend.setOnClickListener { sendRequest() }
        // The five flow, field and label triples are wired once per view creation. Each label
        // updates only when its flow emits.
        observeValidation(viewModel.isValidAmountFlow, binding.edtPrice, binding.tvErrorAmount)
        observeValidation(viewModel.isValidBankFlow, binding.edtBankName, binding.tvErrorBankName)
        observeValidation(viewModel.isValidAccountNumFlow, binding.edtAccountNumber, binding.tvErrorAccountNumber)
        observeValidation(viewModel.isValidIBanFlow, binding.edtIban, binding.tvErrorIban)
        observeValidation(viewModel.isValidAccountNameFlow, binding.edtUserName, binding.tvErrorUserName)
        handleSharedFlow(viewModel.balanceFlow) {
            showSuccessMsg(getString(R.string.withdrawal_request_sent))
            findNavController().navigateUp()
        }
    }

    private fun sendRequest() = with(binding) {
        // Checks run before the request, so the labels reflect the text being submitted.
        validateAll()
        // After the first send, an edit in any one field reruns all five checks, not just that
        // field's.
        edtPrice.doOnTextChanged { _, _, _, _ -> validateAll() }
        edtBankName.doOnTextChanged { _, _, _, _ -> validateAll() }
        edtAccountNumber.doOnTextChanged { _, _, _, _ -> validateAll() }
        edtIban.doOnTextChanged { _, _, _, _ -> validateAll() }
        edtUserName.doOnTextChanged { _, _, _, _ -> validateAll() }
        // Arguments go in this order: amount, bank name, account number, IBAN, holder name.
        viewModel.restoreBalance(
            edtPrice.getContent(), edtBankName.getContent(), edtAccountNumber.getContent(),
            edtIban.getContent(), edtUserName.getContent()
        )
    }

    /**
     * Each call hands one field's text to its check. The outcome arrives through the matching flow
     * observed in observeValidation, not as a return value.
     */
    private fun validateAll() = with(binding) {
        viewModel.isValidAmountFlow(edtPrice.getContent())
        viewModel.isValidBankFlow(edtBankName.getContent())
        viewModel.isValidAccountNumberFlow(edtAccountNumber.getContent())
        viewModel.isValidIBan(edtIban.getContent())
        viewModel.isValidAccountFlow(edtUserName.getContent())
    }

    private fun observeValidation(flow: Flow<LoginViewModel.Validation>, field: EditText, error: TextView) {
        // Collection runs from the CREATED state, so results emitted while the fragment is not yet
        // started still reach the labels.
        handleFlow(flow, Lifecycle.State.CREATED) {
            // Emissions other than Validation.IsValid are ignored. The flag and the field's own
            // error label go to validateText.
            if (it is LoginViewModel.Validation.IsValid) field.validateText(it.isValid, tvError = error)
        }
    }
}
