/*
 * Tells Moxy which presenters PelriTiaActivity holds. Its own pelriTiaPresenter field comes first,
 * then every field the base activity's binder lists. That field gets its presenter from
 * activity.providePresenter and binds it by assigning it back to pelriTiaPresenter.
 */
package com.melvorix.torsaria.features.pelritia

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.pelritia.presenters.PelriTiaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PelriTiaActivity$$PresentersBinder` : PresenterBinder<PelriTiaActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PelriTiaActivity>> {
        return arrayListOf<PresenterField<in PelriTiaActivity>>(
            PelriTiaPresenterField()
        ).apply {
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        }
    }

    /**
     * Tagged "pelriTiaPresenter" with a null presenter id.
     */
    inner class PelriTiaPresenterField : PresenterField<PelriTiaActivity>("pelriTiaPresenter", null, PelriTiaPresenter::class.java) {

        override fun bind(activity: PelriTiaActivity, presenter: MvpPresenter<*>) {
            // Assumes the presenter passed in is a PelriTiaPresenter; any other type throws
            // ClassCastException.
            activity.pelriTiaPresenter = presenter as PelriTiaPresenter
        }

        /**
         * Returns whatever the activity already holds in pelriTiaPresenter, so injection must come
         * before this call.
         */
        override fun providePresenter(activity: PelriTiaActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
