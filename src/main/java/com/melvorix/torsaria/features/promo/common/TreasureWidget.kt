/*
 * Contract for a treasure-picking widget that takes a selection listener and saves or restores its
 * state through a Bundle.
 */
package com.melvorix.torsaria.features.promo.common

import android.os.Bundle
import com.melvorix.torsaria.features.promo.common.listeners.OnTreasureSelectListener

interface TreasureWidget {
    fun setOnSelectedListener(onTreasureSelectListener: OnTreasureSelectListener)
    fun saveState(bundle: Bundle)
    fun restoreState(bundle: Bundle)
}
