package app.menu

import android.content.Context
import android.view.MenuItem
import com.melvorix.torsaria.features.common.menu.BaseMenuItem
import app.ui.ids.ViewIds

/**
 * Points item for the menu, passing actionView to the base class as className.
 */
class PointsMenuItem(
    private val context: Context,
    private val text: String,
    actionView: (MenuItem) -> Unit
) :
    BaseMenuItem(
        MenuItemType.POINTS,
        text,
        className = actionView,
        android_id = ViewIds.menu_item_points
    ) {

    /**
     * Always true, so this item is shown with an action view.
     */
    override fun hasActionView(): Boolean = true
}
