/*
 * Shows GameCountItem rows in one layout. It builds a BetCountViewHolder for each row and hands
 * taps to the supplied callback through the base adapter.
 */
package app.dalvovex.ui

import android.view.View
import app.balance2.GameCountItem
import telvalio.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class BetCountAdapter(
    items: List<GameCountItem>,
    onItemClick: (GameCountItem) -> Unit,
) : BaseListAdapter<GameCountItem>(items, onItemClick) {

    override fun createViewHolder(view: View): BaseViewHolder<GameCountItem> = BetCountViewHolder(view)

    /**
     * Every position uses the same layout, so the position is ignored.
     */
    override fun getItemLayoutId(@Suppress("UNUSED_PARAMETER") position: Int): Int = R.layout.item_bet_game_count
}
