/*
 * Maps a GameResponse.Game to ThimblesGameInner, handing the nested balance to BalanceTOneMapper
 * and copying the other fields as they are.
 */
package com.melvorix.torsaria.utils.mappers

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.thimbles.models.GameResponse
import com.melvorix.torsaria.features.thimbles.models.ThimblesGameInner
import com.melvorix.torsaria.features.twentyone.models.BalanceTOne

class ThimblesGameInnerMapper(private val balanceTOneMapper: BalanceTOneMapper) {
    fun map(response: GameResponse.Game): ThimblesGameInner {
        return ThimblesGameInner(
            currentBalance = response.currentBalance,
            balance = response.balance?.let { balanceTOneMapper.map(it) } ?: BalanceTOne(),
            bet = response.bet,
            betOut = response.betOut,
            betType = response.betType,
            bonusAccount = response.bonusAccount,
            gameId = response.gameId ?: throw BadDataResponseException(),
            winStatus = response.winStatus
        )
    }
}
