/*
 * Wraps two repository calls, listing bank accounts and requesting a balance withdrawal, in flows
 * that emit the response body's data on success. Any failed or bodiless HTTP response is instead
 * thrown as a Throwable whose message names the failure. Validation helpers delegate to
 * Validations so withdrawal form inputs can be checked.
 */
package com.dormemex.app.usecase.balance

import com.dormemex.app.data.model.bank_accounts_model.BankAccountsModel
import com.dormemex.app.data.repository.user.AuthRepository
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.Validations
import com.dormemex.app.usecase.handleException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BalanceUseCase @Inject constructor(private val repository: AuthRepository) {
    suspend fun banks(): Flow<BankAccountsModel> = flow {

        // The flow is cold, so the repository call starts only when a collector subscribes, and
        // each upstream response is mapped separately.
        return@flow repository.bankAccounts().collect { response ->

            if (!response.isSuccessful || response.body() == null) {
                // A 400 whose error body is missing or has zero length gets a fixed message. A
                // body of unknown length (-1) falls through to handleError below.
                if (response.code() == 400 && (response.errorBody() == null || response.errorBody()!!
                        .contentLength() == 0L)
                ) throw Throwable("bad_request")
                if (response.code() == 400 && response.errorBody() != null) {
                    throw Throwable(
                        handleError(
                            response.errorBody()!!
                        )
                    )
                } else if (response.code() == 401) {
                    throw Throwable("unAuthroized")
                } else if (response.code() == 404) throw Throwable("not_found")
                else if (response.code() == 500) throw Throwable("serverError")
                else if (response.code() == 503) throw Throwable("maintenanceMode")
                else throw handleException(Throwable())
            }
            // Reached only with a successful response and a non-null body. A null data field still
            // throws a NullPointerException from the !! operator.
            emit(response.body()?.data!!)

        }


    }

    fun isValidAccountName(accountName: String): Boolean {
        return Validations.isNotEmpty(accountName)
    }

    /**
     * Receives the IBAN despite the parameter's name.
     */
    fun isValidIban(accountName: String): Boolean {
        return Validations.isValidIban(accountName)
    }

    /**
     * Only non-emptiness is checked here, so any non-blank text counts as an amount.
     */
    fun isValidAmount(amount: String): Boolean {
        return Validations.isNotEmpty(amount)
    }

    suspend fun withdrawBalance(
        amount: String,
        bankName: String,
        accountNumber: String,
        iban: String,
        accountHolderName: String
    ): Flow<Any> = flow {

        // Uses the same status-to-message mapping as banks, with the body's data emitted as Any.
        return@flow repository.restoreBalance(
            amount,
            bankName,
            accountNumber,
            iban,
            accountHolderName
        ).collect { response ->

            if (!response.isSuccessful || response.body() == null) {
                if (response.code() == 400 && (response.errorBody() == null || response.errorBody()!!
                        .contentLength() == 0L)
                ) throw Throwable("bad_request")
                if (response.code() == 400 && response.errorBody() != null) {
                    throw Throwable(
                        handleError(
                            response.errorBody()!!
                        )
                    )
                } else if (response.code() == 401) {
                    throw Throwable("unAuthroized")
                } else if (response.code() == 404) throw Throwable("not_found")
                else if (response.code() == 500) throw Throwable("serverError")
                else if (response.code() == 503) throw Throwable("maintenanceMode")
                else throw handleException(Throwable())
            }
            emit(response.body()?.data!!)

        }


    }

    /**
     * The && chain short-circuits, so an empty amount returns false before the IBAN is checked.
     * The account number, holder name and bank name all pass through the same non-empty check.
     */
    fun isValidData(
        amount: String,
        bankName: String,
        accountNumber: String,
        iban: String,
        accountHolderName: String
    ): Boolean {
        return isValidAmount(amount) &&
                isValidIban(iban) &&
                isValidAccountName(accountNumber)
                &&
                isValidAccountName(accountHolderName) &&
                isValidAccountName(bankName)
    }
}
