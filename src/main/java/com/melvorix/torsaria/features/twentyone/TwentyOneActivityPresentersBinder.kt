/*
 * Tells Moxy where TwentyOneActivity keeps its presenter. It lists one field for the activity's
 * own presenter, then appends the presenter fields from the base casino activity's binder.
 */
package com.melvorix.torsaria.features.twentyone

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.twentyone.presenters.TwentyOnePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TwentyOneActivity$$PresentersBinder` : PresenterBinder<TwentyOneActivity>() {

    inner class TwentyOnePresenterField : PresenterField<TwentyOneActivity>(
        "presenter",
        null,
        TwentyOnePresenter::class.java
    ) {

        override fun bind(target: TwentyOneActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over any other presenter type.
            target.presenter = presenter as TwentyOnePresenter
        }

        override fun providePresenter(target: TwentyOneActivity): MvpPresenter<*> {
            // Creation goes through the activity's @ProvidePresenter method, which returns its
            // injected field.
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in TwentyOneActivity>> {
        val presenters = ArrayList<PresenterField<in TwentyOneActivity>>(1)
        presenters.add(TwentyOnePresenterField())
        // The base class's fields come after this class's own, so the parent presenters are bound
        // as well.
        presenters.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return presenters
    }
}
