/*
 * Describes one menu entry for ContextMenuManager, which keys entries by itemId, adds the icon
 * when it is non-zero and passes the created MenuItem to actionView; subclasses define
 * isAvailable.
 */
package com.melvorix.torsaria.features.common.menu

import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import app.menu.MenuItemType

abstract class BaseMenuItem(
    val type: MenuItemType,
    val name: String,
    private var checked: Boolean = true,
    val actionView: (MenuItem) -> Unit = {},
    @DrawableRes
    val icon: Int = 0,
    @IdRes
    val itemId: Int = 0
) {
    abstract fun isAvailable(): Boolean
}
