/*
 * Maps a numeric game id to promo details: availability text, a game type, a promo category and a
 * per-use label. Each method is a separate when lookup with its own fallback, so the sets of ids
 * differ between methods, and an id added to one lookup stays unknown to the others. isLuckyWheel
 * is the one method built on another.
 */
package org.melvorix.games.stock.promo.model

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon

import org.melvorix.games.R
import org.melvorix.slots.util.StringUtils

object PromoUtil {

    /**
     * Ids 41 and 50 get the scroll wording; any other id, known or not, gets the general game
     * wording.
     */
    fun getAvailableText(gameId: Int) = when (gameId) {
        41 -> StringUtils.getStringOrEmpty(R.string.scroll_available)
        50 -> StringUtils.getStringOrEmpty(R.string.scroll_available)
        else -> StringUtils.getStringOrEmpty(R.string.game_available)
    }

    /**
     * Covers thirteen ids. Any other id, including 63, which only getPromoPerText handles, yields
     * the GAME_UNAVAILABLE type instead of failing.
     */
    fun getGameType(gameId: Int): TorsaRiaTypeCommon.TorsaRiaTypeNative {
        return when (gameId) {
            41 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.ONE_X_WHEEL_OF_FORTUNE)
            50 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.LUCKY_WHEEL)
            43 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.ONE_X_MEMORY)
            44 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.ONE_X_SAFE)
            45 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.ONE_X_CHEST)
            46 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.ONE_X_LOTTERY)
            74 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.TWENTY_ONE)
            75 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.CLASSIC_SLOTS)
            76 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.UNDER_AND_OVER_7)
            77 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.DICE)
            78 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.APPLE_FORTUNE)
            79 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.FORMULA_ONE)
            80 -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.GRAND_THEFT_AUTO)
            else -> TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.GAME_UNAVAILABLE)
        }
    }

    /**
     * Only the six ids 41, 50 and 43 to 46 count as PROMO_SCORE. Ids 74 to 80 have a game type in
     * getGameType but still fall to OTHER here.
     */
    fun getPromoType(gameId: Int): PromoType {
        return when (gameId) {
            41 -> PromoType.PROMO_SCORE
            50 -> PromoType.PROMO_SCORE
            43 -> PromoType.PROMO_SCORE
            44 -> PromoType.PROMO_SCORE
            45 -> PromoType.PROMO_SCORE
            46 -> PromoType.PROMO_SCORE
            else -> PromoType.OTHER
        }
    }

    /**
     * Both sides build a fresh wrapper, so the match depends on the wrapper's equals. The only id
     * that getGameType maps to LUCKY_WHEEL is 50.
     */
    fun isLuckyWheel(gameId: Int) =
        getGameType(gameId) == TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.LUCKY_WHEEL)

    /**
     * Example: 41 or 50 gives the per-scroll label, 63 gives the per-promo label, and 75 or any
     * unknown id gives the per-game label.
     */
    fun getPromoPerText(gameId: Int): String {
        return when (gameId) {
            41 -> StringUtils.getStringOrEmpty(R.string.promo_per_scroll)
            50 -> StringUtils.getStringOrEmpty(R.string.promo_per_scroll)
            63 -> StringUtils.getStringOrEmpty(R.string.promo_per_promo)
            else -> StringUtils.getStringOrEmpty(R.string.promo_per_game)
        }
    }

    /**
     * The two categories that getPromoType returns; any id outside its six score ids becomes
     * OTHER.
     */
    enum class PromoType {
        PROMO_SCORE,
        OTHER
    }

}
