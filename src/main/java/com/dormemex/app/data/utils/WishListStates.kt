/*
 * Names three wish-list states: course, book and utility.
 */
package com.dormemex.app.data.utils

enum class WishListStates {
    course,book,utility
}
