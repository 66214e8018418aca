/*
 * Tells the Moxy runtime which presenter fields RockPaperScissorsActivity has and how to fill
 * them. The list starts with the field for rockPaperScissorsPresenter and then appends every field
 * reported by the NewBaseCasinoActivity binder, so the base class's presenters are bound as well.
 */
package com.melvorix.torsaria.features.rockpaperscissors

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.rockpaperscissors.presenters.RockPaperScissorsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RockPaperScissorsActivity$$PresentersBinder`() : PresenterBinder<RockPaperScissorsActivity>() {
    override fun getPresenterFields(): List<PresenterField<in RockPaperScissorsActivity>> {
        val fields: MutableList<PresenterField<in RockPaperScissorsActivity>> = ArrayList<PresenterField<in RockPaperScissorsActivity>>(1)
        fields.add(RockPaperScissorsPresenterField())
        fields.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        return fields
    }

    /**
     * The field is matched by its name with a null tag, and bind casts whatever presenter Moxy
     * passes, so that presenter must be a RockPaperScissorsPresenter.
     */
    inner class RockPaperScissorsPresenterField : PresenterField<RockPaperScissorsActivity>("rockPaperScissorsPresenter", null, RockPaperScissorsPresenter::class.java) {
        override fun bind(target: RockPaperScissorsActivity, presenter: MvpPresenter<*>) {
            target.rockPaperScissorsPresenter = presenter as RockPaperScissorsPresenter
        }

        override fun providePresenter(delegated: RockPaperScissorsActivity): MvpPresenter<*> {
            // Moxy gets the instance from the activity's @ProvidePresenter method, which returns
            // the injected field.
            return delegated.providePresenter()
        }
    }
}
