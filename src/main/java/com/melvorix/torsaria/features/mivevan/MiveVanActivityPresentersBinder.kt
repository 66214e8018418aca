/*
 * Tells Moxy which presenter fields MiveVanActivity has and how each is filled. Its own
 * miveVanPresenter field comes first, followed by every field listed by the base casino activity's
 * binder.
 */
package com.melvorix.torsaria.features.mivevan

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.mivevan.presenters.MiveVanPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * @see MiveVanActivity : MiveVanView
 */
class `MiveVanActivity$$PresentersBinder` : PresenterBinder<MiveVanActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MiveVanActivity>> {
        // The capacity of 1 is only a starting size. The list grows when the base fields are
        // added.
        val presenterFields = ArrayList<PresenterField<in MiveVanActivity>>(1)
        presenterFields.add(MiveVanPresenterField())
        // A fresh base binder is built on each call just to copy its field list.
        presenterFields.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        return presenterFields
    }

    /**
     * Describes the miveVanPresenter field, with a null tag and MiveVanPresenter as the presenter
     * class.
     */
    inner class MiveVanPresenterField :
        PresenterField<MiveVanActivity>(
            "miveVanPresenter",
            null,
            MiveVanPresenter::class.java
        ) {

        override fun bind(target: MiveVanActivity, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter created for this field is a MiveVanPresenter.
            target.miveVanPresenter = presenter as MiveVanPresenter
        }

        override fun providePresenter(delegateTarget: MiveVanActivity): MvpPresenter<*> {
            // The instance comes from the activity's providePresenter, which returns the injected
            // field.
            return delegateTarget.providePresenter()
        }
    }
}
