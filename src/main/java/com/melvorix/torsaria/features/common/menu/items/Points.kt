/*
 * Menu entry of type POINTS that shows the given text and hands its MenuItem to actionView. It has
 * no icon, and its handle does nothing except return true.
 */
package com.melvorix.torsaria.features.common.menu.items

import android.content.Context
import android.view.MenuItem

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.menu.OptionMenuItem

class Points(
        context: Context,
        text: String,
        actionView: (MenuItem) -> Unit
) : OptionMenuItem(Type.POINTS, text, actionView = actionView, id = R.id.menu_item_points) {
    override fun handle(): Boolean {
        return true
    }
}
