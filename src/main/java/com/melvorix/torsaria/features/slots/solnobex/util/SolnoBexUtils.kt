/*
 * Converts a raw response into a result. A missing reel grid is treated as bad data and throws,
 * while missing win lines become an empty list.
 */
package com.melvorix.torsaria.features.slots.solnobex.util

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.slots.solnobex.model.SolnoBexResponse
import com.melvorix.torsaria.features.slots.solnobex.model.SolnoBexResult

fun SolnoBexResponse.toSolnoBexResult(): SolnoBexResult {
    return SolnoBexResult(
            betStatus = betStatus,
            sumWin = sumWin,
            slotsResult = slotsResult ?: throw BadDataResponseException(),
            winLines = winLines ?: emptyList(),
            accountId = accountId,
            balanceNew = balanceNew
    )
}
