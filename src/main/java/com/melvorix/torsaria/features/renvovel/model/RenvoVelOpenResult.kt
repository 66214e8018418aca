/*
 * Turns a case-opening reply into a result with non-null fields; the secondary constructor throws
 * BadDataResponseException when state, win sum or coefficient is missing, so such a result always
 * holds all three.
 */
package com.melvorix.torsaria.features.renvovel.model

import com.melvorix.onexcore.BadDataResponseException

class RenvoVelOpenResult(
        val accountId: Long,
        val balance: Double,
        val state: RenvoVelState,
        val sumWin: Float,
        val coef: Int

) {
    constructor(response: RenvoVelOpenResponse) : this(
            response.accountId,
            response.balanceNew,
            response.state ?: throw BadDataResponseException(),
            response.sumWin ?: throw BadDataResponseException(),
            response.coef ?: throw BadDataResponseException()
    )
}
