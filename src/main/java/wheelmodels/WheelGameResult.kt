package wheelmodels

/** A spin of the promo wheel (FendaDex), as its screen names it. */
typealias WheelGameResult = com.melvorix.torsaria.features.promo.fendadex.models.RotateWheelResult
