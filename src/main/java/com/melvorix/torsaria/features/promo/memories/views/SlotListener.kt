/*
 * Callback pair that marks when a slot animation begins and ends.
 */
package com.melvorix.torsaria.features.promo.memories.views

interface SlotListener {

    fun onAnimationStart()

    fun onAnimationEnd()

}
