/*
 * Builds the points menu item by passing the POINTS type, its text, the action-view callback and
 * the fixed ViewIds.menu_item_points id to BaseMenuItem. It overrides only availability, so every
 * other behaviour comes from the base class.
 */
package app.menu

import android.content.Context
import android.view.MenuItem
import com.melvorix.torsaria.features.common.menu.BaseMenuItem
import app.ui.ids.ViewIds

class PointsMenuItem(
    private val context: Context,
    private val text: String,
    actionView: (MenuItem) -> Unit
) :
    BaseMenuItem(
        MenuItemType.POINTS,
        text,
        actionView = actionView,
        itemId = ViewIds.menu_item_points
    ) {

    /**
     * Always true: the points item is always offered.
     */
    override fun isAvailable(): Boolean = true
}
