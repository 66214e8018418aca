/*
 * Lists the Moxy presenter fields for DominoActivity: its own presenter field first, then those of
 * NewBaseCasinoActivity, with a binding that assigns the presenter and gets it from
 * providePresenter.
 */
package com.melvorix.torsaria.features.domino

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.domino.presenters.DominoPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DominoActivity$$PresentersBinder` : PresenterBinder<DominoActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DominoActivity>> {
        // A capacity of 1 covers only the activity's own field, and the list grows when the base
        // fields are added.
        val presenterField = ArrayList<PresenterField<in DominoActivity>>(1)
        presenterField.add(PresenterFieldBinding())
        presenterField.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return presenterField
    }

    inner class PresenterFieldBinding : PresenterField<DominoActivity>("presenter", null, DominoPresenter::class.java) {
        override fun bind(target: DominoActivity, presenter: MvpPresenter<*>) { target.presenter = presenter as DominoPresenter }

        override fun providePresenter(delegateTarget: DominoActivity): MvpPresenter<*> { return delegateTarget.providePresenter() }

    }
}
