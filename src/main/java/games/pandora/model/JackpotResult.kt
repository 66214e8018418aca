package games.pandora.model

/**
 * Jackpot amounts for day, hour, month and week, each defaulting to zero.
 */
data class JackpotResult(
    val day: Float = 0F,
    val hour: Float = 0F,
    val month: Float = 0F,
    val week: Float = 0F,
)
