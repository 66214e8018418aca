/*
 * Server state of an active game: bet id, win sum, step count and flags. The account id and new
 * balance are passed up to AccountBalance.
 */
package ixlatra.models

import org.melvorix.core.data.AccountBalance

class ActiveGameResponse(
    val betId: String?,
    private val winCoefficient: Float,
    val finished: Boolean,
    val autoPlay: Boolean,
    val sumWin: Float,
    val step: Int,  //количество сделанных шагов в игре
    accountId: Long,
    balanceNew: Double,
) : AccountBalance(accountId, balanceNew)
