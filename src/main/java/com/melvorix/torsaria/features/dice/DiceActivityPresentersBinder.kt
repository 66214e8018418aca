/*
 * Tells Moxy how to fill DiceActivity's presenter fields. DicePresenterField gets its presenter
 * from createDicePresenter and writes it back into dicePresenter. The returned list also carries
 * the base casino activity's fields, so that class's presenters are bound as well.
 */
package com.melvorix.torsaria.features.dice

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.dice.presenters.DicePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DiceActivity$$PresentersBinder` : PresenterBinder<DiceActivity>() {
    inner class DicePresenterField :
        PresenterField<DiceActivity>("dicePresenter", null, DicePresenter::class.java) {
        override fun bind(target: DiceActivity, presenter: MvpPresenter<*>) {
            target.dicePresenter = presenter as DicePresenter
        }

        override fun providePresenter(target: DiceActivity): MvpPresenter<*> =
            target.createDicePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in DiceActivity>> {
        val presenters = mutableListOf<PresenterField<in DiceActivity>>(DicePresenterField())
        // The dice field comes first, followed by every field from the base casino activity's
        // binder.
        presenters.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        return presenters
    }
}
