package crystal2

/**
 * The coefficients of the crystal game, a list per crystal type.
 */
data class CrystalCoef(
    val coefficients: Map<CrystalType, List<Float>>
)
