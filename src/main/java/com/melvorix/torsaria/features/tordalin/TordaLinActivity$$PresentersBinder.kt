/*
 * Tells the Moxy library how to fill the presenter field of TordaLinActivity. getPresenterFields
 * lists one binding for this activity and then appends every binding from the base casino
 * activity's binder, so presenters declared higher in the class tree are bound too. The inner
 * binding casts the presenter Moxy supplies and stores it on the activity, and leaves creating it
 * to the activity.
 */
package com.melvorix.torsaria.features.tordalin

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TordaLinActivity$$PresentersBinder` : PresenterBinder<TordaLinActivity>() {
    override fun getPresenterFields(): List<PresenterField<in TordaLinActivity>> {
        // The capacity of 1 is only a starting size; adding the base class's bindings makes the
        // list grow.
        val binders = ArrayList<PresenterField<in TordaLinActivity>>(1)
        binders.add(PresenterFieldBinding())
        binders.addAll(
            `NewBaseCasinoActivity$$PresentersBinder`().
                      getPresenterFields()
        )
        return binders
    }

    inner class PresenterFieldBinding : PresenterField<TordaLinActivity>(
        "presenter",
        null,
        TordaLinPresenter::class.java
    ) {
        override fun bind(target: TordaLinActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies a presenter that is not a
            // TordaLinPresenter.
            target.presenter = presenter as TordaLinPresenter
        }

        override fun providePresenter(delegateTarget: TordaLinActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
