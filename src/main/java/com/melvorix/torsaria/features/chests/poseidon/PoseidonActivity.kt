package com.melvorix.torsaria.features.chests.poseidon

import com.melvorix.torsaria.di.promo.chests.poseidon.PoseidonModule
import com.melvorix.torsaria.features.chests.common.CasinoChestsActivity
import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.features.chests.common.views.KeysFieldWidget
import com.melvorix.torsaria.features.chests.poseidon.views.PoseidonChestWidget
import com.melvorix.torsaria.features.chests.poseidon.views.PoseidonKeysFieldWidget
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import poseidon.CasesModule

class PoseidonActivity : CasinoChestsActivity() {

    /**
     * Injects through a subcomponent built with the poseidon CasesModule, so this screen gets that
     * module's bindings.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createPoseidonComponent(PoseidonModule()).inject(this)
    }

    override fun getCompletable(): Completable = Completable.complete()

    override fun createChestWidget(): ChestWidget = PoseidonChestWidget(this)

    /**
     * Always returns a widget here, even though the type allows null.
     */
    override fun createKeysFieldWidget(): KeysFieldWidget<*>? =
        PoseidonKeysFieldWidget(this)

}
