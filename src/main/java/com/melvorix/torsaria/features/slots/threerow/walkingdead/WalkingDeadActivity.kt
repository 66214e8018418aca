package com.melvorix.torsaria.features.slots.threerow.walkingdead

import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import components.GamesComponent
import walkingdead.CasesModule

class WalkingDeadActivity : ThreeRowSlotActivity() {
    /**
     * Must run before provideBaseSlotsPresenter, which reads the lateinit baseSlotsPresenterLazy.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.walkingDeadComponent(CasesModule())
            .inject(this)

    }

    override fun createCompletable(): ev.b {
        return ev.b.e()
    }
}
