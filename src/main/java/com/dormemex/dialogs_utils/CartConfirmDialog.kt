/*
 * Shows a cancelable cart confirmation dialog with a transparent background. Its view-cart button
 * dismisses the dialog and runs the callback, and its cancel button only dismisses it. After the
 * dialog is shown, a listener on its Lottie animation holds the animation at 60% once it finishes.
 */
package com.dormemex.dialogs_utils

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.dormemex.app.base.utils.NetworkUtil
import com.dormemex.dialogs_utils.CustomDialogBuilder.OnClickListener

object CartConfirmDialog {
    fun show(activity: Activity, onViewCart: (() -> Unit)? = null) {
       // Holds whatever the final show() call returns; it stays null if any step of the chain
       // yields null, and then no animation listener is attached.
       val dialog= CustomDialogBuilder(
            activity,
            R.layout.dialog_cart_confirm, false
        )?.cancelable(true)
            ?.background(android.R.color.transparent)
            ?.clickListener(R.id.btn_cart, object : OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    // While offline, the tap does nothing and the dialog stays open.
                    if (NetworkUtil.isOnline(activity)) {
                        dialog?.dismiss()
                        onViewCart?.invoke()
                    }
                }
            })
            ?.clickListener(R.id.btn_cancel, object : OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    dialog?.dismiss()
                }
            })?.build()?.show()
       dialog?.findViewById<LottieAnimationView>(R.id.animationView)?.addAnimatorListener(object :Animator.AnimatorListener{
           override fun onAnimationStart(p0: Animator) {

           }

           // Freeze the animation at 60% once it has played through
           override fun onAnimationEnd(p0: Animator) {
               // Capping the maximum progress at 0.6 stops any further playback at that point, and
               // setting progress to 0.6 shows that frame.
               dialog?.findViewById<LottieAnimationView>(R.id.animationView)?.setMaxProgress(0.6f)
               dialog?.findViewById<LottieAnimationView>(R.id.animationView)?.progress =0.6f
           }

           override fun onAnimationCancel(p0: Animator) {
              }

           override fun onAnimationRepeat(p0: Animator) {
           }

       })

    }
}
