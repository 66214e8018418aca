package games.adapter

import android.view.View
import androidx.core.view.isInvisible
import app.casino.ui.CasinoItem
import bonuses.R
import bonuses3.BonusItemViewHolder
import bonuses3.EmptyBonusViewHolder
import bonuses3.GameCraftingBonusViewHolder
import databinding.ViewActivateBonusItemBinding
import databinding.ViewGameForCraftingBonusesItemBinding
import images.ImageManager
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter

/**
 * The bonuses list of the game screens: one row per CasinoItem, drawn in the layout that is the
 * item's view type. A click on a row goes to podstavkaToClick; a game-for-crafting row opens a
 * game, so it takes clicks only when isGameFromBonusAllowed.
 */
class GamesAdapter(
    podstavkaToClick: (CasinoItem) -> Unit,
    private val imageManager: ImageManager,
    private val isGameFromBonusAllowed: Boolean
) : MultipleAdapter<CasinoItem>(itemClick = podstavkaToClick) {

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<CasinoItem> =
        when (viewType) {
            BonusItemViewHolder.layoutId -> GameBonusHolder(view, imageManager)
            GameCraftingBonusViewHolder.layoutId -> CraftingBonusHolder(view, imageManager)
            EmptyBonusViewHolder.layoutId -> EmptyHolder(view)
            else -> EmptyHolder(view)
        }

    override fun shouldBindClick(holder: BaseViewHolder<CasinoItem>): Boolean =
        holder !is CraftingBonusHolder || isGameFromBonusAllowed

    private class GameBonusHolder(
        itemView: View,
        private val imageManager: ImageManager
    ) : BaseViewHolder<CasinoItem>(itemView) {

        private val binding = ViewActivateBonusItemBinding.bind(itemView)

        override fun bind(item: CasinoItem) {
            val bonus = item as? CasinoItem.GameBonusItem ?: return
            binding.gameDescr.text = bonus.description.orEmpty()
            binding.countText.isInvisible = !bonus.counterVisibility
            binding.countText.text = itemView.context.getString(R.string.available_with_value, bonus.count)
            itemView.isSelected = bonus.chosen
            imageManager.loadImage(bonus.imagePath, R.drawable.ic_games_square, binding.gameImage)
        }
    }

    private class CraftingBonusHolder(
        itemView: View,
        private val imageManager: ImageManager
    ) : BaseViewHolder<CasinoItem>(itemView) {

        private val binding = ViewGameForCraftingBonusesItemBinding.bind(itemView)

        override fun bind(item: CasinoItem) {
            val game = item as? CasinoItem.GameForCraftingBonusesItem ?: return
            binding.gameDescr.text = itemView.context.getText(game.descriptionId)
            imageManager.loadImage(game.imagePath, R.drawable.ic_games_square, binding.gameImage)
        }
    }

    private class EmptyHolder(itemView: View) : BaseViewHolder<CasinoItem>(itemView)
}
