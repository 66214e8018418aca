/*
 * Supplies game cards to a list, inflating item_game for every view type and giving each
 * GameViewHolder both click callbacks and the wide-card flag.
 */
package app.ui.casino

import android.view.View
import casino.games.FavoriteGame
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class GameAdapter(
    private val onItemClick: (FavoriteGame) -> Unit,
    private val clickAction: (FavoriteGame) -> Unit,
    private val wideCards: Boolean = false
) : BaseListAdapter<FavoriteGame>() {

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_game

    override fun createViewHolder(view: View): BaseViewHolder<FavoriteGame> {
        return GameViewHolder(view, onItemClick, clickAction, wideCards)
    }

    /**
     * Copies only the selection state onto the first stored item with the same id and redraws that
     * row; an unknown id changes nothing.
     */
    fun updateItem(game: FavoriteGame) {
        val position = getItems().indexOfFirst { it.id == game.id }
        if (position != -1) {
            getItems()[position].isSelected = game.isSelected
            notifyItemChanged(position)
        }
    }
}
