/*
 * Tells the moxy library which presenter fields KenoActivity holds and how to fill them. The Keno
 * presenter field comes first, followed by every field the NewBaseCasinoActivity binder reports,
 * so one list covers the activity and its parent screen.
 */
package com.melvorix.torsaria.features.keno

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.keno.presenters.KenoPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `KenoActivity$$PresentersBinder` : PresenterBinder<KenoActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in KenoActivity>> {
        // A capacity of 1 only sizes the starting array; addAll below grows it with the parent's
        // fields.
        val fields: MutableList<PresenterField<in KenoActivity>> = ArrayList(1)
        fields.add(KenoPresenterField())
        fields.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return fields
    }

    /**
     * Registers under the tag "kenoPresenter" with a null presenter id and the KenoPresenter
     * class; the instance comes from the activity rather than being built here.
     */
    inner class KenoPresenterField :
        PresenterField<KenoActivity>("kenoPresenter", null, KenoPresenter::class.java) {
        override fun bind(target: KenoActivity, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter handed in is the KenoPresenter that providePresenter
            // supplied.
            target.kenoPresenter = presenter as KenoPresenter
        }

        override fun providePresenter(delegateView: KenoActivity): MvpPresenter<*> {
            // Delegates to the activity's @ProvidePresenter method, which returns its
            // kenoPresenter field.
            return delegateView.provideKenoPresenter()
        }
    }
}
