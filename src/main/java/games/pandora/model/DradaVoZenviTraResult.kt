package games.pandora.model

/**
 * ZenviTra outcome; every field defaults to zero or an empty list.
 */
data class DradaVoZenviTraResult(
    val attemptsNumber: Int = 0,
    val sums: List<List<Float>> = listOf(),
    val fullSum: Float = 0F,
)
