/*
 * Turns a BingoGameItem into the model behind a bingo bottom sheet. Most fields are copied as they
 * are. gameStatus holds gameType.isFinished() and backgroundUrl holds gameType.getBackgroundUrl(),
 * so both follow the gameType that is also passed on.
 */
package app.bingo3

import n30.BingoGameItem
import org.melvorix.games_section.feature.bingo.presentation.models.BingoBottomSheetModel
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import zs.isFinished

class BingoBottomSheetMapper {
    fun toBottomSheetModel(bingoTableGameName: BingoGameItem) =
        with(bingoTableGameName) {
            BingoBottomSheetModel(
                gameIsAvailable = gameIsAvailable,
                gameName = gameName,
                gameAll = gameAll,
                gameCount = gameCount,
                gameStatus = gameType.isFinished(),
                fieldId = fieldId,
                gameValid = gameValid,
                backgroundUrl = gameType.getBackgroundUrl(),
                gameType = gameType
            )
        }
}
