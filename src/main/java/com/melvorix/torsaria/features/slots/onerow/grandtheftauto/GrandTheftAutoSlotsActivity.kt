package com.melvorix.torsaria.features.slots.onerow.grandtheftauto

import cases.CasesModule
import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import di.GamesComponent

class GrandTheftAutoSlotsActivity : MiteToActivity() {
    /**
     * The background comes from ev.b_2.e(). Injection goes through a cases component built with a
     * new CasesModule.
     */
    override fun loadBackground(): ev.b_2 = ev.b_2.e()

    override fun inject(gamesComponent: GamesComponent) =
        gamesComponent.casesComponent(CasesModule()).inject(this)
}
