/*
 * Converts between BookItem and Product in both directions; JvmName names the Java class holding
 * these extensions BookModelKt.
 */
@file:JvmName("BookModelKt")

package com.dormemex.app.data.model.books

import com.dormemex.app.data.model.orders.Product

/**
 * Null flags become false, and the Int id widens to Long, so id 7 becomes 7L.
 */
fun BookItem.toProduct(): Product = Product(
    price = this.price,
    name = this.name,
    finalPrice = this.finalPrice,
    description = this.description,
    image = this.image,
    id = this.id.toLong(),
    isDiscountActive = this.isDiscountActive ?: false,
    alreadyBought = this.alreadyBought ?: false,
    inWishlist = this.inWishlist ?: false
)

/**
 * A null Product id becomes 0, and the flags are copied as they are.
 */
fun Product.toBookItem(): BookItem = BookItem(
    id = this.id?.toInt() ?: 0,
    price= this.price,
    name= this.name,
    finalPrice=this.finalPrice,
    description=this.description,
    image=this.image,
    isDiscountActive = this.isDiscountActive,
    alreadyBought = this.alreadyBought,
    inWishlist = this.inWishlist
)
