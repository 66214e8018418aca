package games.pickgame

import app.soltavex.model.SoltaVexResponse
import bet.status.BetStatus
import com.melvorix.torsaria.data.exceptions.ParsingServerException
import game.ixtetra.IxteTraResponse
import com.melvorix.torsaria.features.cell.ixtetra.base.models.responses.IxteTraResponse as CellGameResponse
import games.kamikaze.KamikazeResponse
import island.game.data.IslandResponse
import org.melvorix.core.data.LuckyWheelBonus
import swampland.SwampLandResponse

/**
 * Common state for pick-style games, built from each game's response. Required fields that are
 * missing throw ParsingServerException instead of taking a default. pickCount stays 5 except in
 * the SoltaVex constructor, which uses columnsCount.
 */
open class PickGameState(
    val gameId: Long,
    val betSum: Double,
    val bonusInfo: LuckyWheelBonus,
    val step: Int,
    val status: BetStatus,
    val winCoefficient: Float,
    val positions: List<List<Int>>,
    val playerPositions: List<Int>,
    val coeffs: List<Double>,
    val winSums: List<Double>,
    val pickCount: Int = 5,
    val multiplier: Float,
) {

    /**
     * gameId and betSum hold the account the round was played from and that account's balance
     * after the round (the response's AccountBalance); the balance updaters read them under these
     * names.
     */
    val accountId: Long get() = gameId

    val newBalance: Double get() = betSum

    /**
     * Only the first game description is read. Missing rounds give empty positions, but missing
     * coefs or winSums throw. A null round gives an empty row and player position 0, and null
     * actions are skipped. gameId and betSum are filled from the account id and new balance, and
     * multiplier from the response's betSum.
     */
    constructor(response: SwampLandResponse) : this(
        gameId = response.accountId,
        betSum = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        step = response.actionStep,
        status = response.status ?: throw ParsingServerException(),
        winCoefficient = response.winSum,
        positions = response.gameDescription
            ?.firstOrNull()
            ?.rounds
            .orEmpty()
            .map { it?.actions.orEmpty().filterNotNull() },
        playerPositions = response.gameDescription
            ?.firstOrNull()
            ?.rounds
            .orEmpty()
            .map { it?.userAction ?: 0 },
        coeffs = response.gameDescription?.firstOrNull()?.coefs ?: throw ParsingServerException(),
        winSums = response.gameDescription?.firstOrNull()?.winSums ?: throw ParsingServerException(),
        multiplier = response.betSum,
    )

    /**
     * Same mapping as the SwampLand constructor: first description only; rounds may be missing,
     * coefs and winSums may not.
     */
    constructor(response: IslandResponse) : this(
        gameId = response.accountId,
        betSum = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        step = response.actionStep,
        status = response.status ?: throw ParsingServerException(),
        winCoefficient = response.winSum,
        positions = response.gameDescription
            ?.firstOrNull()
            ?.rounds
            .orEmpty()
            .map { it.actions.orEmpty() },
        playerPositions = response.gameDescription
            ?.firstOrNull()
            ?.rounds
            .orEmpty()
            .map { it.userAction },
        coeffs = response.gameDescription?.firstOrNull()?.coefs ?: throw ParsingServerException(),
        winSums = response.gameDescription?.firstOrNull()?.winSums ?: throw ParsingServerException(),
        multiplier = response.betSum,
    )

    /**
     * coeffs are not sent: entry i is columnsCount to the power i + 1, one per winSum. With 3
     * columns and 3 winSums that gives 3, 9, 27. Missing goldPositions or winSums throw.
     */
    constructor(response: SoltaVexResponse) : this(
        gameId = response.accountId,
        betSum = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        step = response.actionStep,
        status = response.status ?: throw ParsingServerException(),
        winCoefficient = response.winSum,
        // each gold position becomes a row of columnsCount cells with 1 at that column
        positions = response.goldPositions?.let { goldPositions ->
            goldPositions.map {
                // With 3 columns, gold position 1 becomes [0, 1, 0]. A position outside 0 until
                // columnsCount gives a row of all zeros.
                MutableList(response.columnsCount) { index ->
                    if (it.toInt() == index) 1 else 0
                }
            }
        } ?: throw ParsingServerException(),
        playerPositions = response.playerPositions.orEmpty(),
        coeffs = (response.winSums ?: throw ParsingServerException()).indices.map { Math.pow(response.columnsCount.toDouble(), it + 1.0) },
        winSums = response.winSums ?: throw ParsingServerException(),
        multiplier = response.betSum,
        pickCount = response.columnsCount
    )

    /**
     * Each round has one action, wrapped as a single-cell row. coeffs are not in the response;
     * they default to an empty list unless passed in. A missing gameDescription throws.
     */
    constructor(response: KamikazeResponse, coeffList: List<Double> = emptyList()) : this(
        gameId = response.accountId,
        betSum = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        step = response.actionStep,
        status = response.status ?: throw ParsingServerException(),
        winCoefficient = response.winSum,
        positions = response.gameDescription?.map { listOf(it.action) } ?: throw ParsingServerException(),
        playerPositions = response.gameDescription?.map { it.userAction } ?: throw ParsingServerException(),
        coeffs = coeffList,
        winSums = response.gameDescription?.map { it.winSum } ?: throw ParsingServerException(),
        multiplier = response.betSum,
    )

    /**
     * Item positions are used as given, and a missing list becomes empty. Missing coeffs or
     * winSums throw.
     */
    constructor(response: IxteTraResponse) : this(
        gameId = response.accountId,
        betSum = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        step = response.actionStep,
        status = response.status ?: throw ParsingServerException(),
        winCoefficient = response.winSum,
        positions = response.itemPositions.orEmpty(),
        playerPositions = response.playerPositions.orEmpty(),
        coeffs = response.coeffs ?: throw ParsingServerException(),
        winSums = response.winSums ?: throw ParsingServerException(),
        multiplier = response.betSum,
    )

    /**
     * The same mapping for the IxteTra response the games' IxteTraApiService answers with; its
     * status carries the same codes ("1".."3") as BetStatus.
     */
    constructor(response: CellGameResponse) : this(
        gameId = response.accountId,
        betSum = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        step = response.actionStep,
        status = BetStatus.valueOf((response.status ?: throw ParsingServerException()).name),
        winCoefficient = response.winSum,
        positions = response.itemPositions.orEmpty(),
        playerPositions = response.playerPositions.orEmpty(),
        coeffs = response.coeffs ?: throw ParsingServerException(),
        winSums = response.winSums ?: throw ParsingServerException(),
        multiplier = response.betSum,
    )
}
