/*
 * Data-class event wrapping a single nullable game state value.
 */
package com.melvorix.torsaria.features.bura.common.events

import com.melvorix.torsaria.features.bura.models.BuraGameState

data class BuraSyncStateEvent(val state: BuraGameState?) : BuraEvent()
