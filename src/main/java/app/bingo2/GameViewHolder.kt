/*
 * Renders one bingo game card: image, availability text, progress counter and bar, a dim overlay
 * for inactive games, and a faded, disabled state for finished ones. Tapping the card or the start
 * button passes type and name to itemClick, while the buy button passes the id to listener. All
 * three taps are ignored once the item is finished.
 */
package app.bingo2

import android.os.Build
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import n30.BingoGameItem
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import app.games.isGameAvailable
import app.ui.ImageLoader
import app.ui.StringResources
import bingo.R
import bingo.binding.GameCardBinding
import org.melvorix.ui_common.utils.tintDrawableWithAttr
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class GameViewHolder(
    itemView: View,
    private val listener: (Int) -> Unit,
    private val itemClick: (GameType2, String) -> Unit,
    private val imageBaseUrl: String,
    private val stringsManager: StringResources
) : BaseViewHolder<BingoGameItem>(itemView) {

    private val binding: GameCardBinding = GameCardBinding.bind(itemView)

    override fun bind(item: BingoGameItem) {
        val imageUrl = imageBaseUrl + item.type.getBackgroundUrl()
        ImageLoader.loadImage(
            imageUrl = imageUrl,
            imageView = binding.gameImage,
            errorImageResId = R.drawable.ic_games_square,
            radius = 10f
        )

        // The text needs both the game type to be available and the item's own flag. It then fills
        // the bingo_game_info template with maxCount and name, and otherwise shows the
        // not-available string.
        binding.gameInfo.text = if (item.type.isGameAvailable() && item.isAvailable) {
            stringsManager.getFormattedString(R.string.bingo_game_info, item.maxCount, item.name)
        } else {
            stringsManager.getString(R.string.game_not_available)
        }

        // The foreground is only set from API 23 (M) on. Both branches assign it, so a rebind
        // never keeps the previous overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            itemView.apply {
                if (!item.isActive) {
                    binding.rootCard.foreground = context.resources.getDrawable(R.color.black_25)
                } else {
                    binding.rootCard.foreground =
                        context.resources.getDrawable(R.color.transparent_new)
                }
            }
        }

        with(binding) {
            // With progress 3 and maxCount 10, the counter reads "3/10" and the bar is filled 3 of
            // 10.
            gameCount.text = String.format("%s/%s", item.progress, item.maxCount)
            bingoProgress.max = item.maxCount
            bingoProgress.progress = item.progress
            buyGameButton.isEnabled = !item.isFinished
            startGameButton.isEnabled = !item.isFinished

            // Finished items show the status view and hide the incomplete group, so this bind
            // never leaves both visible.
            gameStatus.isVisible = item.isFinished
            groupIncomplete.isGone = item.isFinished

            gameImage.alpha = if (item.isFinished) 0.5f else 1f
            gameInfo.alpha = if (item.isFinished) 0.5f else 1f

            buyGameButton.setOnClickListener { onCardClick(item, it) }
            startGameButton.setOnClickListener { onActionClick(item, it) }
            // The tint is reapplied on every bind from the theme's primaryColor attribute.
            startGameButton.background.tintDrawableWithAttr(
                context = itemView.context,
                color = R.attr.primaryColor
            )

        }

        itemView.setOnClickListener { onRootClick(item, it) }
    }

    private fun onRootClick(item: BingoGameItem, view: View) {
        if (!item.isFinished) {
            itemClick.invoke(item.type, item.name)
        }
    }

    private fun onActionClick(item: BingoGameItem, view: View) {
        if (!item.isFinished) {
            itemClick.invoke(item.type, item.name)
        }
    }

    private fun onCardClick(item: BingoGameItem, view: View) {
        if (!item.isFinished) {
            listener.invoke(item.id)
        }
    }

    companion object {
        val itemLayout: Int = R.layout.bingo_item_large_fg
    }
}
