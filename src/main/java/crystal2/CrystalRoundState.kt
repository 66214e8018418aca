package crystal2

/**
 * The rounds of one crystal game, in the order they were played.
 */
data class CrystalRoundState(
    val rounds: List<CrystalRoundModel>
)
