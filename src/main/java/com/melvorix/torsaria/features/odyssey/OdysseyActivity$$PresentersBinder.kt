/*
 * Tells Moxy how to fill the presenter of OdysseyActivity. getPresenterFields builds a new list
 * with the activity's own field first, then the fields of a fresh NewBaseCasinoActivity binder.
 * OdysseyPresenterField has the tag "odysseyPresenter" and a null presenter id, and it gets its
 * presenter from provideOdysseyPresenter.
 */
package com.melvorix.torsaria.features.odyssey

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OdysseyActivity$$PresentersBinder` : PresenterBinder<OdysseyActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OdysseyActivity>> =
        mutableListOf<PresenterField<in OdysseyActivity>>(
            OdysseyPresenterField()
        ).apply {
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        }

    inner class OdysseyPresenterField : PresenterField<OdysseyActivity>(
        "odysseyPresenter", null, OdysseyPresenter::class.java) {

        @Suppress("UNCHECKED_CAST")
        override fun bind(activity: OdysseyActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter it receives is not an
            // OdysseyPresenter.
            activity.odysseyPresenter = presenter as OdysseyPresenter
        }

        override fun providePresenter(
            activity: OdysseyActivity
        ): MvpPresenter<*> = activity.provideOdysseyPresenter()
    }
}
