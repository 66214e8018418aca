package promobonus

/** The user's promo points, as the promo shop reads them before a purchase. */
data class PromoBonus(val points: Int)
