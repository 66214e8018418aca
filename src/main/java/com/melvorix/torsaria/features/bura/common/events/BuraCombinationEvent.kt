/*
 * Event holding a message text and an auto-move flag.
 */
package com.melvorix.torsaria.features.bura.common.events

data class BuraCombinationEvent(val message: String, val isAutoMove: Boolean) : BuraEvent()
