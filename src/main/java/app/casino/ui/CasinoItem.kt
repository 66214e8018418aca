/*
 * Defines the row types of a multi-type recycler list of game bonuses. Each variant reports the
 * layoutId of the view holder that draws it as its viewType, so the adapter can pick a holder for
 * each row. The data variants get structural equality from their constructor fields, and EmptyItem
 * is one shared instance.
 */
package app.casino.ui

import app.bet2.Bonus
import bonuses3.EmptyBonusViewHolder
import bonuses3.BonusItemViewHolder
import bonuses3.GameCraftingBonusViewHolder
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

sealed class CasinoItem : MultipleItem() {

    data class GameForCraftingBonusesItem(
        val torsaRiaPromoType: TorsaRiaPromoType,
        val descriptionId: Int,
        val imagePath: String,
    ) : CasinoItem() {

        /**
         * viewType is read from the holder on each access rather than stored, so it takes no part
         * in the data class equals.
         */
        override val viewType: Int get() = GameCraftingBonusViewHolder.layoutId

        override fun toString(): String =
            "GameForCraftingBonusesModel(torsaRiaPromoType=$torsaRiaPromoType, descriptionId=$descriptionId, " +
                "imagePath=$imagePath)"
    }

    data class GameBonusItem(
        val gameBonus: Bonus,
        val description: String?,
        val imagePath: String,
        val counterVisibility: Boolean,
        val count: String,
        val chosen: Boolean,
    ) : CasinoItem() {

        override val viewType: Int get() = BonusItemViewHolder.layoutId

        override fun toString(): String =
            "GameBonusModel(gameBonus=$gameBonus, description=$description, imagePath=$imagePath, " +
                "counterVisibility=$counterVisibility, count=$count, chosen=$chosen)"
    }

    /**
     * Row with no data, drawn by the empty-bonus holder.
     */
    object EmptyItem : CasinoItem() {

        override val viewType: Int get() = EmptyBonusViewHolder.layoutId
    }
}
