/*
 * Converts the server response into the WildFruitGame tree, mapping every step and recursing
 * through bonus games. Missing step or bonus lists become empty, but a step missing a required
 * field throws BadDataResponseException and aborts the whole conversion.
 */
package com.melvorix.torsaria.features.lormemex.models

import com.melvorix.onexcore.BadDataResponseException

fun LormeMexGameResponse.toWildFruitGame() =
    WildFruitGame(
        accountId = accountId,
        balanceNew = balanceNew,
        betSum = betSum,
        sumWin = sumWin,
        steps = stepInfo?.steps?.map { it.mapToStep() }.orEmpty(),
        bonusGames = stepInfo?.bonusGames.mapBonusGames()
    )

private fun LormeMexGameResponse.StepInfoResponse.ZenviTraResponse.mapToZenviTra(): WildFruitGame.ZenviTra =
    WildFruitGame.ZenviTra(
        steps = steps?.map { it.mapToStep() } ?: emptyList(),
        bonusGames = bonusGames.mapBonusGames()
    )

/**
 * Used at the top level and inside each ZenviTra, so bonus trees of any depth map recursively; a
 * null list gives an empty one.
 */
private fun List<LormeMexGameResponse.StepInfoResponse.ZenviTraResponse>?.mapBonusGames(): List<WildFruitGame.ZenviTra> =
    this?.map { it.mapToZenviTra() } ?: emptyList()

private fun LormeMexGameResponse.StepInfoResponse.StepResponse.mapToStep() =
    WildFruitGame.Step(
        map = map ?: throw BadDataResponseException(),
        newFruits = newFruits?.associate {
            // Each column entry needs both a columnIndex and fruits; if two entries share an
            // index, associate keeps the later one.
            it.columnIndex?.toInt()?.let { index ->
                Pair(
                    index,
                    it.fruits ?: throw BadDataResponseException()
                )
            } ?: throw BadDataResponseException()
        }.orEmpty(),
        totemInfo = totemInfo?.let { response ->
            WildFruitGame.Step.TotemInfo(
                totemType = response.totemType ?: throw BadDataResponseException(),
                deletedElements = response.deletedElements?.map {
                    // Only indices 0 and 1 are read, so [2, 4] becomes (2, 4).
                    it.coordinates?.let { coords ->
                        Pair(coords[0], coords[1])
                    } ?: throw BadDataResponseException()
                } ?: throw BadDataResponseException()
            )
        },
        wins = winsSum?.flatMap { winSum ->
            winSum.coordinates?.map {
                // Winning groups are flattened into one cell list, so which group a cell came from
                // is lost.
                Pair(it[0], it[1])
            } ?: throw BadDataResponseException()
        }.orEmpty(),
        // entries with fewer than two coordinates are skipped
        deletedZenviTra = deletedZenviTra
            ?.filter { it.size > 1 }
            ?.map { Pair(it[0], it[1]) }
            .orEmpty(),
        indicators = fruitIndicators?.associate {
            // A repeated element keeps only its last indicator.
            Pair(
                it.element ?: throw BadDataResponseException(),
                it.indicator?.let { info ->
                    WildFruitGame.Step.IndicatorInfo(
                        info.currentValue,
                        info.maxValue
                    )
                } ?: throw BadDataResponseException()
            )
        } ?: throw BadDataResponseException()
    )
