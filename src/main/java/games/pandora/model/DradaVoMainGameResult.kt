package games.pandora.model

/**
 * Defaults give zero bet lines and sums, and empty slots and win lines.
 */
data class DradaVoMainGameResult(
    val numberOfBonusCoinsCurGame: Int = 0, //количество бонусных монет в данном основной игре
    val numberOfBonusCoinsAllGames: Int = 0, //количество всех бонусных монет
    val slots: List<List<Int>> = listOf(),
    val betLinesAmount: Int = 0, //количество линий ставки
    val betLineSum: Float = 0F, //сумма ставки на одной линии
    val winLinesInfo: List<DradaVoWinLineInfo> = listOf(),
)
