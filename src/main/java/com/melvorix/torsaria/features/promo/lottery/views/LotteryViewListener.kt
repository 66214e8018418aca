package com.melvorix.torsaria.features.promo.lottery.views

/**
 * What the lottery ticket (LotteryView) reports to its screen: a cell picked on the ticket, then
 * the play of the round for that pick.
 */
interface LotteryViewListener {
    fun onPick(position: Int)
    fun onPlay()
}
