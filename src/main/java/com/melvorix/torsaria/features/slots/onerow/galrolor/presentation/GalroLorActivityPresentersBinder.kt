/*
 * Binds GalroLorActivity's galroLorPresenter field for Moxy: the inner field gets the presenter
 * from activity.providePresenter and assigns it back, and getPresenterFields lists this field
 * ahead of those from the base activity's binder, so base-class presenters are bound as well.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.presentation

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GalroLorActivity$$PresentersBinder` : PresenterBinder<GalroLorActivity>() {

    inner class GalroLorPresenterField
        : PresenterField<GalroLorActivity>("galroLorPresenter", null, GalroLorPresenter::class.java) {
        public override fun bind(activity: GalroLorActivity, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed.
            activity.galroLorPresenter = presenter as GalroLorPresenter
        }

        public override fun providePresenter(activity: GalroLorActivity): MvpPresenter<*> = activity.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in GalroLorActivity>> {
        return listOf<PresenterField<in GalroLorActivity>>(GalroLorPresenterField())
            .plus(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
    }
}
