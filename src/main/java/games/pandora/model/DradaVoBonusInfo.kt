package games.pandora.model

/**
 * Every field defaults to zero or an empty list, so it builds without arguments.
 */
data class DradaVoBonusInfo(
    val numberOfAttempts: Int = 0, //количество круток всех барабанов в бонусной игре
    val bonusCombinationWithSum: List<List<Float>> = listOf(),
    val fullSum: Float = 0F, //общая сумма на счет от бонусной игры
)
