/*
 * Callbacks for when erasing of an ErasableView begins and when it ends.
 */
package com.melvorix.torsaria.features.promo.lottery.views

interface ErasableViewListener {
    fun onErasableStarted(erasableView: ErasableView)
    fun onErasableFinished(erasableView: ErasableView)
}
