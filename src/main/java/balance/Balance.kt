package balance

import app.bonus3.BonusType

/**
 * A user's account balance as the screens show it: the account data with its currency's symbol,
 * ISO code and bonus multiplier.
 */
data class Balance(
    val id: Long,
    val money: Double,
    val hasLineRestrict: Boolean,
    val hasLiveRestrict: Boolean,
    val currencyId: Long,
    val promo: Int,
    val bonusType: BonusType,
    val name: String,
    val hasBonus: Boolean,
    val currencySymbol: String,
    val currency: String,
    val multiplier: Int,
    /**
     * State flags of the account; the account list of the server does not send them, so a mapped
     * balance keeps these defaults. A current account is one of the user's money accounts (the
     * primary one or an added currency), which the balance choices list whatever their filter.
     * BalanceInteractor hands the primary balance's isDemo and isReal to updateAuthState as
     * (authorized, lastAuthorizedState): a balance the server lists is a signed-in user's, so both
     * hold there. The wallet sheet reads isDemo of an added wallet as a demo one, which offers no
     * delete: the server lists no demo wallets, so it holds for the primary balance alone.
     */
    val isCurrent: Boolean = bonusType == BonusType.PRIMARY || bonusType == BonusType.MULTI_CURRENCY,
    val isAvailable: Boolean = true,
    val isBlocked: Boolean = false,
    val isDemo: Boolean = bonusType == BonusType.PRIMARY,
    val isReal: Boolean = true
) : java.io.Serializable {
    val isPrimary: Boolean
        get() = bonusType == BonusType.PRIMARY

    /**
     * Whether the account itself may play bonuses: a bonus account, as the web games' account
     * check (GetWebGameBonusesAllowedForCurrentAccountScenario) reads it.
     */
    val isBonusAllowed: Boolean
        get() = hasBonus
}
