/*
 * Copies each field of a GalbeZoResponse one to one into a CyberGameState, and turns a null gameId
 * into an empty string.
 */
package app.di.registry

import app.games.galbezo.CyberGameState
import galbezo.GalbeZoResponse

class ResponseMapper {

    fun mapResponse(response: GalbeZoResponse): CyberGameState = CyberGameState(
        accountId = response.accountId,
        balanceNew = response.balanceNew,
        coef = response.coef,
        gameStatus = response.gameStatus,
        sumWin = response.sumWin,
        betSum = response.betSum,
        gameId = response.gameId ?: ""
    )}
