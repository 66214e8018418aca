/*
 * Lets Moxy fill DalreBexActivity's presenter field in the same way as a single-field binder. It
 * also appends every field reported by the NewBaseCasinoActivity binder, so presenters declared in
 * the base activity are bound on the same target.
 */
package com.melvorix.torsaria.features.dalrebex

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DalreBexActivity$$PresentersBinder` : PresenterBinder<DalreBexActivity>() {
    override fun getPresenterFields(): List<PresenterField<in DalreBexActivity>> {
        val list = mutableListOf<PresenterField<in DalreBexActivity>>()
        list.add(PresenterFieldBinding())
        // Without this line, the base class's presenter fields would be missing from the list that
        // Moxy binds.
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }

    inner class PresenterFieldBinding : PresenterField<DalreBexActivity>(
        "presenter",
        null,
        DalreBexPresenter::class.java
    ) {
        override fun bind(target: DalreBexActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with DalreBexPresenter::class.java.
            target.presenter = presenter as DalreBexPresenter
        }

        override fun providePresenter(target: DalreBexActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
