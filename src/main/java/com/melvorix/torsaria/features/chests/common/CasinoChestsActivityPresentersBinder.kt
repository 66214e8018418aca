/*
 * Moxy binder that tells the framework how to obtain the chests presenter and how to write it back
 * into casinoChestsPresenter. Its field list also includes all fields of the base fragment's
 * binder, so the base presenters are bound as well.
 */
package com.melvorix.torsaria.features.chests.common

import com.melvorix.torsaria.features.chests.common.presenters.CasinoChestsPresenter
import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Presenter binder for CasinoChestsActivity class
 * @see CasinoChestsActivity
 */
class `CasinoChestsActivity$$PresentersBinder` : PresenterBinder<CasinoChestsActivity>() {
    inner class ChestsPresenterField : PresenterField<CasinoChestsActivity>(
        "casinoChestsPresenter", null,
        CasinoChestsPresenter::class.java
    ) {

        override fun bind(targetObject: CasinoChestsActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares CasinoChestsPresenter as its presenter
            // class.
            targetObject.casinoChestsPresenter = presenter as CasinoChestsPresenter
        }

        override fun providePresenter(targetObject: CasinoChestsActivity): MvpPresenter<*> {
            return targetObject.createPresenter()
        }
    }

    /**
     * The activity's own field comes first, followed by every field from the base binder.
     */
    override fun getPresenterFields(): List<PresenterField<in CasinoChestsActivity>> =
        ArrayList<PresenterField<in CasinoChestsActivity>>(1).apply {
            add(ChestsPresenterField())
            addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        }
}
