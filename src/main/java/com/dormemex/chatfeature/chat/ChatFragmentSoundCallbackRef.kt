/*
 * Forwards a sound-message callback to the ChatFragment held as receiver. The callback carries
 * optional image, seek bar and text views, plus a Messages item and an integer.
 */
package com.dormemex.chatfeature.chat

import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.dormemex.app.data.model.chat_model.Messages
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function5

// Bound reference to ChatFragment.onSoundCallBack
internal class ChatFragmentSoundCallbackRef(receiver: Any) : FunctionReferenceImpl(5, receiver, ChatFragment::class.java, "onSoundCallBack", "onSoundCallBack(Landroid/widget/ImageView;Landroid/widget/SeekBar;Landroid/widget/TextView;Lcom/dormemex/app/data/model/chat_model/Messages;I)V", 0), Function5<ImageView?, SeekBar?, TextView?, Messages, Int, Any?> {
  /**
   * The three views are nullable and are passed on as given; only the message must be non-null.
   * The receiver is cast on each call.
   */
  public override fun invoke(
    p0: ImageView?,
    p1: SeekBar?,
    p2: TextView?,
    p3: Messages,
    p4: Int,
  ) {
    (this.receiver as ChatFragment).onSoundCallBack(p0, p1, p2, p3, p4)
  }
}
