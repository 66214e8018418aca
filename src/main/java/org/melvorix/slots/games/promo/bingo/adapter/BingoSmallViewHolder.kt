/*
 * Binds one bingo table entry to a small card. It loads the game's background image, shows
 * progress as a count, dims and overlays finished games, and reports clicks by game id.
 */
package org.melvorix.slots.games.promo.bingo.adapter

import android.view.View
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.bingo_item_small.view.*
import org.melvorix.slots.util.IconsHelper

class BingoSmallViewHolder(
    itemView: View,
    private val itemClick: (Int) -> Unit,
    private val imageBaseUrl: String
) : BaseViewHolder<BingoTableGameName>(itemView) {

    companion object;

    override fun bindData(item: BingoTableGameName) = with(itemView) {

        val url = imageBaseUrl + item.gameType.getBackgroundUrl()
        IconsHelper.loadUrl(url, cashback_game_image, 12f)
        // Progress reads as played over total, e.g. gameCount 3 and gameAll 10 give "3/10".
        game_info.text = "${item.gameCount}/${item.gameAll}"
        game_activate.setVisibleOrGone(item.isFinished)
        shadow.setVisibleOrGone(item.isFinished)
        // The callback gets the id derived from the game type, not the adapter position.
        setOnClickListener { itemClick(item.gameType.getGameId()) }
        cashback_game_image.alpha = if (item.isFinished) 0.5f else 1f
    }
}
