/*
 * Maps numeric game ids from promo code data to a native game type, a promo kind and display
 * string resources. Each function is a stateless when over the id. Any unknown id falls back to a
 * default: GAME_UNAVAILABLE, OTHER, promo_per_game or game_available.
 */
package app.promocode

import androidx.annotation.StringRes
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameTypeCommon
import org.melvorix.games.R

object GameTypeMapper {
    /**
     * Only ids 41, 43 to 46, 50 and 74 to 80 give a concrete game, so for example 99 yields
     * GAME_UNAVAILABLE.
     */
    fun toGameType(id: Int): GameTypeCommon.TorsaRiaTypeNative = when (id) {
        41 -> GameTypeCommon.TorsaRiaTypeNative(GameType.ONE_X_WHEEL_OF_FORTUNE)
        50 -> GameTypeCommon.TorsaRiaTypeNative(GameType.LUCKY_WHEEL)
        43 -> GameTypeCommon.TorsaRiaTypeNative(GameType.ONE_X_MEMORY)
        44 -> GameTypeCommon.TorsaRiaTypeNative(GameType.ONE_X_SAFE)
        45 -> GameTypeCommon.TorsaRiaTypeNative(GameType.ONE_X_CHEST)
        46 -> GameTypeCommon.TorsaRiaTypeNative(GameType.ONE_X_LOTTERY)
        74 -> GameTypeCommon.TorsaRiaTypeNative(GameType.TWENTY_ONE)
        75 -> GameTypeCommon.TorsaRiaTypeNative(GameType.CLASSIC_SLOTS)
        76 -> GameTypeCommon.TorsaRiaTypeNative(GameType.UNDER_AND_OVER_7)
        77 -> GameTypeCommon.TorsaRiaTypeNative(GameType.DICE)
        78 -> GameTypeCommon.TorsaRiaTypeNative(GameType.APPLE_FORTUNE)
        79 -> GameTypeCommon.TorsaRiaTypeNative(GameType.FORMULA_ONE)
        80 -> GameTypeCommon.TorsaRiaTypeNative(GameType.GRAND_THEFT_AUTO)
        else -> GameTypeCommon.TorsaRiaTypeNative(GameType.GAME_UNAVAILABLE)
    }

    /**
     * Ids 41, 43 to 46 and 50 give PROMO_SCORE. Ids 74 to 80 have a game type in toGameType but
     * still give OTHER.
     */
    fun toPromoKind(id: Int): PromoKind = when (id) {
        41 -> PromoKind.PROMO_SCORE
        50 -> PromoKind.PROMO_SCORE
        43 -> PromoKind.PROMO_SCORE
        44 -> PromoKind.PROMO_SCORE
        45 -> PromoKind.PROMO_SCORE
        46 -> PromoKind.PROMO_SCORE
        else -> PromoKind.OTHER
    }

    @StringRes
    fun getPerLimitRes(id: Int): Int = when (id) {
        41 -> R.string.promo_per_scroll
        50 -> R.string.promo_per_scroll
        63 -> R.string.promo_per_promo
        else -> R.string.promo_per_game
    }

    /**
     * True only for id 50, because id 41 maps to ONE_X_WHEEL_OF_FORTUNE even though the resource
     * functions group it with 50.
     */
    fun isLuckyWheel(id: Int): Boolean = toGameType(id) == GameTypeCommon.TorsaRiaTypeNative(GameType.LUCKY_WHEEL)

    @StringRes
    fun getAvailabilityRes(id: Int): Int = when (id) {
        41 -> R.string.scroll_available
        50 -> R.string.scroll_available
        else -> R.string.game_available
    }

    enum class PromoKind {
        PROMO_SCORE, OTHER
    }
}
