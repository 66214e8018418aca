/*
 * Binds one activatable bonus row: its description, an available count, an image loaded through
 * ImageManager, and a click that passes the item back to the caller.
 */
package bonuses3

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isInvisible
import casino.bonus.BonusListItem
import bonuses.R
import databinding.ViewActivateBonusItemBinding
import images.ImageManager
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class BonusItemViewHolder(
    itemView: View,
    private val imageManagerProvider: ImageManager,
    private val itemClick: (BonusListItem) -> Unit,
) : BaseViewHolder<BonusListItem.ActivateBonusItem>(itemView) {

    private val binding = ViewActivateBonusItemBinding.bind(itemView)

    companion object {
        val layoutId: Int = R.layout.view_activate_bonus_item
    }

    @SuppressLint("StringFormatInvalid")
    override fun bind(item: BonusListItem.ActivateBonusItem) = with(binding) {
        gameDescr.text = item.description
        countText.isInvisible = item.isCounterVisible
        // The count is formatted into the available_with_value string; the lint format check is
        // suppressed on bind.
        countText.text = containerView.context.getString(R.string.available_with_value, item.count)
        // The listener is replaced on each bind, so a recycled view reports the item it was bound
        // to last.
        itemView.setOnClickListener { itemClick(item) }
        // ic_games_square is the placeholder passed to the loader for gameImage.
        imageManagerProvider.loadImage(item.imagePath, R.drawable.ic_games_square, gameImage)

    }
}
