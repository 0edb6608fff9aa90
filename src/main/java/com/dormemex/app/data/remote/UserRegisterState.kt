/*
 * Lists four registration states: logged in, incomplete, unregistered, or awaiting approval.
 */
package com.dormemex.app.data.remote

sealed class UserRegisterState{
    object Logged : UserRegisterState()
    object UnCompletedRegister : UserRegisterState()
    object NotRegister : UserRegisterState()
    object AwaitingApproveRegister : UserRegisterState()

}
