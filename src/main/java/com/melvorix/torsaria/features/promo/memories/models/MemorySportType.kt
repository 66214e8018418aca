package com.melvorix.torsaria.features.promo.memories.models

import java.io.Serializable

/**
 * A sport of the memory game: its id (the server's and the icon's, icon_<id>.png) and the title the
 * game screen shows. Handed between the screens as an intent extra.
 */
data class MemorySportType(val id: Int, val title: String) : Serializable
