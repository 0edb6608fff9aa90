/*
 * Forwards each string it receives unchanged to the wrapped callSomeThing function.
 */
package com.ixritia.addressfeature.insert

class SpinnerItemCallback(private val callSomeThing: (String) -> Unit): (String) -> Unit {
    override fun invoke(it: String) {
        callSomeThing(it)
    }

}
