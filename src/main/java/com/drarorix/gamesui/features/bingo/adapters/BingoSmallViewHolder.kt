/*
 * Binds one bingo game into a small tile with its image, a count-over-total label and finished
 * markers. A tap reports the game id of the item's type. A long press on an unfinished game passes
 * the image base URL and the whole item to the caller. Finished games show the activation icon and
 * shadow, and their image is rendered in grayscale.
 */
package com.drarorix.gamesui.features.bingo.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone

class BingoSmallViewHolder(itemView: View,
                           private val itemClick: (Int) -> Unit,
                           private val longClick: (String, BingoTableGameName) -> Unit,
                           private val imageBaseUrl: String
) : BaseViewHolder<BingoTableGameName>(itemView) {

    override fun bindData(item: BingoTableGameName) {
        val imageUrl = imageBaseUrl + item.gameType.getBackgroundUrl()
        TorsaRiaUtils.loadImage(imageUrl, itemView.findViewById(R.id.game_image), R.drawable.ic_games_square)
        // Shows progress as count over total; for example gameCount 3 and gameAll 25 read 3/25.
        itemView.findViewById<TextView>(R.id.game_info).text = "${item.gameCount}/${item.gameAll}"
        itemView.findViewById<ImageView>(R.id.game_activate).setVisibleOrGone(item.isFinished)
        itemView.findViewById<View>(R.id.shadow).setVisibleOrGone(item.isFinished)
        itemView.setOnClickListener {
            // Unlike the long press, the tap fires whether or not the game is finished.
            itemClick.invoke(item.gameType.getGameId())
        }
        itemView.setOnLongClickListener {
            if (!item.isFinished) {
                longClick.invoke(imageBaseUrl, item)
                // Consuming the long press keeps the tap listener from also running on release.
                true
            } else {
                // Finished games also consume the long press but trigger nothing.
                true
            }
        }
        // Finished games are shown in grayscale
        itemView.findViewById<ImageView>(R.id.game_image).colorFilter = if (item.isFinished) {
            val matrix = ColorMatrix()
            // Saturation 0 reduces each pixel to its gray luminance; the null branch clears the
            // filter, so a reused tile for an unfinished game regains its colors.
            matrix.setSaturation(0f)
            ColorMatrixColorFilter(matrix)
        } else {
            null
        }
    }

    companion object {

        private val layoutId = R.layout.bingo_item_small_fg

        fun getLayoutId() = layoutId
    }

}
