/*
 * Models a balance account in app terms, with the account type held as a BonusType, and derives a
 * display name and type checks from those fields.
 */
package balance2

import app.bonus3.BonusType

data class InternalBalance(
    val id: Long,
    val money: Double,
    val hasLineRestrict: Boolean,
    val hasLiveRestrict: Boolean,
    val currencyId: Long,
    val points: Int,
    val typeAccount: BonusType,
    val alias: String,
    val accountName: String,
    val openBonusExists: Boolean,
) {

    /**
     * Uses accountName only when alias has length zero, so an alias made of spaces is still shown.
     */
    val displayName get() = alias.ifEmpty { accountName }

    val isPrimary get() = typeAccount == BonusType.PRIMARY
    val isMultiCurrency get() = typeAccount == BonusType.MULTI_CURRENCY
    val isMainOrMulti get() = isPrimary || isMultiCurrency
    /**
     * Covers sport, game and casino bonuses; isGameOrCasinoBonus is the same set without sport.
     */
    val isAnyBonus
        get() = typeAccount == BonusType.SPORT_BONUS ||
                typeAccount == BonusType.GAME_BONUS ||
                typeAccount == BonusType.CASINO_BONUS
    val isGameOrCasinoBonus
        get() = typeAccount == BonusType.GAME_BONUS ||
                typeAccount == BonusType.CASINO_BONUS
}
