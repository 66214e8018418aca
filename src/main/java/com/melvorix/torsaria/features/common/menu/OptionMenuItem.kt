/*
 * Base for option menu entries: a type, a title, an optional icon and id, a hook applied to the
 * created MenuItem, and a handle method each subclass implements.
 */
package com.melvorix.torsaria.features.common.menu

import android.view.MenuItem

import com.melvorix.torsaria.features.common.menu.items.Type

abstract class OptionMenuItem(
        val type: Type,
        val name: String,
        val visible: Boolean = true,
        val actionView: (MenuItem) -> Unit = {},
        val iconRes: Int = 0,
        val id: Int = 0
) {
    abstract fun handle(): Boolean
}
