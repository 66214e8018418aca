/*
 * Data class whose value equality covers all seven fields of one game result.
 */
package app.games.galbezo

data class GalbeZoModel(
    val accountId: Long,
    val balanceNew: Double,
    val coef: Float,
    val gameStatus: Int,
    val sumWin: Double,
    val betSum: Double,
    val gameId: String
    )
