package com.melvorix.torsaria.features.slots.solnobex

/**
 * The bonus view of the lucky slot screen is its bonus button (NewBaseGameWithBonusActivity):
 * enabled as when the bonus list is shown, disabled as while bonuses load.
 */
internal fun SolnoBexActivity.enableBonusView(enable: Boolean) {
    if (enable) showBonusesList() else disableBonusButton()
}
