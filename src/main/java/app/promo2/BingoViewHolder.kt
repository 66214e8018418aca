/*
 * Fills one large bingo card. It loads a background from the base URL plus the game type's path,
 * writes an info line from maxCount and the game name, and shows progress out of maxCount. The
 * card also has buy and start controls. A completed item is dimmed, its buttons are disabled, and
 * every click handler checks isCompleted again, so a completed item never reaches either callback.
 */
package app.promo2

import android.view.View
import app.brilarel.ScreenFactory
import app.luckywheel.model.LuckyWheelBonusModel
import kotlinx.android.synthetic.main.bingo_item_large.view.*
import n30.BingoGameItem
import org.melvorix.games.R
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
class BingoViewHolder(
    itemView: View,
    private val imageBaseUrl: String,
    private val buyBingoListener: (Int) -> Unit,
    private val itemClick: (GameType2, String, LuckyWheelBonusModel) -> Unit
) : BaseViewHolder<BingoGameItem>(itemView) {
    override fun bind(item: BingoGameItem) = with(itemView) {
        val imagePath = imageBaseUrl + item.gameType.getBackgroundUrl()
        ScreenFactory.loadImage(imagePath, cashback_game_image, R.drawable.placeholder, 12f)
        game_info.text = context.getString(R.string.bingo_game_info, item.maxCount, item.gameName)
        // Completed games are shown at half opacity, for example 0.5 instead of 1.
        alpha = if (item.isCompleted) 0.5f else 1f
        bingo_progress.max = item.maxCount
        bingo_progress.progress = item.progress
        bingo_progress.setTextProgress(item.progress)

        buy_game.isEnabled = !item.isCompleted
        start_game.isEnabled = !item.isCompleted

        // Buy taps go through a global throttled click with TIMEOUT_2000 and pass only the item id
        // on.
        buy_game.setGlobalThrottledClick(Timeout.TIMEOUT_2000) {
            if (!item.isCompleted) {
                buyBingoListener(item.id)
            }
        }

        start_game.setOnClickListener {
            if (!item.isCompleted) {
                // Bingo games are opened with LuckyWheelBonusModel.empty, so no lucky wheel bonus
                // goes with them.
                itemClick(item.gameType, item.gameName, LuckyWheelBonusModel.empty)
            }
        }

        // A tap on the whole card does the same thing as the start button. Only the isCompleted
        // check stops a completed card here, because the card view itself is never disabled.
        setOnClickListener {
            if (!item.isCompleted) {
                itemClick(item.gameType, item.gameName, LuckyWheelBonusModel.empty)
            }
        }
    }

    companion object
}
