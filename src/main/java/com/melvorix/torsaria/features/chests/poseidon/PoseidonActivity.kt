package com.melvorix.torsaria.features.chests.poseidon

import com.melvorix.torsaria.features.chests.common.CasinoChestsActivity
import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.features.chests.common.views.KeysFieldWidget
import com.melvorix.torsaria.features.chests.poseidon.views.PoseidonChestWidget
import com.melvorix.torsaria.features.chests.poseidon.views.PoseidonKeysFieldWidget
import di.GamesComponent
import ev.b_2
import poseidon.CasesModule

class PoseidonActivity : CasinoChestsActivity() {

    /**
     * Injects through a subcomponent built with the poseidon CasesModule, so this screen gets that
     * module's bindings.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.plus(CasesModule()).inject(this)
    }

    override fun getCompletable(): b_2 = b_2.e()

    override fun createChestWidget(): ChestWidget = PoseidonChestWidget(this)

    /**
     * Always returns a widget here, even though the type allows null.
     */
    override fun createKeysFieldWidget(): KeysFieldWidget<*>? =
        PoseidonKeysFieldWidget(this)

}
