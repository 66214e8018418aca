/*
 * Data-class event holding a single integer millis value.
 */
package com.melvorix.torsaria.features.bura.common.events

data class BuraPauseEvent(val millis: Int) : BuraEvent()
