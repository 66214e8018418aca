/*
 * Binds one bingo game into a large card. It builds the background image URL, shows either the
 * info text or a not-available message, and dims finished or inactive cards. It also fills a
 * progress bar from the game counts and wires the buy and start actions. Clicks leave through two
 * caller-supplied callbacks, so the holder itself does no navigation or purchase.
 */
package com.drarorix.gamesui.features.bingo.adapters

import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.common.configs.isValidGameId
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.utils.setDrawableTint
import com.melvorix.utils.setProgressTint
import com.melvorix.viewcomponents.recycler.BaseViewHolder

/**
 * listener receives the item's fieldId from the buy button; itemClick receives the game type and
 * name from the start button and from taps on the whole card.
 */
class BingoLargeViewHolder(itemView: View,
                           private val listener: (Int) -> Unit,
                           private val itemClick: (TorsaRiaTypeCommon, String) -> Unit,
                           private val imageBaseUrl: String,
                           private val stringsManager: GamesStringsManager
                           ) : BaseViewHolder<BingoTableGameName>(itemView) {

    override fun bindData(item: BingoTableGameName) {
        val imageUrl = imageBaseUrl + item.gameType.getBackgroundUrl()
        TorsaRiaUtils.loadImage(imageUrl, itemView.findViewById(R.id.game_image), R.drawable.ic_games_square)
        // A game type that fails isValidGameId gets the not-available text instead of the
        // formatted info built from gameAll and gameName.
        itemView.findViewById<TextView>(R.id.game_info).text = if (!item.gameType.isValidGameId) {
            stringsManager.getString(R.string.game_not_available)
        } else {
            stringsManager.getFormattedString(R.string.bingo_game_info, item.gameAll, item.gameName)
        }
        // Finished games drop to 30% opacity but stay visible.
        itemView.alpha = if (item.isFinished) 0.3f else 1f
        // Inactive cards are dimmed with a translucent overlay
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.foreground exists only from API 23 (M), so on older versions no overlay is set.
            if (!item.active) {
                itemView.findViewById<View>(R.id.bingo_card).foreground = itemView.context.resources.getDrawable(
                        R.color.black_15)
            } else {
                itemView.findViewById<View>(R.id.bingo_card).foreground = itemView.context.resources.getDrawable(
                        R.color.transparent)
            }
        }
        itemView.findViewById<TextView>(R.id.game_all_count).text = item.gameAll.toString()
        itemView.findViewById<TextView>(R.id.game_count).text = item.gameCount.toString()
        // The bar scales progress against this max; with gameAll 10 and gameCount 4 it is 40%
        // full, and the labels read 10 and 4.
        itemView.findViewById<ProgressBar>(R.id.bingo_progress).max = item.gameAll
        itemView.findViewById<ProgressBar>(R.id.bingo_progress).progress = item.gameCount
        itemView.findViewById<ProgressBar>(R.id.bingo_progress)
                .setProgressTint(R.attr.primaryColor, R.color.black)
        // Both buttons are disabled for finished games, and the click handlers below repeat the
        // isFinished check so that taps on the card itself are ignored too.
        itemView.findViewById<Button>(R.id.buy_game).isEnabled = !item.isFinished
        itemView.findViewById<Button>(R.id.start_game).isEnabled = !item.isFinished
        itemView.findViewById<Button>(R.id.buy_game).setOnClickListener {
            if (!item.isFinished) listener.invoke(item.fieldId)
        }
        itemView.findViewById<Button>(R.id.start_game).setOnClickListener {
            if (!item.isFinished) itemClick.invoke(item.gameType, item.gameName)
        }
        itemView.setOnClickListener {
            if (!item.isFinished) itemClick.invoke(item.gameType, item.gameName)
        }
        itemView.findViewById<Button>(R.id.start_game).background.setDrawableTint(itemView.context,
                R.attr.primaryColor)
    }

    companion object {

        private val layoutId = R.layout.bingo_item_large_fg

        fun getLayoutId() = layoutId
    }

}
