/*
 * Pairs the FORMULA_ONE game type with createToolbox, which returns the given slots view unchanged
 * as its SlotToolbox.
 */
package app.games.formulaone

import app.slots.formulaone.FormulaOneSlotsView
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class FormulaOneGame {

    val gameType = GameType.FORMULA_ONE

    fun createToolbox(toolbox: FormulaOneSlotsView): SlotToolbox = toolbox
}
