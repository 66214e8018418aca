/*
 * Receives card count, rank and flip events from TwentyOneCardsView, each tagged with a bet
 * status.
 */
package org.melvorix.twentyone.presentation.game

import app.bet2.BetStatus

interface TwentyOneGameCallback {
    fun onCardCountChanged(count: Int, status: BetStatus)
    fun onRankChanged(rank: Int, status: BetStatus)
    fun onRevealFinished()
}
