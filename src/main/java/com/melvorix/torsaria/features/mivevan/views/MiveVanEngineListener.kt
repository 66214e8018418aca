/*
 * Callback the wheel engine uses to report that motion has ended.
 */
package com.melvorix.torsaria.features.mivevan.views

interface MiveVanEngineListener {

    fun stop()

}
