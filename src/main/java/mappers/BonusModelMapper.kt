package mappers

import app.bet2.Bonus
import app.casino.ui.CasinoItem
import org.melvorix.core.data.TorsaRiaPromoType

/**
 * The names OneXWebGameBonusesPresenter maps its rows by; the rows are those of [BonusItemMapper].
 */
object BonusModelMapper {

    fun mapGameBonus(bonus: Bonus, chosen: Boolean): CasinoItem.GameBonusItem =
        BonusItemMapper.mapBonus(bonus, chosen)

    fun mapPromoType(promoType: TorsaRiaPromoType): CasinoItem.GameForCraftingBonusesItem =
        BonusItemMapper.mapPromoGame(promoType)
}
