package promoresponses

import org.melvorix.games.stock.promo.model.response.PromoBuyDataResponse

/** The purchase answer of the promo shop (MobileBuyPromoShop), as the games promo screen reads it. */
class BuyPromoResponse {

    /** The points left after the purchase and the server's message about what was bought. */
    class BoughtPromo(val balance: Int, val bonus: String?) {
        constructor(value: PromoBuyDataResponse.Value) : this(value.xCoinsBalance, value.message)
    }
}
