/*
 * Binds one bingo game item to a recycler row: it loads the ball thumbnail from the base URL plus
 * a path for the item's type, shows progress as count over total, and toggles the activated badge
 * and shadow. A tap reports the game type id. A long press on a game that is not activated passes
 * the base URL and the item to the long-click callback. Activated games get a grey image.
 */
package app.bingo2

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.ImageLoader
import bingo.binding.GameActivateBinding
import n30.BingoGameItem
import bingo.utils.getBallThumbUrl
import bingo.utils.id
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import resources.Drawables
import resources.Layouts

class BingoViewHolder(
    itemView: View,
    private val itemClick: (Int) -> Unit,
    private val longClick: (String, BingoGameItem) -> Unit,
    private val imageBaseUrl: String
) : BaseViewHolder<BingoGameItem>(itemView) {

    /**
     * Bound once per holder, so every bind call reuses the same view references.
     */
    private val viewBinding = GameActivateBinding.bind(itemView)

    override fun bind(item: BingoGameItem) = with(viewBinding) {
        val url = imageBaseUrl + item.type.getBallThumbUrl()
        ImageLoader.loadImage(url, gameImage, Drawables.ic_games_square)

        // For example, a count of 3 and a total of 5 shows "3/5".
        gameInfo.text = "${item.count}/${item.total}"
        gameActivate.isVisible = item.isActivated
        // The badge and the shadow are both shown only for activated items.
        shadow.isGone = !item.isActivated

        itemView.setOnClickListener { itemClick(item.type.id) }
        // Long press is only reported for games that are not activated yet
        itemView.setOnLongClickListener {
            if (!item.isActivated) {
                longClick(imageBaseUrl, item)
                // Consuming the long press keeps the click listener from also firing on release.
                true
            } else {
                // Activated games also consume the long press, so a release after holding never
                // becomes a tap for them either.
                true
            }
        }

        // Non-activated items set the filter back to null, because a recycled row may still carry
        // the grey filter from an activated game.
        gameImage.colorFilter = if (item.isActivated) {
            val filter = ColorMatrix().apply { setSaturation(0f) }
            ColorMatrixColorFilter(filter)
        } else null
    }

    companion object {
        val itemFgRes: Int
            get() = Layouts.bingo_item_small_fg
    }
}
