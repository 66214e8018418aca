/*
 * Orders crystal coefficient views by their crystalType using compareValues, so views whose
 * crystalType is null sort first.
 */
package com.melvorix.torsaria.features.odyssey

import com.melvorix.torsaria.features.odyssey.views.OdysseyCrystalCoefView

class CrystalTypeComparator : Comparator<OdysseyCrystalCoefView> {
    override fun compare(o1: OdysseyCrystalCoefView, o2: OdysseyCrystalCoefView): Int {
        return compareValues(o1.crystalType, o2.crystalType)
    }
}
