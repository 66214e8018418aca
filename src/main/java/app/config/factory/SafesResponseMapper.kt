package app.config.factory

import app.game.model.CellDescription
import app.game.model.FlagPair
import app.game.model.GameSnapshot
import app.game2.GameResponse
import app.game2.GameState
import app.game2.Stage
import app.game2.Status
import com.melvorix.torsaria.data.exceptions.ParsingServerException
import safes.SafeCellType
import safes.SafesActions
import safes.SafesGameType
import safes.SafesResponse
import safes.SafesSingleResponse

class SafesResponseMapper {

    /**
     * With no single response, a won, finished snapshot with zero amounts is returned. Only the
     * logo is still read from the response.
     */
    fun toGameState(safesResponse: SafesResponse): GameResponse =
        safesResponse.a()?.let {
            // A present response without a status fails parsing instead of falling back to a
            // default.
            val status = it.h() ?: throw ParsingServerException()
            // For a present response the two flags are always opposite. The empty snapshot sets
            // both false.
            GameSnapshot(
                balance = it.a(),
                chestsIndex = it.i(),
                coefficient = it.b(),
                weapon = args(it),
                cellDescriptions = it.f().map { action ->
                    cellDescription(action)
                },
                status = status,
                stage = stage(it),
                winSum = it.j(),
                winBalance = it.c(),
                flags = FlagPair(it.d(), !it.d()),
                // -100F is used when the response carries no value
                logo = safesResponse.b()?.a() ?: -100F
            )
        } ?: GameSnapshot(
            balance = 0L,
            chestsIndex = 0,
            weapon = "",
            coefficient = 0.0,
            cellDescriptions = listOf(),
            status = Status.WON,
            stage = Stage.FINISHED,
            winSum = 0F,
            winBalance = 0F,
            flags = FlagPair(false, false),
            logo = safesResponse.b()?.a() ?: -100F
        )

    private fun args(it: SafesSingleResponse) =
        it.e()

    /**
     * Only SAFES and DOORS map to active stages. Any other game type is treated as finished.
     */
    private fun stage(it: SafesSingleResponse): Stage =
        when (it.g()) {
            SafesGameType.SAFES -> Stage.FIRST_STAGE
            SafesGameType.DOORS -> Stage.SECOND_STAGE
            else -> Stage.FINISHED
        }

    /**
     * Server positions are 1-based, so position 1 becomes index 0.
     */
    private fun cellDescription(action: SafesActions) = CellDescription(
        type = state(action),
        position = action.b() - 1,
        achievements = action.a(),
        animated = (action.c() == SafeCellType.DYNAMITE)
    )

    /**
     * Any cell type not listed falls back to STATE_CLOSED.
     */
    private fun state(action: SafesActions): GameState = when (action.c()) {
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
