package games.pandora.model

/**
 * All fields default to zero, so an unset line also reports lineNumber 0.
 */
data class DradaVoLinesInfo(
    val orientation: Int = 0, //ориентация линии
    val numberOfCombinationSymbols: Int = 0, //количество комбинаций символов на линии
    val lineNumber: Int = 0, //номер выигрышной линии
    val winSumCombination: Float = 0F, // выигрыш на данной линии
)
