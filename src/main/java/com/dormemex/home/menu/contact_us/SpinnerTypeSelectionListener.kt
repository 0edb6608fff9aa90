/*
 * Maps a spinner position to a request type string: position 0 gives "message", and any other
 * gives "complaint". The key argument is ignored.
 */
package com.dormemex.home.menu.contact_us

internal class SpinnerTypeSelectionListener(private val callSomeThing: (String) -> Unit) :
    (String, Int) -> Unit {
    override fun invoke(key: String, i: Int) {
        if (i == 0)
            callSomeThing("message")
        else
            callSomeThing("complaint")
    }
}
