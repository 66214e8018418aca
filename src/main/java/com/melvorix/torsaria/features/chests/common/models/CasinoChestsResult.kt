/*
 * Chests result built from a bet coefficient response, keeping its coefficient, win sum, account
 * id and new balance.
 */
package com.melvorix.torsaria.features.chests.common.models

import app.coefficient.data.BetCoefficientResponse
import com.melvorix.onexcore.BadDataResponseException

class CasinoChestsResult(
    val coefficient: String,
    val sumWin: Float,
    val accountId: Long,
    val balance: Double
) {
    /**
     * A null coefficient throws BadDataResponseException.
     */
    constructor(response: BetCoefficientResponse) : this(
        response.coefficient ?: throw BadDataResponseException(),
        response.sumWin,
        response.accountId,
        response.balanceNew
    )
}
