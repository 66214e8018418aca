package com.melvorix.torsaria.features.slots.threerow.formulaone

import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import components.GamesComponent
import formulaone.CasesModule

/**
 * Formula One slot game
 */
class FormulaOneActivity : ThreeRowSlotActivity() {
    /**
     * Must run before provideBaseSlotsPresenter, which reads the lateinit baseSlotsPresenterLazy.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.formulaOneComponent(CasesModule())
            .inject(this)
    }

    override fun createCompletable(): ev.b {
        return ev.b.e()
    }
}
