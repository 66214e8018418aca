/*
 * Gives Moxy the list of presenter fields for SattaMatkaActivity. The activity's own presenter
 * field comes first, followed by every field the NewBaseCasinoActivity binder reports. The inner
 * field class supplies the presenter through the activity's providePresenter and writes it back
 * into sattaMatkaPresenter.
 */
package com.melvorix.torsaria.features.sattamatka

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SattaMatkaActivity$$PresentersBinder` : PresenterBinder<SattaMatkaActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SattaMatkaActivity>> {
        // A capacity of 1 covers only this activity's field, so the list grows when the base
        // fields are appended.
        val presenterFields = ArrayList<PresenterField<in SattaMatkaActivity>>(1)
        presenterFields.add(SattaMatkaPresenterField())
        presenterFields.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        return presenterFields
    }

    inner class SattaMatkaPresenterField :
        PresenterField<SattaMatkaActivity>(
            "sattaMatkaPresenter",
            null,
            SattaMatkaPresenter::class.java
        ) {

        override fun bind(target: SattaMatkaActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any presenter type other than
            // SattaMatkaPresenter.
            target.sattaMatkaPresenter = presenter as SattaMatkaPresenter
        }

        override fun providePresenter(delegateTarget: SattaMatkaActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
