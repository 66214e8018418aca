/*
 * Tells the Moxy library how to fill the presenter field of BelreRexActivity. getPresenterFields
 * returns this activity's own field binding followed by every binding from the base casino
 * activity's binder, so inherited presenter fields are bound as well. The inner binding stores the
 * presenter Moxy hands over and leaves creating it to the activity.
 */
package com.melvorix.torsaria.features.belrerex

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BelreRexActivity$$PresentersBinder` : PresenterBinder<BelreRexActivity>() {
    override fun getPresenterFields(): List<PresenterField<in BelreRexActivity>> {
        // The capacity of 1 is only a starting size; the list grows when the base class's fields
        // are added.
        val binders = ArrayList<PresenterField<in BelreRexActivity>>(1)
        binders.add(PresenterFieldBinding())
        binders.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return binders
    }

    inner class PresenterFieldBinding : PresenterField<BelreRexActivity>("presenter", null, BelreRexPresenter::class.java) {
        override fun bind(target: BelreRexActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies a presenter that is not an
            // BelreRexPresenter.
            target.presenter = presenter as BelreRexPresenter
        }

        override fun providePresenter(delegateTarget: BelreRexActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
