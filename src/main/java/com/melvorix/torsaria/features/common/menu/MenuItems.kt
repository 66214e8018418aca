/*
 * Holds option menu entries keyed by id and rebuilds an Android Menu from them. populate clears
 * the menu and adds each entry. An entry with an icon gets that drawable and show-if-room
 * placement. Each new MenuItem is then passed to the entry's actionView. findOptionItem maps a
 * selected MenuItem back to its entry.
 */
package com.melvorix.torsaria.features.common.menu

import android.content.Context
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.content.res.AppCompatResources

class MenuItems {

    private val items = SparseArray<OptionMenuItem>()

    /**
     * Returns null when no entry has that id.
     */
    fun findOptionItem(item: MenuItem) = items.get(item.itemId)

    fun populate(menu: Menu, context: Context) {
        menu.clear()

        for (i in 0 until items.size()) {
            val item = items.valueAt(i)
            // SparseArray iterates in ascending key order, so entries with ids 5 and 9 get menu
            // orders 0 and 1.
            val newItem = menu.add(Menu.NONE, item.id, i, item.name)
            if (item.iconRes != 0) {
                newItem.icon = AppCompatResources.getDrawable(context, item.iconRes)
                newItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
            item.actionView(newItem)
        }
    }

    fun removeItem(item: OptionMenuItem) = items.remove(item.id)

    /**
     * Putting an entry whose id is already stored replaces the earlier entry.
     */
    fun addItem(item: OptionMenuItem) = items.put(item.id, item)
}
