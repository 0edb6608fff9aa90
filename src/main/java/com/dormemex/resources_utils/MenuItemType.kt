/*
 * Lists the kinds of menu entry that a MenuItemModel can carry; ordinals follow declaration order,
 * so reordering the constants changes them.
 */
package com.dormemex.resources_utils

enum class MenuItemType {

    MY_ORDERS,
    WALLET,



    ACCOUNT,
    MESSAGES,
    CHANGE_PASS,
    NOTIFICATION,

    CONTACT_US,
    ABOUT,
    FAQS,
    PRIVACY,
    TERMS,
    CURRENCY,
    LANGUAGE,
    LOGIN,
    REGISTER,
    LOGOUT,
    DELETE,
    SHARE_APP,
    BRANCHES,
    JOIN_AS_TRAINER,
    JOIN_AS_MARKETER,
    PURCHASES



}
