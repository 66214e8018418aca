/*
 * Builds a non-null model from a parsed DrabeLioOpenResponse. The secondary constructor copies the
 * account ID and balance as they stand, and throws BadDataResponseException if state, sumWin or
 * winCard is null.
 */
package com.melvorix.torsaria.features.drabelio.model

import com.melvorix.onexcore.BadDataResponseException

class DrabeLioOpen(
    val activeId: Long,
    val newBalance: Double,
    val state: DrabeLioState,
    val sumWin: Float,
    val cardsOnTable: List<List<PharaohsCardType>>,
    val winCard: PharaohsCardType
) {

    /**
     * The card table is checked row by row, so one null row or card aborts the whole conversion.
     * Empty lists and empty rows pass through unchanged.
     */
    constructor(response: DrabeLioOpenResponse) : this(
        activeId = response.accountId,
        newBalance = response.balanceNew,
        state = response.state ?: throw BadDataResponseException(),
        sumWin = response.sumWin ?: throw BadDataResponseException(),
        cardsOnTable = response.cardsOnTable?.map {
            (it ?: throw BadDataResponseException()).map { cardType ->
                cardType ?: throw BadDataResponseException()
            }
        } ?: throw BadDataResponseException(),
        winCard = response.winCard ?: throw BadDataResponseException()
    )
}
