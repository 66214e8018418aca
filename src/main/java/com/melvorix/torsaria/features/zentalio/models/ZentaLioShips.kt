/*
 * Gson model of one ship: its deck cells and whether it is sunk. A ship defaults to not sunk.
 */
package com.melvorix.torsaria.features.zentalio.models

import com.google.gson.annotations.SerializedName

data class ZentaLioShips(@SerializedName("Decks")
                          val deck: List<ZentaLioShipPosition>? = null,
                          @SerializedName("IsDead")
                          val isDead: Boolean = false)
