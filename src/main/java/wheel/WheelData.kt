package wheel

/** The promo points of a wheel game (its own promo balance), as the promo shop reads them before a purchase. */
data class WheelData(val points: Int)
