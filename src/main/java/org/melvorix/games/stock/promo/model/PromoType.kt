package org.melvorix.games.stock.promo.model

import com.drarorix.gamesmodel.common.configs.TorsaRiaType

/**
 * The promo shop's item kinds as the shop presenter reads them, over PromoUtil's rules: the kind
 * of an item, whether it is a wheel (its points are the wheel game's own promo balance) and the
 * title of the dialog that offers the bought game.
 */
object PromoType {

    object Kind {
        val PROMO_SCORE = PromoUtil.PromoType.PROMO_SCORE
        val OTHER = PromoUtil.PromoType.OTHER
    }

    fun getType(itemId: Int): PromoUtil.PromoType = PromoUtil.getPromoType(itemId)

    fun isWheeledPromo(itemId: Int): Boolean = PromoUtil.getGameType(itemId).gameType in WHEELS

    fun getDialogTitle(itemId: Int): String = PromoUtil.getAvailableText(itemId)

    private val WHEELS = setOf(TorsaRiaType.ONE_X_WHEEL_OF_FORTUNE, TorsaRiaType.LUCKY_WHEEL)
}
