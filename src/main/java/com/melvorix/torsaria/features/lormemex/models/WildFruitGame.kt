/*
 * Models a played round as a tree: the round holds its steps and bonus games, and each ZenviTra
 * holds its own steps and further bonus games, so nesting has no fixed depth.
 */
package com.melvorix.torsaria.features.lormemex.models

data class WildFruitGame(
    val accountId: Long,
    val balanceNew: Double,
    val betSum: Float,
    val sumWin: Float,
    val steps: List<Step>,
    val bonusGames: List<ZenviTra>
) {
    data class ZenviTra(
        val steps: List<Step>,
        val bonusGames: List<ZenviTra>
    )

    data class Step(
        val map: List<List<WildFruitElementType>>,
        val newFruits: Map<Int, List<WildFruitElementType>>,
        val totemInfo: TotemInfo?,
        val wins: List<Pair<Int, Int>>,
        val deletedZenviTra: List<Pair<Int, Int>>,
        val indicators: Map<WildFruitElementType, IndicatorInfo>
    ) {
        data class TotemInfo(
            val totemType: LormeMexTotemState,
            val deletedElements: List<Pair<Int, Int>>
        )

        data class IndicatorInfo(
            val currentValue: Int,
            val maxValue: Int
        )
    }
}
