/*
 * Muffins step-by-step screen, injected through a MuffinsModule subcomponent, with a loadingSource
 * that completes immediately.
 */
package com.melvorix.torsaria.features.stepbystep.muffins

import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule
import com.melvorix.torsaria.features.stepbystep.common.BaseStepByStepActivity
import com.melvorix.torsaria.di.GamesComponent

class MuffinsActivity : BaseStepByStepActivity() {
    /**
     * Nothing in this class assigns it again, so isIncreaseBetAvailable here always answers false.
     */
    private var enabled: Boolean = false
    override fun isIncreaseBetAvailable() = enabled

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createMuffinsComponent(MuffinsModule())
            .inject(this)
    }

    override fun loadingSource(): io.reactivex.Completable {
        return io.reactivex.Completable.complete()
    }

}
