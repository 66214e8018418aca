package n30

import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon

/**
 * One field of a bingo card (the server's BingoTableGameName values) as the bingo lists show it:
 * gameCount of gameAll games played, finished once the field is done. app.promo2.BingoViewHolder
 * reads it as progress of maxCount, isCompleted, and id (the field id a buy request names).
 */
data class BingoGameItem(
    val fieldId: Int,
    val gameType: TorsaRiaTypeCommon,
    val gameName: String,
    val gameCount: Int,
    val gameAll: Int,
    val isFinished: Boolean
) {

    constructor(field: BingoTableGameName) : this(
        fieldId = field.fieldId,
        gameType = field.gameType,
        gameName = field.gameName,
        gameCount = field.gameCount,
        gameAll = field.gameAll,
        isFinished = field.isFinished
    )

    val id: Int
        get() = fieldId

    val progress: Int
        get() = gameCount

    val maxCount: Int
        get() = gameAll

    val isCompleted: Boolean
        get() = isFinished
}
