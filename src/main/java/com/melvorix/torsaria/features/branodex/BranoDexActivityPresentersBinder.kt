/*
 * Tells Moxy which presenter fields BranoDexActivity has and how to fill them. getPresenterFields
 * lists this activity's field first and then the fields of the base activity's binder; each field
 * obtains its presenter from providePresenter and stores it back through bind.
 */
package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BranoDexActivity$$PresentersBinder` : PresenterBinder<BranoDexActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BranoDexActivity>> {
        val presenters = ArrayList<PresenterField<in BranoDexActivity>>(1)
        presenters.add(BranoDexPresenterField())
        presenters.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        return presenters
    }

    /**
     * Field named "branoDexPresenter" with a null tag, keyed by the BranoDexPresenter class.
     */
    inner class BranoDexPresenterField : PresenterField<BranoDexActivity>(
        "branoDexPresenter",
        null,
        BranoDexPresenter::class.java
    ) {
        override fun bind(activity: BranoDexActivity, presenter: MvpPresenter<*>) {
            activity.branoDexPresenter = presenter as BranoDexPresenter
        }

        override fun providePresenter(activity: BranoDexActivity): MvpPresenter<*> = activity.providePresenter()
    }
}
