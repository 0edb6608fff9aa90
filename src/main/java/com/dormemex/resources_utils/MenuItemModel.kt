/*
 * Describes one menu entry; every field is nullable and defaults to null.
 */
package com.dormemex.resources_utils

data class MenuItemModel(
    val image: Int? = null,
    val title: Int? = null,
    val menuItemType: MenuItemType? = null
)
