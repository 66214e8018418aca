/*
 * A single-method contract that receives a ThreeRowGameFragment to bind.
 */
package app.games.formulaone

import app.ui.threerow.ThreeRowGameFragment

interface FormulaOneCallback {
    fun bind(fragment: ThreeRowGameFragment)
}
