package com.melvorix.torsaria.features.slots.threerow.talvovan

import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import components.GamesComponent
import talvovan.CasesModule

class TalvoVanActivity : ThreeRowSlotActivity() {
    /**
     * Must run before provideBaseSlotsPresenter, which reads the lateinit baseSlotsPresenterLazy.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.talvoVanComponent(CasesModule())
            .inject(this)

    }

    override fun createCompletable(): ev.b {
        return ev.b.e()
    }
}
