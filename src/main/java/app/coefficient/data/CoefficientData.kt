/*
 * Holds a parsed bet coefficient with its win sum and two numeric values taken from the account
 * balance.
 */
package app.coefficient.data

import com.melvorix.onexcore.BadDataResponseException

class CoefficientData(
    val coefficient: String,
    val sumWin: Float,
    val timestamp: Long,
    val factor: Double
) {
    /**
     * Throws BadDataResponseException when "CF" is missing, so such a response never yields an
     * instance.
     */
    constructor(response: BetCoefficientResponse) : this(
        response.coefficient ?: throw BadDataResponseException(),
        response.sumWin,
        response.accountId,
        response.balanceNew
    )
}
