/*
 * Holds one shared result for five cell games. Each secondary constructor maps one game's response
 * into the primary constructor. A required field that is null, such as bonusInfo, status,
 * coefficients or win sums, raises ParsingServerException. The field names do not always match
 * what they carry: coefficient holds balanceNew, multiplier holds winSum and totalWin holds
 * betSum. accountId and newBalance read gameId and coefficient back under their response names.
 * The games differ mainly in how they build positions, playerPositions and coeffs from their own
 * response layout.
 */
package com.melvorix.torsaria.features.cell.base.models.results

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.data.exceptions.ParsingServerException
import com.melvorix.torsaria.features.cell.base.models.CellStatus
import com.melvorix.torsaria.features.cell.soltavex.models.responses.SoltaVexResponse
import com.melvorix.torsaria.features.cell.island.models.responses.IslandResponse
import com.melvorix.torsaria.features.cell.kamikaze.models.responses.KamikazeResponse
import com.melvorix.torsaria.features.cell.ixtetra.base.models.responses.IxteTraResponse
import com.melvorix.torsaria.features.cell.swampland.models.responses.SwampLandResponse
import kotlin.math.pow

/**
 * Общая модель для всех игр
 *
 * [gameId] - Id игры, он же AccountId
 * [winSums] - выигрышные суммы
 * [count] - текущий шаг игры
 * [status] - статус v-1 страница не закончена v-2 выигрыш v-3 проигрыш
 * [positions] - позиции выигрыша
 * [playerPositions] - позиции игрока
 */
@Suppress("MemberVisibilityCanBePrivate")
open class CellResult(
    val gameId: Long,
    val coefficient: Double,
    val bonusInfo: LuckyWheelBonus,
    val count: Int,
    val status: CellStatus,
    val multiplier: Float,
    val positions: List<List<Int>>,
    val playerPositions: List<Int>,
    val coeffs: List<Double>,
    val winSums: List<Double>,
    val pickCount: Int = 5,
    val totalWin: Float
) {
    /** The account the game is played from, under the name the cell managers read. */
    val accountId: Long
        get() = gameId

    /** The balance after the call, under the name the cell managers read. */
    val newBalance: Double
        get() = coefficient

    /**
     * Item and player positions default to empty lists, while bonusInfo, status, coeffs and
     * winSums must be present.
     */
    constructor(
        response: IxteTraResponse
    ) : this(
        gameId = response.accountId,
        coefficient = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        count = response.actionStep,
        status = response.status ?: throw ParsingServerException(),
        multiplier = response.winSum,
        positions = response.itemPositions.orEmpty(),
        playerPositions = response.playerPositions.orEmpty(),
        coeffs = response.coeffs ?: throw ParsingServerException(),
        winSums = response.winSums ?: throw ParsingServerException(),
        totalWin = response.betSum
    )

    /**
     * Reads only the first gameDescription entry, and a null or empty gameDescription throws. Each
     * round gives one row of positions (null actions become an empty row) and one player pick.
     */
    constructor(
        response: SwampLandResponse
    ) : this(
        gameId = response.accountId,
        coefficient = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        count = response.actionStep,
        status = response.status ?: throw ParsingServerException(),
        multiplier = response.winSum,
        positions = response.gameDescription.firstOrThrow().rounds.orEmpty().map { it.actions ?: emptyList() },
        playerPositions = response.gameDescription.firstOrThrow().rounds.orEmpty().map { it.userAction },
        coeffs = response.gameDescription.firstOrThrow().coefs ?: throw ParsingServerException(),
        winSums = response.gameDescription.firstOrThrow().winSums ?: throw ParsingServerException(),
        totalWin = response.betSum
    )

    /**
     * Built the same way as the SwampLand response: the first gameDescription entry supplies
     * rounds, coefs and winSums.
     */
    constructor(
        response: IslandResponse
    ) : this(
        gameId = response.accountId,
        coefficient = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        count = response.actionStep,
        status = response.status ?: throw ParsingServerException(),
        multiplier = response.winSum,
        positions = response.gameDescription.firstOrThrow().rounds.orEmpty().map { it.actions ?: emptyList() },
        playerPositions = response.gameDescription.firstOrThrow().rounds.orEmpty().map { it.userAction },
        coeffs = response.gameDescription.firstOrThrow().coefs ?: throw ParsingServerException(),
        winSums = response.gameDescription.firstOrThrow().winSums ?: throw ParsingServerException(),
        totalWin = response.betSum
    )

    /**
     * Each gold position becomes a row of columnsCount cells with 1 at that index and 0 elsewhere.
     * For example, columnsCount 3 and position 1 give [0, 1, 0]. pickCount is set to columnsCount
     * instead of the default 5.
     */
    constructor(
        response: SoltaVexResponse
    ) : this(
        gameId = response.accountId,
        coefficient = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        count = response.actionStep,
        status = response.status ?: throw ParsingServerException(),
        multiplier = response.winSum,
        positions = (response.goldPositions ?: throw ParsingServerException()).map { position ->
            List(response.columnsCount) { if (position == it) 1 else 0 }
        },
        playerPositions = response.playerPositions.orEmpty(),
        coeffs = (response.winSums ?: throw ParsingServerException()).let { winSum ->
            winSum.indices.map {
                // Step i gets coefficient columnsCount^(i+1), so 3 columns and three win sums give
                // 3.0, 9.0, 27.0; only the number of winSums is used here, not their values.
                response.columnsCount.toDouble().pow(it + 1)
            }
        },
        winSums = response.winSums ?: throw ParsingServerException(),
        pickCount = response.columnsCount,
        totalWin = response.betSum
    )

    /**
     * Coefficients come from the caller and default to an empty list. Each round gives a one-item
     * positions row, the player's action and its win sum.
     */
    constructor(
        response: KamikazeResponse,
        coeffList: List<Double> = emptyList()
    ) : this(
        gameId = response.accountId,
        coefficient = response.balanceNew,
        bonusInfo = response.bonusInfo ?: throw ParsingServerException(),
        count = response.actionStep,
        status = response.status ?: throw ParsingServerException(),
        multiplier = response.winSum,
        positions = response.rounds().map { listOf(it.action) },
        playerPositions = response.rounds().map { it.userAction },
        coeffs = coeffList,
        winSums = response.rounds().map { it.winSum },
        totalWin = response.betSum
    )

    companion object {
        // Throws for an empty list as well as for a null one, so callers always get an element.
        private fun <T> List<T>?.firstOrThrow(): T = this?.firstOrNull() ?: throw ParsingServerException()

        // Evaluated on every call, so each of the three uses in the Kamikaze constructor checks
        // gameDescription for null again.
        private fun KamikazeResponse.rounds() = gameDescription ?: throw ParsingServerException()
    }
}
