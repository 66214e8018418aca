/*
 * Formula One three-row slot screen. injectDependencies fills the inherited presenter provider
 * through a FormulaOneModule subcomponent, and loadBackground completes at once, so nothing is
 * loaded first.
 */
package com.melvorix.torsaria.features.slots.threerow.formulaone

import com.melvorix.torsaria.di.slots.formulaone.FormulaOneModule
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import com.melvorix.torsaria.di.GamesComponent

/**
 * Formula One slot game
 */
class FormulaOneActivity : ThreeRowSlotActivity() {
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createFormulaOneComponent(FormulaOneModule())
            .inject(this)
    }

    override fun loadBackground(): io.reactivex.Completable {
        return io.reactivex.Completable.complete()
    }
}
