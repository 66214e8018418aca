/*
 * Groups an account id, the new balance, bet and win sums, an ordered list of steps and nested
 * bonus games.
 */
package app.mapper

import com.melvorix.torsaria.features.lormemex.models.LormeMexTotemState
import kotlin.Pair

data class WildFruitGame(
    val accountId: Long,
    val balanceNew: Double,

    val betSum: Float,
    val sumWin: Float,

    val steps: List<Step>,
    val bonusGames: List<ZenviTra>
) {
    /**
     * A step holds a symbol grid as a list of lists, new symbols keyed by an Int, optional totem
     * data, Int pairs for wins and deletions, and indicator counters per symbol.
     */
    data class Step(
        val map: List<List<FruitSymbol>>,
        val newFruits: Map<Int, List<FruitSymbol>>,
        val totemInfo: TotemInfo?,
        val wins: List<Pair<Int, Int>>,
        val deletedZenviTra: List<Pair<Int, Int>>,
        val indicators: Map<FruitSymbol, IndicatorInfo>
    ) {
        data class IndicatorInfo(
            val currentValue: Int,
            val maxValue: Int
        )

        data class TotemInfo(
            val totemType: LormeMexTotemState,
            val deletedElements: List<Pair<Int, Int>>
        )
    }

    /**
     * Recursive: bonusGames holds more ZenviTra, so nesting depth is limited only by the data.
     */
    data class ZenviTra(
        val steps: List<Step>,
        val bonusGames: List<ZenviTra>,
    )
}
