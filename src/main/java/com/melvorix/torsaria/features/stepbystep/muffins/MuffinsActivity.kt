package com.melvorix.torsaria.features.stepbystep.muffins

import com.melvorix.torsaria.di.stepbystep.muffins.CasesModule
import com.melvorix.torsaria.features.stepbystep.common.BaseStepByStepActivity
import components.GamesComponent

class MuffinsActivity : BaseStepByStepActivity() {
    /**
     * Nothing in this class assigns this flag, so isEnabled() here always returns false.
     */
    private var enabled: Boolean = false
    override fun isEnabled() = enabled

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.muffinsComponent(CasesModule())
            .inject(this)
    }

    override fun createCompletable(): ev.b {
        return ev.b.e()
    }

}
