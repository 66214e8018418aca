/*
 * Callback handing over the tapped view together with the sport type it shows.
 */
package com.melvorix.torsaria.features.promo.memories.views

import android.view.View

import com.melvorix.torsaria.features.promo.memories.models.MemorySportType

interface OnMemorySelected {

    fun onSportSelected(view: View, sportType: MemorySportType)

}
