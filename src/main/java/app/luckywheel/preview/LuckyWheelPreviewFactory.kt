/*
 * Builds BonusListItem entries for a bonus list: an activate-bonus item from a lucky wheel model
 * and a crafting item from a promo type. Both image paths are formed under the fixed games image
 * folder, for example "/static/img/android/games/game_preview/square/" followed by the icon name.
 */
package app.luckywheel.preview

import casino.bonus.BonusListItem
import gametype.getGameTypeImageName
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import org.melvorix.core.data.TorsaRiaPromoType
import cards.ui.getBonusEmptyStubRes
import cards.ui.getBonusIconName

object LuckyWheelPreviewFactory {

    /**
     * isActive is true only when the bonus count is zero or less. A count of 3 gives isActive
     * false and the label "3".
     */
    fun createActivateBonusItem(luckyWheelZenviTraName: LuckyWheelZenviTraNameModel): BonusListItem {
        return BonusListItem.ActivateBonusItem(
            model = luckyWheelZenviTraName,
            bonusTitle = luckyWheelZenviTraName.luckyWheelBonusModel.bonusDescription,
            gameImageUrl = "$IMAGES_FOLDER/$GAME_PREVIEW_FOLDER/${luckyWheelZenviTraName.type.getGameTypeImageName()}",
            isActive = luckyWheelZenviTraName.luckyWheelBonusModel.count <= 0,
            count = luckyWheelZenviTraName.luckyWheelBonusModel.count.toString()
        )
    }

    /**
     * The background comes from the promo type's empty-stub resource, and the image uses its bonus
     * icon name.
     */
    fun createCraftingBonusItem(
        torsaRiaPromoType: TorsaRiaPromoType,
    ): BonusListItem {
        return BonusListItem.CraftingBonusItem(
            model = torsaRiaPromoType,
            bonusBackgroundRes = torsaRiaPromoType.getBonusEmptyStubRes(),
            bonusImageUrl = "$IMAGES_FOLDER/$GAME_PREVIEW_FOLDER/${torsaRiaPromoType.getBonusIconName()}"
        )
    }

    private const val IMAGES_FOLDER: String = "/static/img/android/games"
    private const val GAME_PREVIEW_FOLDER = "game_preview/square"
}
