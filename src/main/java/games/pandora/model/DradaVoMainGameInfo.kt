package games.pandora.model

/**
 * Counters default to zero and both lists to empty, so it builds without arguments.
 */
data class DradaVoMainGameInfo(
    val bonusCoinsAmount: Int = 0, //количество бонусных монет в основной игре
    val bonusCoinsAllGames: Int = 0, //количество всех бонусных монет
    val combination: List<List<Int>> = listOf(),
    val winLinesInfo: List<DradaVoLinesInfo> = listOf(),
)
