/*
 * Contract for a ticket lottery view: its state round-trips through a Bundle, and the caller sets
 * its prizes and drives erasing and revealing.
 */
package com.melvorix.torsaria.features.promo.lottery.views

import android.os.Bundle

interface TicketLotteryWidget {
    fun saveState(): Bundle
    fun restoreState(state: Bundle)
    fun setListener(lotteryListener: LotteryListener)
    fun setPrize(prizes: List<Int>, func: () -> Unit)
    fun setErasable(isErasable: Boolean)
    fun reset()
    fun isErased(): Boolean
    fun revealAll()
    fun eraseAll()
}
