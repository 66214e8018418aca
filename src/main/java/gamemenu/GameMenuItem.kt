package gamemenu

import android.content.Context
import app.menu.MenuItemType
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.menu.BaseMenuItem

/**
 * The concede (surrender) entry of a game's menu, for the base menu controller: a tap runs
 * onClick, which shows the game's own surrender dialog.
 */
class GameMenuItem(
    context: Context,
    onClick: () -> Unit
) : BaseMenuItem(
    MenuItemType.CONCEDED,
    context.getString(R.string.concede),
    actionView = { onClick() },
    itemId = R.id.menu_item_conceded
) {

    override fun isAvailable(): Boolean = true
}
