/*
 * Bonus-list adapter that chooses a view holder by matching the view type against each holder's
 * layoutId() value.
 */
package app.ui.adapters

import android.view.View
import bonuses3.BonusItemViewHolder
import bonuses3.EmptyBonusViewHolder
import bonuses3.GameCraftingBonusViewHolder
import casino.bonus.BonusListItem
import imaging.ImageManager
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter

class MultiTypeItemAdapter(
    private val itemClick: ((BonusListItem) -> Unit),
    private val imageManagerProvider: ImageManager,
) : MultipleAdapter<BonusListItem>() {

    override fun createViewHolder(view: View, viewType: Int) : BaseViewHolder<BonusListItem> {
        // The view type must equal one of these layoutId() values; any other type gets a
        // DefaultViewHolder instead of throwing. Both bonus holders receive the image manager and
        // the click callback, while the empty-state holder gets only the view.
        return when (viewType) {
            GameCraftingBonusViewHolder.layoutId() -> {
                GameCraftingBonusViewHolder(view, imageManagerProvider, itemClick)
            }
            BonusItemViewHolder.layoutId() -> {
                BonusItemViewHolder(view, imageManagerProvider, itemClick)
            }
            EmptyBonusViewHolder.layoutId() -> {
                EmptyBonusViewHolder(view)
            }
            else -> {
                DefaultViewHolder(view)
            }
        }
    }

    /**
     * Adds nothing to BaseViewHolder and serves only as the fallback for unmatched view types.
     */
    class DefaultViewHolder(itemView: View) : BaseViewHolder<BonusListItem>(itemView)
}
