/*
 * A recycler row holding a place and a point string, drawn with the daily tournament result
 * layout.
 */
package app.items2

import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class PlaceResultItem(val place: String = "", val point: String = "") : MultipleItem() {
    override val viewType: Int get() = R.layout.daily_tournament_item_result
}
