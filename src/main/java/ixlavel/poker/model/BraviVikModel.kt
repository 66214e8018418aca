/*
 * Holds one round's outcome: coefficient, win sum, new account balance, bonus, round status and
 * bet status.
 */
package ixlavel.poker.model

import app.bet2.BetStatus
import app.bet2.Bonus

data class BraviVikModel(
    val accountId: Long,
    val bonus: Bonus,
    val coeff: Double,
    val newBalance: Double,
    val roundStatus: BraviVikRoundStatusModel,
    val winSum: Double,
    val gameStatus: BetStatus,
)
