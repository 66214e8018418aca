/*
 * Lets Moxy wire GalbeZoActivity's presenter. getPresenterFields lists this screen's presenter
 * field first, followed by every field from the base casino activity's binder.
 * GalbeZoPresenterField obtains the instance from the activity through providePresenter and
 * assigns it back with bind.
 */
package com.melvorix.torsaria.features.galbezo.presentation

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GalbeZoActivity$$PresentersBinder` : PresenterBinder<GalbeZoActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in GalbeZoActivity>> {
        val presenters = ArrayList<PresenterField<in GalbeZoActivity>>(1)

        presenters.add(GalbeZoPresenterField())
        presenters.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())

        return presenters
    }

    /**
     * providePresenter returns the lateinit galbeZoPresenter, so injectDependencies must have set
     * it before Moxy asks, or Kotlin throws UninitializedPropertyAccessException.
     */
    inner class GalbeZoPresenterField : PresenterField<GalbeZoActivity>(
            "galbeZoPresenter", null, GalbeZoPresenter::class.java) {

        override fun bind(activity: GalbeZoActivity, presenter: MvpPresenter<*>) {
            activity.galbeZoPresenter = presenter as GalbeZoPresenter
        }

        override fun providePresenter(activity: GalbeZoActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
