/*
 * Holds stateless field checks. The Boolean ones answer pass or fail. The ValidationMsg ones say
 * which rule failed, testing blankness first, then format, then length.
 */
package com.dormemex.app.usecase

import android.util.Patterns

/**
 * The field rules shared by the use cases. Names, addresses and message bodies use the
 * ValidationsParms limits; a phone is the local number without country code (e.g. 501234567).
 */
object Validations {
    private const val PHONE_LENGTH = 9
    private const val PASSWORD_LENGTH = 6
    /**
     * Two letters, two digits, then 11 to 30 letters or digits, so 15 to 34 characters in all
     * after spaces are dropped and letters are upper-cased.
     */
    private val IBAN = Regex("^[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}$")

    fun isNotEmpty(text: String): Boolean = text.isNotBlank()

    fun isValidMail(mail: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(mail.trim()).matches()

    fun isValidPass(pass: String): Boolean = pass.length >= PASSWORD_LENGTH

    fun isValidPhone(phone: String): ValidationMsg = when {
        phone.isBlank() -> ValidationMsg.EMPTY
        // Surrounding spaces are trimmed first, so " 501234567 " passes, while an inner space or a
        // plus sign gives INVALID_FORMAT. Only a lower bound is checked, so 10 digits give
        // NO_ERROR.
        !phone.trim().all { it.isDigit() } -> ValidationMsg.INVALID_FORMAT
        phone.trim().length < PHONE_LENGTH -> ValidationMsg.MIN
        else -> ValidationMsg.NO_ERROR
    }

    fun isValidName(name: String): ValidationMsg = checkLength(name, ValidationsParms.max)

    /**
     * Addresses and bodies get no upper limit; only the minimum applies.
     */
    fun isValidAddress(address: String): ValidationMsg = checkLength(address, null)

    fun isValidBody(body: String): ValidationMsg = checkLength(body, null)

    fun isValidTitle(title: String): Boolean = title.isNotBlank()

    fun isValidIban(iban: String): Boolean = IBAN.matches(iban.replace(" ", "").uppercase())

    /**
     * Example with max 50: "  ab " is not blank, trims to 2 characters, is below the minimum of 3,
     * and gives MIN.
     */
    private fun checkLength(text: String, max: Int?): ValidationMsg = when {
        text.isBlank() -> ValidationMsg.EMPTY
        text.trim().length < ValidationsParms.min -> ValidationMsg.MIN
        max != null && text.trim().length > max -> ValidationMsg.MAX
        else -> ValidationMsg.NO_ERROR
    }
}
