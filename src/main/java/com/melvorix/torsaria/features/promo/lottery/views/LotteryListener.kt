/*
 * Callbacks from a lottery widget: one reports a selected position, the other reports completion.
 */
package com.melvorix.torsaria.features.promo.lottery.views

interface LotteryListener {
    fun onSelected(position: Int)
    fun onComplete()
}
