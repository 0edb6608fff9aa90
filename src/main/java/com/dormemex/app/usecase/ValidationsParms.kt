/*
 * Holds the shared minimum and maximum, counted in trimmed characters, that
 * Validations.checkLength applies.
 */
package com.dormemex.app.usecase

/**
 * Length limits shared by the name, address and message checks; the error texts show them.
 */
object ValidationsParms {
    const val min = 3
    const val max = 50
}
