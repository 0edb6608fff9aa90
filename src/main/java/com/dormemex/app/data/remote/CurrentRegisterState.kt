/*
 * Closed set of four singleton registration steps: vehicle, verified, document and bank.
 */
package com.dormemex.app.data.remote

sealed class CurrentRegisterState {
    object VehicleRegister : CurrentRegisterState()

    object VerifiedRegister: CurrentRegisterState()

    object DocumentRegister: CurrentRegisterState()

    object BankRegister: CurrentRegisterState()
}
