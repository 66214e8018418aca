/*
 * Maps a raw response to OdysseyGame and throws BadDataResponseException when any required
 * nullable field is missing, so callers get either a complete model or an exception.
 */
package com.melvorix.torsaria.features.odyssey.models

import com.melvorix.onexcore.BadDataResponseException

fun OdysseyGameResponse.toGameData(): OdysseyGame {
    val actionNumber = actionNumber
    val state = state ?: throw BadDataResponseException()
    val betSum = betSum
    val sumWin = sumWin
    val accountId = accountId
    val balanceNew = balanceNew
    // Only the first result's step is read, and a null or empty list throws.
    val raw = result?.firstOrNull()?.stepInfo ?: throw BadDataResponseException()

    val gameField = raw.map ?: throw BadDataResponseException()
    // If a column appears twice, its last crystal list is kept.
    val newCrystals = raw.newCrystals?.associate {
        it.column to (it.crystals ?: throw BadDataResponseException())
    } ?: throw BadDataResponseException()
    // Each coordinate list becomes (first, last), so [3] gives (3, 3), and an empty list throws
    // NoSuchElementException.
    val wins = raw.winningCombination?.map { info ->
        info.winningCoordinates?.map { pair ->
            pair.first() to pair.last()
        } ?: throw BadDataResponseException()
    } ?: throw BadDataResponseException()
    val coefInfo = raw.coefInfo?.associate {
        (it.crystal ?: throw BadDataResponseException()) to
                (it.coefInfo ?: throw BadDataResponseException())
    } ?: throw BadDataResponseException()

    val step = OdysseyGame.StepInfo(
        coefInfo,
        gameField,
        newCrystals,
        wins
    )

    return OdysseyGame(
        actionNumber,
        step,
        state,
        betSum,
        sumWin,
        accountId,
        balanceNew
    )
}
