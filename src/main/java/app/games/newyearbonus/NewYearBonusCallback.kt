/*
 * A single-method contract that receives a NewYearBonusFragment to bind.
 */
package app.games.newyearbonus

import com.melvorix.torsaria.features.getbonus.NewYearBonusFragment

interface NewYearBonusCallback {
    fun bind(fragment: NewYearBonusFragment)
}
