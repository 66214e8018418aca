package mapper

import balance.Balance
import balance2.InternalBalance

/**
 * Joins an account with its currency's symbol, ISO code and bonus multiplier.
 */
class BalanceMapper {
    fun map(
        balance: InternalBalance,
        textCurrency: String,
        alpha3currency: String,
        multiplierBonus: Int
    ) = Balance(
        id = balance.id,
        money = balance.money,
        hasLineRestrict = balance.hasLineRestrict,
        hasLiveRestrict = balance.hasLiveRestrict,
        currencyId = balance.currencyId,
        promo = balance.points,
        bonusType = balance.typeAccount,
        name = balance.displayName,
        hasBonus = balance.openBonusExists,
        currencySymbol = textCurrency,
        currency = alpha3currency,
        multiplier = multiplierBonus
    )
}
