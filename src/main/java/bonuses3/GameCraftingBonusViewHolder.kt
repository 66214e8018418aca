/*
 * Binds one game row for crafting bonuses. It shows text from a string resource id, loads an image
 * through ImageManager with ic_games_square as placeholder, and passes the item to the caller on
 * click.
 */
package bonuses3

import android.view.View
import casino.bonus.BonusListItem
import bonuses.R
import databinding.ViewGameForCraftingBonusesItemBinding
import images.ImageManager
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class GameCraftingBonusViewHolder(
    itemView: View,
    private val imageManagerProvider: ImageManager,
    private val itemClick: (BonusListItem) -> Unit,
    ) : BaseViewHolder<BonusListItem.CraftingBonusItem>(itemView) {

    private val binding = ViewGameForCraftingBonusesItemBinding.bind(itemView)

    companion object {
        val layoutId: Int = R.layout.view_game_for_crafting_bonuses_item
    }

    override fun bind(item: BonusListItem.CraftingBonusItem) = with(binding) {
        // descriptionId is a resource id, so it must name an existing string resource or getText
        // throws.
        gameDescr.text = itemView.context.getText(item.descriptionId)
        // The listener is replaced on each bind, so a recycled view reports its latest item.
        itemView.setOnClickListener { itemClick(item) }
        imageManagerProvider.loadImage(url = item.imagePath,
            imagePlaceHolder = R.drawable.ic_games_square,
            imageView = gameImage)

    }
}
