package games.pandora.model

/**
 * Pairs one main game result with its ZenviTra result.
 */
data class DradaVoOneItemResult(
    val mainGame: DradaVoMainGameResult,
    val zenviTra: DradaVoZenviTraResult,
)
