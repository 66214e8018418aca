package mapper

import app.game.model.CellDescription
import app.game.model.CellType
import app.game.model.FlagPair
import app.game.model.GameSnapshot
import app.game.model.MuffinsGameResponse
import app.game2.GameResponse
import app.game2.GameState
import app.game2.Stage
import app.game2.Status
import com.melvorix.torsaria.data.exceptions.ParsingServerException

/**
 * Maps a Muffins reply to the step-by-step game state the presenter reads. The rules are those of
 * the older Muffins mapper: game id, status and defense description are required; an active game
 * with four or more cells is in its second stage; smoke, bones and ash cells are the active ones.
 */
class ResponseMapper {

    fun response2result(response: MuffinsGameResponse): GameResponse {
        val gameId = response.gameId ?: throw ParsingServerException()
        val status = response.status ?: throw ParsingServerException()
        val defense = response.defenseDescription ?: throw ParsingServerException()
        val stage = when (status) {
            Status.ACTIVE -> if (response.gameDescription.size >= 4) Stage.SECOND_STAGE else Stage.FIRST_STAGE
            Status.WON, Status.LOSE -> Stage.FINISHED
        }
        return GameSnapshot(
            roundId = response.accountId,
            actionStep = response.actionStep,
            gameId = gameId,
            // GameSnapshot hands this on as the balance the presenter puts on the account (as the Resident mapper does).
            coefficient = response.balanceNew,
            gameDescription = response.gameDescription.map {
                CellDescription(
                    objId = cellState(it.objId),
                    position = it.position,
                    sum = it.sum,
                    active = it.objId == CellType.SMOKE || it.objId == CellType.BONES || it.objId == CellType.ASH
                )
            },
            status = status,
            state = stage,
            winSum = response.winSum,
            betAmount = response.betSum,
            defenseDescription = FlagPair(defense.availability, defense.using),
            lifePrice = response.secondLifePrice
        )
    }

    private fun cellState(type: CellType?): GameState = when (type) {
        CellType.EMPTY -> GameState.STATE_0
        CellType.BONUS_WIN -> GameState.STATE_BONUS_WIN
        CellType.BONUS_LOSS -> GameState.STATE_BONUS_LOOSE
        CellType.SMOKE -> GameState.STATE_1
        CellType.BONES -> GameState.STATE_2
        CellType.ASH -> GameState.STATE_3
        CellType.BOB -> GameState.STATE_4
        CellType.CAKE -> GameState.STATE_5
        CellType.POT -> GameState.STATE_6
        CellType.CHICK -> GameState.STATE_7
        CellType.FISH -> GameState.STATE_8
        else -> GameState.STATE_CLOSED
    }
}
