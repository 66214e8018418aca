/*
 * Callback that a wheel view's engine can notify once a rotation has finished.
 */
package com.melvorix.torsaria.features.promo.fendadex.views

interface WheelViewEngineListener {
    fun onRotationFinished()
}
