/*
 * Turns an image click, given as an Image and an Int, into a call on the receiving ChatFragment.
 */
package com.dormemex.chatfeature.chat

import com.dormemex.app.data.model.home.Image
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

// Bound reference to ChatFragment.onClickItemImg
internal class ChatFragmentItemClickRef(receiver: Any) : FunctionReferenceImpl(2, receiver, ChatFragment::class.java, "onClickItemImg", "onClickItemImg(Lcom/dormemex/app/data/model/home/Image;I)V", 0), Function2<Image, Int, Any?> {
  /**
   * The receiver is cast on every call, so a receiver that is not a ChatFragment fails with
   * ClassCastException.
   */
  public override fun invoke(p0: Image, p1: Int) {
    (this.receiver as ChatFragment).onClickItemImg(p0, p1)
  }
}
