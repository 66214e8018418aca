/*
 * Binds MiteToActivity's presenter through the Moxy library. Moxy reads the field list, calls
 * providePresenter to create the MiteToPresenter, and then calls bind to store it in the
 * activity's baseSlotsPresenter. The base activity's binder supplies the parent's presenter
 * fields, which are added after this one.
 */
package com.melvorix.torsaria.features.slots.onerow.common

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MiteToActivity$$PresentersBinder` : PresenterBinder<MiteToActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MiteToActivity>> {
        val list = ArrayList<PresenterField<in MiteToActivity>>(1)
        list.add(BaseSlotsPresenterField())
        // Adds the parent's fields after this activity's own, so the presenters declared in
        // NewBaseCasinoActivity are bound as well.
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }

    inner class BaseSlotsPresenterField : PresenterField<MiteToActivity>("baseSlotsPresenter", null, MiteToPresenter::class.java) {
        override fun providePresenter(activity: MiteToActivity): MvpPresenter<*> {
            // Delegates to the activity, which gets the presenter from its injected Lazy.
            return activity.provideBaseSlotsPresenter()
        }

        override fun bind(activity: MiteToActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns an MiteToPresenter.
            activity.baseSlotsPresenter = presenter as MiteToPresenter
        }
    }

}
