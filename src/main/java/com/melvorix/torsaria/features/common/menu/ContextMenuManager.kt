/*
 * Keeps menu entries keyed by itemId in insertion order, rebuilds an Android Menu from them on
 * demand, and maps a clicked MenuItem back to its entry by id.
 */
package com.melvorix.torsaria.features.common.menu

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources

class ContextMenuManager {

    /**
     * Insertion order becomes the menu order; adding an item whose itemId already exists replaces
     * the entry but keeps its original position.
     */
    private val items: LinkedHashMap<Int, BaseMenuItem> = linkedMapOf()

    fun populateMenu(menu: Menu, context: Context) {
        // Cleared first so that repeated calls don't add duplicate entries.
        menu.clear()

        items.keys.forEachIndexed { index, key ->
            items[key]?.also { item ->
                val addedItem = menu.add(
                    Menu.NONE,
                    item.itemId,
                    index,
                    item.name
                )
                // An icon of 0 means none; only items with an icon are offered as action-bar
                // actions.
                if (item.icon != 0) {
                    val drawable = AppCompatResources.getDrawable(context, item.icon)
                    addedItem.icon = drawable
                    addedItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                // Lets the item adjust the MenuItem that was just added.
                item.actionView(addedItem)
            }
        }
    }

    fun findItem(item: MenuItem): BaseMenuItem? {
        return items[item.itemId]
    }

    fun addItem(item: BaseMenuItem) {
        items[item.itemId] = item
    }

    fun removeItem(item: BaseMenuItem) {
        items.remove(item.itemId)
    }
}
