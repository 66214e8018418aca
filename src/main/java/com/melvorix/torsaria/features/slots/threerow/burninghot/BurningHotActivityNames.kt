package com.melvorix.torsaria.features.slots.threerow.burninghot

import com.melvorix.torsaria.features.slots.threerow.burninghot.views.BurningHotToolbox

/**
 * Names BurningHotActivity calls, joined to the base activity and toolbox members that do those
 * jobs (the BurningHotFragment twin calls them at the same places).
 */

/** The bet views and the bonus choice (the fragment twin's setBonusAvailable). */
fun BurningHotActivity.setViewsEnabled(enabled: Boolean) = setBonusEnabled(enabled)

/** The symbol pictures, plain and highlighted. */
fun BurningHotToolbox.prepareResources() = initDrawables()

/** The plain pictures of all symbols. */
fun BurningHotToolbox.reelDrawables() = getAllDrawables()

/** The highlighted pictures (the default set once initDrawables ran). */
fun BurningHotToolbox.winDrawables() = getDefaultDrawables()

fun BurningHotToolbox.combinationDrawables(combination: Array<IntArray>) = getCombinationDrawables(combination)
