/*
 * Converts the server's safes response into a GameSnapshot for the shared game layer. toGameState
 * reads the nested game section and builds the snapshot through the private helpers, which turn
 * each safe into a CellDescription and the server state enums into Stage and GameState values. A
 * missing game section yields a fixed finished snapshot instead.
 */
package app.config.factory

import app.game.model.CellDescription
import app.game.model.FlagPair
import app.game.model.GameSnapshot
import app.game2.GameResponse
import app.game2.GameState
import app.game2.Stage
import app.game2.Status
import com.melvorix.torsaria.data.exceptions.ParsingServerException
import com.melvorix.torsaria.features.stepbystep.resident.models.ResidentGameResponse as SafesSingleResponse
import com.melvorix.torsaria.features.stepbystep.resident.models.ResidentGameState as SafesGameType
import com.melvorix.torsaria.features.stepbystep.resident.models.ResidentGameValue as SafesResponse
import com.melvorix.torsaria.features.stepbystep.resident.models.ResidentSafe as SafesActions
import com.melvorix.torsaria.features.stepbystep.resident.models.ResidentSafeState as SafeCellType

class SafesResponseMapper {

    /**
     * Both branches read lifePrice from gameInfo on their own, so a response with gameInfo but no
     * game still passes its extinguisher value into the fallback snapshot.
     */
    fun toGameState(safesResponse: SafesResponse): GameResponse =
        safesResponse.game?.let {
            // Status is matched by enum constant name: a null status throws
            // ParsingServerException, and a name with no matching Status constant makes valueOf
            // throw IllegalArgumentException.
            val status = it.status?.let { value -> Status.valueOf(value.name) } ?: throw ParsingServerException()
            GameSnapshot(
                roundId = it.accountId,
                actionStep = it.step,
                gameId = args(it),
                coefficient = it.balanceNew,
                gameDescription = it.safes.map { action ->
                    cellDescription(action)
                },
                status = status,
                state = stage(it),
                winSum = it.winSum,
                betAmount = it.betSum,
                defenseDescription = FlagPair(it.fireEnabled, !it.fireEnabled),
                // -100F is used when the response carries no value
                lifePrice = safesResponse.gameInfo?.extinguisherValue ?: -100F
            )
        } ?: GameSnapshot(
            roundId = 0L,
            actionStep = 0,
            gameId = "",
            coefficient = 0.0,
            gameDescription = listOf(),
            status = Status.WON,
            state = Stage.FINISHED,
            winSum = 0F,
            betAmount = 0F,
            defenseDescription = FlagPair(false, false),
            lifePrice = safesResponse.gameInfo?.extinguisherValue ?: -100F
        )

    private fun args(it: SafesSingleResponse) =
        it.gameId

    /**
     * SAFES becomes the first stage and DOORS the second; any other state counts as finished.
     */
    private fun stage(it: SafesSingleResponse): Stage =
        when (it.state) {
            SafesGameType.SAFES -> Stage.FIRST_STAGE
            SafesGameType.DOORS -> Stage.SECOND_STAGE
            else -> Stage.FINISHED
        }

    /**
     * One is subtracted from the server position, so position 1 becomes 0; only a DYNAMITE safe is
     * marked active.
     */
    private fun cellDescription(action: SafesActions) = CellDescription(
        objId = state(action),
        position = action.position - 1,
        sum = action.money,
        active = (action.safe == SafeCellType.DYNAMITE)
    )

    /**
     * Each listed safe content maps to one GameState constant; any other content falls back to
     * STATE_CLOSED.
     */
    private fun state(action: SafesActions): GameState = when (action.safe) {
        SafeCellType.SOLDIER -> GameState.STATE_BONUS_LOOSE
        SafeCellType.WOMAN -> GameState.STATE_BONUS_WIN
        SafeCellType.EMPTY -> GameState.STATE_0
        SafeCellType.CUP -> GameState.STATE_1
        SafeCellType.GOLD -> GameState.STATE_2
        SafeCellType.ALCOHOL -> GameState.STATE_3
        SafeCellType.DYNAMITE -> GameState.STATE_4
        else -> GameState.STATE_CLOSED
    }

}
