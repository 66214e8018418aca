/*
 * Builds non-null jackpot values from the response: a missing currency becomes an empty string and
 * a missing sum becomes 0.0.
 */
package org.melvorix.slots.casino.jackpot.model

class JackpotCasinoResult(
    val currency: String,
    val jackpotSumm: Double
) {
    constructor(response: JackpotCasinoResponse) : this(
        response.currency.orEmpty(),
        response.jackpotSumm ?: 0.0
    )
}
