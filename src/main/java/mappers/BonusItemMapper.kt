package mappers

import app.bet2.Bonus
import app.casino.ui.CasinoItem
import cards.ui.getBonusEmptyStubRes
import cards.ui.getBonusIconName
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import org.melvorix.core.data.TorsaRiaPromoType

/**
 * Builds the rows of the game bonuses list (SymeMexBonusesPresenter): a game bonus row and a
 * promo-game row, with the square preview paths the lucky wheel preview builds
 * (app.luckywheel.preview.LuckyWheelPreviewFactory).
 */
object BonusItemMapper {

    /** The counter shows while bonuses are left; [chosen] marks the bonus in the game settings. */
    fun mapBonus(bonus: Bonus, chosen: Boolean): CasinoItem.GameBonusItem =
        CasinoItem.GameBonusItem(
            gameBonus = bonus,
            description = bonus.bonusDescription,
            imagePath = "$IMAGES_FOLDER/$GAME_PREVIEW_FOLDER/${TorsaRiaType.fromId(bonus.gameTypeId).getWebpFileName()}",
            counterVisibility = bonus.count > 0,
            count = bonus.count.toString(),
            chosen = chosen
        )

    fun mapPromoGame(promoType: TorsaRiaPromoType): CasinoItem.GameForCraftingBonusesItem =
        CasinoItem.GameForCraftingBonusesItem(
            torsaRiaPromoType = promoType,
            descriptionId = promoType.getBonusEmptyStubRes(),
            imagePath = "$IMAGES_FOLDER/$GAME_PREVIEW_FOLDER/${promoType.getBonusIconName()}"
        )

    private const val IMAGES_FOLDER: String = "/static/img/android/games"
    private const val GAME_PREVIEW_FOLDER = "game_preview/square"
}
