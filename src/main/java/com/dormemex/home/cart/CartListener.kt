/*
 * Callbacks a cart item row raises for removal, quantity steps and quantity-limit errors.
 */
package com.dormemex.home.cart

interface CartListener {
    fun onRemoveItem(quantity:Int,pos:Int,id:Int,size:Int)
    fun onPlus(quantity:Int,pos:Int,id:Int)
    fun onMinus(quantity:Int,pos:Int,id:Int,size:Int)
    fun onErrorQuantityMin(maxQuantity: Int)
    fun onErrorQuantityMax(maxQuantity: Int)
}
