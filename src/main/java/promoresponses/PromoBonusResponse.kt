package promoresponses

import org.melvorix.games.stock.promo.model.response.PromoBonusDataResponse

/** The points bonus answer of the promo shop (MobileCalcPointsBonus), as the games promo screen reads it. */
class PromoBonusResponse {

    /**
     * count is the answer's error code (0: the bonus was given), bonus the points it gave, text the
     * server's message, timeLeft the days until the next bonus, balance the points after it.
     */
    class PromoInfo(
        val balance: Int,
        val count: Int,
        val bonus: Int,
        val text: String,
        val timeLeft: Int
    ) {
        constructor(value: PromoBonusDataResponse.Value) : this(
            value.xCoinsBalance,
            value.errorCode,
            value.summaPoints,
            value.message.orEmpty(),
            value.xCoinsLeftDays
        )
    }
}
