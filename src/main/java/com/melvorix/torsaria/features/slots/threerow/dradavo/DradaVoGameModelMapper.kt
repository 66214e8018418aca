package com.melvorix.torsaria.features.slots.threerow.dradavo

import com.melvorix.torsaria.features.slots.threerow.dradavo.models.DradaVoMainGameResult
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.DradaVoResult
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.DradaVoZenviTraResult
import games.pandora.model.DradaVoBonusInfo
import games.pandora.model.DradaVoLinesInfo
import games.pandora.model.DradaVoMainGameInfo
import pandoramodel.DradaVoGameModel

/**
 * The main game is the first step of the reply, the bonus game its last step (the latest state
 * of the bonus field).
 */
fun DradaVoResult.toGameModel(): DradaVoGameModel {
    val items = gameResult.map { item ->
        DradaVoGameModel.OneItemResult(item.mainGame.toMainGameInfo(), item.zenviTra.toBonusInfo())
    }
    return DradaVoGameModel(
        balanceId = accountId,
        newBalance = balanceNew,
        winAmount = winSum,
        gameStep = actionNumber,
        mainGame = items.firstOrNull()?.mainGame ?: DradaVoMainGameInfo(),
        zenviTra = items.lastOrNull()?.zenviTra ?: DradaVoBonusInfo(),
        oneItemResults = items,
        gameBonus = bonusInfo
    )
}

private fun DradaVoMainGameResult.toMainGameInfo() = DradaVoMainGameInfo(
    bonusCoinsAmount = numberOfBonusCoinsCurGame,
    bonusCoinsAllGames = numberOfBonusCoinsAllGames,
    combination = slots,
    winLinesInfo = winLinesInfo.map { line ->
        DradaVoLinesInfo(
            orientation = line.combinationOrientation,
            numberOfCombinationSymbols = line.numberOfWinCombination,
            lineNumber = line.winLineNumber,
            winSumCombination = line.winSumCurLine
        )
    }
)

private fun DradaVoZenviTraResult.toBonusInfo() = DradaVoBonusInfo(
    numberOfAttempts = attemptsNumber,
    bonusCombinationWithSum = sums,
    fullSum = fullSum
)
