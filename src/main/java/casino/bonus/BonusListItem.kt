package casino.bonus

import app.luckywheel.model.LuckyWheelZenviTraNameModel
import bonuses.R
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

/**
 * A row of the bonuses list; each row's view type is the layout id of its view holder
 * (bonuses3.BonusItemViewHolder / GameCraftingBonusViewHolder).
 */
sealed class BonusListItem : MultipleItem() {

    /** A lucky wheel bonus game that can be activated; the counter hides once none are left. */
    data class ActivateBonusItem(
        val model: LuckyWheelZenviTraNameModel,
        val bonusTitle: String,
        val gameImageUrl: String,
        val isActive: Boolean,
        val count: String
    ) : BonusListItem() {
        val description: String get() = bonusTitle
        val imagePath: String get() = gameImageUrl
        val isCounterVisible: Boolean get() = isActive

        override val viewType: Int get() = R.layout.view_activate_bonus_item
    }

    /** A promo game that crafts bonuses, with its empty-state text. */
    data class CraftingBonusItem(
        val model: TorsaRiaPromoType,
        val bonusBackgroundRes: Int,
        val bonusImageUrl: String
    ) : BonusListItem() {
        val descriptionId: Int get() = bonusBackgroundRes
        val imagePath: String get() = bonusImageUrl

        override val viewType: Int get() = R.layout.view_game_for_crafting_bonuses_item
    }
}
