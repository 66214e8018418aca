package org.melvorix.slots.account.transactionhistory

import org.melvorix.slots.account.gifts.models.response.bonus.BonusResponse

/**
 * The dates of a history bonus under the names the old presenter sorts by: the payment date, else
 * the creation date (as HistoryBonusesAdapter shows them).
 */
val BonusResponse.activationDate: Long?
    get() = datePayment?.takeIf { it > 0L }

val BonusResponse.createdDate: Long?
    get() = dateCreate
